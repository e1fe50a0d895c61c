/*
 * Represents one row of the user list: it holds the row's User in an observable field and exposes
 * three commands that the row layout binds to. clickCommand hands the row back to the owning
 * UserListViewModel, backgroundCommand picks one of four background drawables from the row's
 * position, and roleRadioCommand rebuilds a RadioGroup with one button per role of the user. The
 * position is read from the size of the owner's userItems list at construction. Rows must
 * therefore be built one at a time, and each must be added to that list before the next is built,
 * as UserListViewModel.push does.
 */
package com.bratemex.wms.sys.ui.user;

import com.bratemex.wms.BR;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.bratemex.wms.R;
import com.bratemex.wms.sys.data.entity.RoleEntity;
import com.bratemex.wms.sys.data.entity.User;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.ValueCallback;

public class UserItemViewModel extends ItemViewModel<UserListViewModel> {

  public ObservableField<User> user = new ObservableField<>();

  public ActionCommand clickCommand;
  public ActionCommand backgroundCommand;
  public ActionCommand roleRadioCommand;

  /**
   * Zero-based position this row takes in the owner's userItems; it is used only to rotate the
   * background.
   */
  private int index;

  public UserItemViewModel(UserListViewModel viewModel, User user) {
    super(viewModel);
    new ObservableArrayList<>();
    ItemBinding.of(BR.viewModel, R.layout.item_sys_user);
    clickCommand = new ActionCommand(new ActionCallback(){
      @Override
      public void call() {
        // The owner decides what a click means; it acts only in select mode.
        viewModel.userItemOnClick(UserItemViewModel.this);
      }
    });

    backgroundCommand = new ActionCommand(new ValueCallback<View>(){
      @Override
      public void call(View view) {
        // Cycles through four drawables by position: index 0 gives background1, index 5 gives 5 %
        // 4 = 1 so background2, and index 7 falls to the else branch for background4.
        if (index % 4 == 0) {
          view.setBackgroundResource(R.drawable.item_wireframe_background1);
        } else if (index % 4 == 1) {
          view.setBackgroundResource(R.drawable.item_wireframe_background2);
        } else if (index % 4 == 2) {
          view.setBackgroundResource(R.drawable.item_wireframe_background3);
        } else {
          view.setBackgroundResource(R.drawable.item_wireframe_background4);
        }
      }
    });

    roleRadioCommand = new ActionCommand(new ValueCallback<View>(){
      @Override
      public void call(View view) {
        // view must be a RadioGroup. Each call replaces whatever the group already holds with one
        // button per role.
        RadioGroup radioGroup = (RadioGroup) view;
        radioGroup.removeAllViews();
        // With a null role list the group is left empty by the clear above.
        if (UserItemViewModel.this.user.get().getRoleList() != null) {
          for (RoleEntity roleEntity : UserItemViewModel.this.user.get().getRoleList()) {
            RadioButton rb = (RadioButton) LayoutInflater.from(view.getContext())
              .inflate(R.layout.radiobutton_layout, null);

            // setSelected sets the view's selected state, which is separate from a RadioButton's
            // checked state.
            rb.setSelected(true);
            // The tag and the label both carry the role name, so buttons can be told apart by tag.
            rb.setTag(roleEntity.getRoleName());
            rb.setText(roleEntity.getRoleName());

            // Inflating with a null parent drops the layout's own layout_ attributes, so size and
            // margins are set here in code.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);

            // Margins are in pixels: 10 on the left and none elsewhere.
            layoutParams.setMargins(10,0,0,0);//4个参数按顺序分别是左上右下
            rb.setLayoutParams(layoutParams);

            radioGroup.addView(rb);
          }
        }
      }
    });

    this.user.set(user);
    // Read after the commands are built but before push adds this row, so the first row of a fresh
    // list gets 0 and the second gets 1; a refresh clears the list and restarts the count.
    index = viewModel.userItems.size();
  }

  /**
   * Builds the same three commands but sets neither user nor index, so index stays 0 and the user
   * field stays empty unless it is set from outside.
   */
  public UserItemViewModel(UserListViewModel viewModel) {
    super(viewModel);
    new ObservableArrayList<>();
    ItemBinding.of(BR.viewModel, R.layout.item_sys_user);
    clickCommand = new ActionCommand(new ActionCallback(){
      @Override
      public void call() {
        viewModel.userItemOnClick(UserItemViewModel.this);
      }
    });

    backgroundCommand = new ActionCommand(new ValueCallback<View>(){
      @Override
      public void call(View view) {
        if (index % 4 == 0) {
          view.setBackgroundResource(R.drawable.item_wireframe_background1);
        } else if (index % 4 == 1) {
          view.setBackgroundResource(R.drawable.item_wireframe_background2);
        } else if (index % 4 == 2) {
          view.setBackgroundResource(R.drawable.item_wireframe_background3);
        } else {
          view.setBackgroundResource(R.drawable.item_wireframe_background4);
        }
      }
    });

    roleRadioCommand = new ActionCommand(new ValueCallback<View>(){
      @Override
      public void call(View view) {
        RadioGroup radioGroup = (RadioGroup) view;
        radioGroup.removeAllViews();
        if (UserItemViewModel.this.user.get().getRoleList() != null) {
          for (RoleEntity roleEntity : UserItemViewModel.this.user.get().getRoleList()) {
            RadioButton rb = (RadioButton) LayoutInflater.from(view.getContext())
              .inflate(R.layout.radiobutton_layout, null);

            rb.setSelected(true);
            rb.setTag(roleEntity.getRoleName());
            rb.setText(roleEntity.getRoleName());

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);

            layoutParams.setMargins(10,0,0,0);//4个参数按顺序分别是左上右下
            rb.setLayoutParams(layoutParams);

            radioGroup.addView(rb);
          }
        }
      }
    });
  }
}
