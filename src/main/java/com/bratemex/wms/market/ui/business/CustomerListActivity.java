/*
 * Hosts the customer list. It reads the selection-mode tokens from the launching intent, hands
 * them to the view model, and reacts to the view model's events. Those events stop the refresh
 * layout's indicators and open a popup menu built lazily from the toolbar's right icon. Two
 * buttons slide or fade their panels in and out, and the list is reloaded from page 1 each time
 * the screen resumes.
 */
package com.bratemex.wms.market.ui.business;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.lifecycle.Observer;

import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.bratemex.wms.market.R;
import com.syvotro.library.ui.popupview.OptionMenuView;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ActivityCustomerListBinding;
import unnamed.Logger;
import unnamed.RepositoryProvider;

/**
 * 客户列表
 */
public class CustomerListActivity extends BaseToolbarActivity<ActivityCustomerListBinding, CustomerListViewModel> {
    /**
     * Intent extras kept between initParam and initData. They stay null when no extras are passed,
     * which leaves the list in plain browse mode.
     */
    private String singleResultValue;
    private String multipResultValue;
    private com.syvotro.library.ui.popupview.PopupMenuView mPopupMenuView;
    private AlphaAnimation alphaAniShow;
    private TranslateAnimation translateAniHide;
    private TranslateAnimation translateAniShow;
    private AlphaAnimation alphaAniHide;

    /**
     * Fade pair for fadePanel: alpha goes from 0 to 1 to show and from 1 to 0 to hide, both over
     * 500 ms.
     */
    private void alphaAnimation() {
        alphaAniShow = new AlphaAnimation(0, 1);
        alphaAniShow.setDuration(500);

        // 创建一个AlphaAnimation对象，参数从1到0，表示透明度从不透明变成透明状态
        alphaAniHide = new AlphaAnimation(1, 0);
        // 动画时间500毫秒
        alphaAniHide.setDuration(500);
    }

    /**
     * Slide pair for slidePanel, measured in the panel's own height. Show moves it from one height
     * above (-1.0) down into place, and hide moves it from its place up by one height.
     */
    private void translateAnimation() {
        translateAniShow = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAniShow.setRepeatMode(Animation.REVERSE);
        translateAniShow.setDuration(500);

        translateAniHide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1.0f);
        translateAniHide.setRepeatMode(Animation.REVERSE);
        translateAniHide.setDuration(500);
    }

    @Override
    public void initData() {
        super.initData();

        // Relies on initParam having already stored the extras. The view model uses these values
        // in itemOnClick to choose between single pick, multiple pick and detail view.
        viewModel.singleResult.set(singleResultValue);
        viewModel.multipResult.set(multipResultValue);
    }

    @Override
    public void initParam() {
        super.initParam();

        Bundle bundle = getIntent().getExtras(); //获得传递过来的数据
        if (bundle != null) {
            // A missing key gives null.
            singleResultValue = bundle.getString("params_result_token_product_type_single");
            multipResultValue = bundle.getString("params_result_token_product_type_multip");
            Logger.d("singleResultValue:{}", singleResultValue);
            Logger.d("multipResultValue:{}", multipResultValue);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        translateAnimation();

        alphaAnimation();

        // The popup is built on the first request only and reused after that, so its listeners are
        // registered once.
        viewModel.uiEvents.showMenuEvent.observe(this, o -> {
            if (mPopupMenuView == null) {
                mPopupMenuView = new com.syvotro.library.ui.popupview.PopupMenuView(mContext, R.menu.option_menu_context,
                        new MenuBuilder(mContext));
                mPopupMenuView.setOrientation(LinearLayout.VERTICAL);//设置排列方式
                mPopupMenuView.setSites(3, 1, 0, 2);//设置位置方式
                mPopupMenuView.setOnMenuClickListener(new OptionMenuView.OnOptionMenuClickListener() {
                    @Override
                    public boolean onOptionMenuClick(int position, com.syvotro.library.ui.popupview.OptionMenu menuItem) {
                        // Restores full opacity, undoing the 0.5 dimming applied before the menu
                        // was shown.
                        setAlpha(1f);
                        // Only the first menu entry has an action, which opens the customer form.
                        // Every other entry only closes the menu.
                        if (position == 0) {
                            startActivity(CustomerFormActivity.class);
                        }
                        mPopupMenuView.dismiss();
                        return false;
                    }
                });
                mPopupMenuView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Closing the menu any other way also needs the opacity restored, not only
                        // a menu click.
                        setAlpha(1f);
                    }
                });
            }
            // Dims the screen while the menu is open. Both the click listener and the dismiss
            // listener undo this.
            setAlpha(0.5f);
            mPopupMenuView.show(binding.include.rightIcon);
        });

        binding.toggleSlideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Current visibility decides the direction. A visible panel plays the upward slide
                // and is hidden; a hidden panel is shown with the downward slide.
                if (binding.slidePanel.getVisibility() == View.VISIBLE) {
                    binding.slidePanel.startAnimation(translateAniHide);
                    binding.slidePanel.setVisibility(View.GONE);
                } else {
                    binding.slidePanel.startAnimation(translateAniShow);
                    binding.slidePanel.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.toggleFadeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.fadePanel.getVisibility() == View.VISIBLE) {
                    binding.fadePanel.startAnimation(alphaAniHide);
                    binding.fadePanel.setVisibility(View.GONE);
                } else {
                    binding.fadePanel.startAnimation(alphaAniShow);
                    binding.fadePanel.setVisibility(View.VISIBLE);
                }
            }
        });
        // Stops the pull-to-refresh indicator. The view model fires this event on success and on
        // error, so the indicator never keeps spinning after a request ends.
        viewModel.uiEvents.finishRefreshingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishRefreshing();
            }
        });

        viewModel.uiEvents.finishLoadmoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open fade panel and leaves the screen only when that panel is
        // already hidden. The slide panel is not checked.
        if (binding.fadePanel.getVisibility() == View.VISIBLE) {
            binding.fadePanel.startAnimation(alphaAniHide);
            binding.fadePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 whenever the screen returns to the foreground, including after
        // coming back from the customer form opened from the menu.
        viewModel.refreshCommand.execute();
    }

    @NonNull
    @Override
    public CustomerListViewModel initViewModel() {
        return new CustomerListViewModel(BaseApplication.getInstance(), RepositoryProvider.provideMarketRepository());
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_market_customer_list;
    }
}
