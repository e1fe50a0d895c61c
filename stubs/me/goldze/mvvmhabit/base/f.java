// Stand-in for mvvmhabit's MultiItemViewModel under the renamed name f.
package me.goldze.mvvmhabit.base;

public class f<VM extends BaseViewModel> extends MultiItemViewModel<VM> {

    public f(VM viewModel) {
        super(viewModel);
    }
}
