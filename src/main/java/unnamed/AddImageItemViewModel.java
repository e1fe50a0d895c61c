/*
 * List item for an add button whose addCommand reports ItemClickAction.ADD, together with this
 * item, to the click command.
 */
package unnamed;

import com.bratemex.wms.components.utils.enums.ItemClickAction;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 用于item的添加按钮
 */

public class AddImageItemViewModel extends me.goldze.mvvmhabit.base.f<BaseViewModel> {
  private ItemClickCommand<AddImageItemViewModel> itemClickListener;


  public AddImageItemViewModel(BaseViewModel viewModel) {
    super(viewModel);
  }

  public AddImageItemViewModel(BaseViewModel viewModel, ItemClickCommand clicker) {
    super(viewModel);
    itemClickListener = clicker;
  }

  /**
   * Without a listener, as with the one-argument constructor, the command does nothing.
   */
  public ActionCommand addCommand = new ActionCommand(new ActionCallback() {
    @Override
    public void call() {
      if (itemClickListener != null) {
        itemClickListener.onClick(ItemClickAction.ADD, AddImageItemViewModel.this);
      }
    }
  });
}
