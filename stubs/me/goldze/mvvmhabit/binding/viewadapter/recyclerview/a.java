// Stand-in for mvvmhabit's recyclerview LayoutManagers under the renamed name a.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

public class a extends LayoutManagers {
}
