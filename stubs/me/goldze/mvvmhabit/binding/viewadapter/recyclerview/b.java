// Stand-in for mvvmhabit's recyclerview LineManagers under the renamed name b.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

public class b extends LineManagers {
}
