// Stand-in for mvvmhabit's ItemViewModel under the renamed name e; its subclasses read the owning
// view model as viewModel or under the renamed field a_4.
package me.goldze.mvvmhabit.base;

public class e<VM extends BaseViewModel> extends ItemViewModel<VM> {

    protected VM a_4;

    public e(VM viewModel) {
        super(viewModel);
        a_4 = viewModel;
    }
}
