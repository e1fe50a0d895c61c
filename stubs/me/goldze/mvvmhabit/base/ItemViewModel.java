// Stand-in for mvvmhabit's ItemViewModel (library not served): a list item's view model that keeps
// the page view model owning the list.
package me.goldze.mvvmhabit.base;

public class ItemViewModel<VM extends BaseViewModel> {

    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
