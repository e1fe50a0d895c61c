/*
 * Shows the business-chat list in a toolbar fragment and turns the list view model's events into
 * UI actions. Refresh and load-more events stop the matching animation on binding.refreshLayout. A
 * search event opens a filter dialog whose values go to viewModel.search as a map. A selected item
 * opens a delete confirmation that calls viewModel.deleteBussinessChat for that item.
 */
package com.bratemex.wms.aftersale.ui.bussinesschat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.fragment.BaseToolbarFragment;
import com.tamsiree.rxkit.y;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.BussinessChatListBinding;
import unnamed.ConfirmDialog;
import unnamed.RepositoryProvider;

public class BussinessChatListFragment extends BaseToolbarFragment<BussinessChatListBinding, BussinessChatListViewModel> {

    /**
     * Created on the first delete request and reused afterwards, so its title and button texts are
     * set only once.
     */
    private ConfirmDialog delDialog;

    /**
     * 查询弹窗
     */
    BussinessChatSearchDialog queryDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_aftersale_bussiness_chat_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // These two events only end the refresh layout's pull-to-refresh and load-more animations.
        viewModel.uiEvents.finishRefreshEvent.observe(this, v -> {
            binding.refreshLayout.finishRefreshing();
        });
        viewModel.uiEvents.finishLoadMoreEvent.observe(this, v -> {
            binding.refreshLayout.finishLoadmore();
        });

        viewModel.uiEvents.showSearchEvent.observe(this, v -> {
            showSearchDialog();
        });
        viewModel.uiEvents.selectItemEvent.observe(this, item -> {
            showDeleteDialog(item);
        });
    }


    /**
     * 显示确认删除弹窗
     */
    private void showDeleteDialog(BussinessChatItemViewModel item) {
        if (delDialog == null) {
            delDialog = new ConfirmDialog(getContext());
            delDialog.setTitle(y.getString(R.string.aftersale_tip_title_confirm));
            delDialog.setSure(y.getString(R.string.app_sure));
            delDialog.setCancel(y.getString(R.string.app_cancel));
        }
        delDialog.setContent(y.getString(R.string.aftersale_tip_message_deleteconfirm));
        // Rebound on every call because the listener captures this call's item; keeping an older
        // listener would delete the previously selected row.
        delDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.deleteBussinessChat(item);
                delDialog.cancel();
            }
        });
        delDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.cancel();
            }
        });
        // Prevents a second show() when another item is selected while the dialog is already open.
        if (!delDialog.isShowing()) {
            delDialog.show();
        }
    }

    private void showSearchDialog() {
        // A new search dialog is built on every event; the chosen filters reload the list.
        queryDialog = new BussinessChatSearchDialog(getContext(), new BussinessChatSearchDialog.OnQueryListener() {
            @Override
            public void query(Map<String, String> mapData) {
                // The map from the dialog is passed through unchanged; the view model decides how
                // it filters and reloads the list.
                viewModel.search(mapData);
            }
        });
        queryDialog.show();
    }

    @Override
    public BussinessChatListViewModel initViewModel() {
        return new BussinessChatListViewModel(BaseApplication.getInstance(),
                RepositoryProvider.provideAftersaleRepository());
    }
}
