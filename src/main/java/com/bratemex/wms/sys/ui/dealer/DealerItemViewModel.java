/*
 * Holds one row of the dealer list: its DeptEntity, a checked flag and the row's index. It also
 * exposes commands that the row layout binds to for clicks, checkbox changes and background
 * choice. The click command passes this row to itemOnClick, and rightTextOnClick later reads
 * checked to pick the returned dealers.
 */
package com.bratemex.wms.sys.ui.dealer;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bratemex.wms.R;
import com.bratemex.wms.sys.data.entity.DeptEntity;

import me.goldze.mvvmhabit.base.e;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.ValueCallback;

/**
 * @ClassName: DealerItemViewModel
 * @Description: 经销商
 */
public class DealerItemViewModel extends e<DealerListViewModel> {
    private int position;
    public ObservableField<DeptEntity> dept = new ObservableField<>();
    public ObservableBoolean checked = new ObservableBoolean(false);

    public ActionCommand itemClick = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            a_4.itemOnClick(DealerItemViewModel.this);
        }
    });

    /**
     * Mirrors the checkbox into checked, so rightTextOnClick sees the user's choice.
     */
    public ActionCommand checkedChange = new ActionCommand<>(new ValueCallback<Boolean>() {
        @Override
        public void call(Boolean checkedState) {
            checked.set(checkedState);
        }
    });

    public ActionCommand backgroundBinder = new ActionCommand<>(new ValueCallback<View>() {
        @Override
        public void call(View view) {
            // Backgrounds cycle through four drawables by index. Rows 0, 4 and 8 get bg_list1, and
            // row 6 (6 % 4 = 2) gets bg_list3.
            if (position % 4 == 0) {
                view.setBackgroundResource(R.drawable.bg_list1);
            } else if (position % 4 == 1) {
                view.setBackgroundResource(R.drawable.bg_list2);
            } else if (position % 4 == 2) {
                view.setBackgroundResource(R.drawable.bg_list3);
            } else {
                view.setBackgroundResource(R.drawable.bg_list4);
            }
        }
    });

    public DealerItemViewModel(DealerListViewModel viewModel, DeptEntity dept) {
        super(viewModel);
        this.dept.set(dept);
        // The index is the list size before this row is added. push builds the row first and adds
        // it after, so the third dealer sees size 2 and gets position 2.
        this.position = viewModel.items.size();
    }

    /**
     * This constructor sets no dept and leaves position at 0, which selects bg_list1.
     */
    public DealerItemViewModel(DealerListViewModel viewModel) {
        super(viewModel);
    }
}
