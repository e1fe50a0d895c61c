// Stand-in for mvvmhabit's recyclerview ViewAdapter under the renamed name c_2.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

public class c_2 extends ViewAdapter {
}
