// Stand-in for mvvmhabit's MultiItemViewModel (library not served): the item type of lists that mix
// several kinds of items.
package me.goldze.mvvmhabit.base;

/**
 * Unlike the library class, this one has no item-type tag (multiItemType, getItemType).
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {

    public MultiItemViewModel(VM viewModel) {
        super(viewModel);
    }
}
