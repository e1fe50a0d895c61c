/*
 * Drives the create-or-edit form for one sell order: an observable order entity holds the header
 * fields and totals, and `items` holds one view model per detail line. Picker screens are opened
 * with a token in their Bundle, and their results come back through RxBus callbacks registered
 * under the same tokens in the constructor. Those callbacks write into the entity or append items,
 * then call `refreshMoney`, which recomputes both totals from `items`. `initFormData` either
 * starts a blank order or loads an existing one by id. `save` checks the form, copies `items` into
 * the entity's detail list and posts it through the repository.
 */
package com.bratemex.wms.market.ui.sellorder;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.data.entity.BussinessEntity;
import com.bratemex.wms.market.data.entity.SellOrderDetailEntity;
import com.bratemex.wms.market.data.entity.SellOrderEntity;
import com.bratemex.wms.market.ui.business.CustomerListActivity;
import com.bratemex.wms.production.data.entity.ProductTypeEntity;
import com.bratemex.wms.production.ui.producttype.ProductTypeListFragment;
import com.bratemex.wms.sys.data.entity.User;
import com.bratemex.wms.sys.ui.user.UserListFragment;
import com.tamsiree.rxkit.y;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.RxSchedulers;
import unnamed.SellOrderRepository;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.ValueCallback;
import unnamed.ToastUtils;

/**
 * 场景 - 创建销售单据
 */

public class CreateSellOrderViewModel extends ToolbarViewModel<SellOrderRepository> {


    /**
     * 单据明细项目列表
     */
    public final ObservableList<SellOrderDetailItemViewModel> items = new ObservableArrayList<>();
    /**
     * 单据明细视图绑定
     */
    public final ItemBinding<SellOrderDetailItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_market_create_sell_order_product);
    /**
     * 表单数据
     */
    public final ObservableField<SellOrderEntity> sellOrder = new ObservableField<>();
    /**
     * Single-fire events that the view observes; the view model only signals them, and the view
     * decides what each one does.
     */
    public CreateSellOrderUiEvents uiEvents = new CreateSellOrderUiEvents();

    /**
     * A non-static inner class, so each instance belongs to one view model, and the events are
     * created together with it.
     */
    public class CreateSellOrderUiEvents {
        //产品
        public SingleLiveEvent openDetailEvent = new SingleLiveEvent();
        //完成
        public SingleLiveEvent finishEvent = new SingleLiveEvent();
        //清除
        public SingleLiveEvent clearEvent = new SingleLiveEvent();
        //点击事件
        public SingleLiveEvent<SellOrderDetailItemViewModel> selectedDetailEvent = new SingleLiveEvent<>();
    }

    /**
     * 选择明细分类:产品
     */
    public ActionCommand selectProductTypeCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The token value must equal the one registered with RxBus in the constructor for the
            // product-type result, or the picked products never reach this view model.
            Bundle params = new Bundle();
            params.putSerializable("params_result_token_product_type_multip", "token_createsellorderviewmodel_getproducttype");
            // The list fragment is opened by class name inside a container activity rather than as
            // an activity of its own.
            startContainerActivity(ProductTypeListFragment.class.getName(), params);
        }
    });
    /**
     * 选择销售对象：客户
     */
    public ActionCommand selectCustomerCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // The token here matches the customer registration in the constructor, which copies
            // the picked customer's id and name into the order.
            Bundle params = new Bundle();
            params.putSerializable("params_result_token_product_type_single", "token_createsellorderviewmodel_getcustomer");
            startActivity(CustomerListActivity.class, params);
        }
    });
    /**
     * 点击加号
     */
    public ActionCommand addDetailCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Does not open anything itself; it only fires `openDetailEvent` for the observing
            // view.
            uiEvents.openDetailEvent.call();
        }
    });
    /**
     * 扫码采集
     */
    public ActionCommand scanCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Fires `clearEvent`, not a scan; the effect depends on what the view does with that
            // event.
            uiEvents.clearEvent.call();
        }
    });
    /**
     * 选择售后人员
     */
    public ActionCommand selectUserCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // `afterSaleUserName` is both the value handed to the user list and the RxBus token
            // registered in the constructor for the selected user.
            bundle.putString("token_select_user_return", "afterSaleUserName");
            bundle.putBoolean("request_param_is_select", true);
            startContainerActivity(UserListFragment.class.getCanonicalName(), bundle);
        }
    });
    /**
     * 点击完成
     */
    public ActionCommand finishCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            uiEvents.finishEvent.call();
        }
    });
    //空操作
    public ActionCommand noopCommand = new ActionCommand(new ActionCallback() {
        // Intentionally empty, for bindings that need a command but no action.
        @Override
        public void call() {

        }
    });
    /**
     * 保存表单
     */
    public ActionCommand saveCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            save();
        }
    });

    public CreateSellOrderViewModel(Application application, SellOrderRepository model) {
        super(application, model);
        // A blank entity must be in place before `refreshMoney` runs, because `refreshMoney` calls
        // setters on `sellOrder.get()` and would throw on null.
        sellOrder.set(new SellOrderEntity());
        //刷新单据总金额
        refreshMoney();
        /**
         * 选择客户返回结果
         */
        RxBus.getDefault().register(this, "token_createsellorderviewmodel_getcustomer", BussinessEntity.class, new ValueCallback<BussinessEntity>() {
            @Override
            public void call(BussinessEntity bussiness) {
                // Only fields of the held entity are changed, which does not make ObservableField
                // notify by itself, so `notifyChange` is called explicitly.
                sellOrder.get().setBussinessId(bussiness.getId());
                sellOrder.get().setBusinessName(bussiness.getBusinessName());
                sellOrder.notifyChange();
            }
        });
        /**
         * 选择物品返回结果
         */
        RxBus.getDefault().register(this, "token_createsellorderviewmodel_getproducttype", String.class, new ValueCallback<String>() {
            @Override
            public void call(String productTypeString) {
                //根据选定的产品创建item对象
                List<ProductTypeEntity> productTypeEntities = JSON.parseArray(productTypeString, ProductTypeEntity.class);
                // The pick arrives as a JSON string of product types, and every element becomes a
                // new line appended after existing ones; picking the same product twice adds two
                // lines.
                for (ProductTypeEntity productType : productTypeEntities) {
                    // New lines start at quantity 1 and price 0.00, so adding three products
                    // raises total quantity by 3 and leaves the total amount unchanged.
                    SellOrderDetailEntity sellOrderDetail = new SellOrderDetailEntity(productType);
                    //默认为1
                    sellOrderDetail.setQuantity("1");
                    //默认价格0
                    sellOrderDetail.setUnitPrice("0.00");
                    SellOrderDetailItemViewModel sellOrderDetailItemViewModel =
                            new SellOrderDetailItemViewModel(CreateSellOrderViewModel.this, sellOrderDetail);
                    // Each item keeps a reference to this view model, so the line's own code can
                    // reach it.
                    items.add(sellOrderDetailItemViewModel);
                }
                //刷新数字
                refreshMoney();
            }
        });
        /**
         * 选择售后人员返回结果
         */
        RxBus.getDefault().register(this, "afterSaleUserName", User.class, new ValueCallback<User>() {
            @Override
            public void call(User user) {
                // Same pattern as the customer result: copy id and name onto the held entity, then
                // notify the binding.
                sellOrder.get().setAfterSaleUserId(user.getUserId());
                sellOrder.get().setAfterSaleUserName(user.getName());
                sellOrder.notifyChange();
            }
        });
    }

    @Override
    public String getToolbarText() {
        // The right icon shows the save image, but tapping it opens the sell order list (see
        // rightIconOnClick). Saving is bound to saveCommand.
        setRightIcon(R.mipmap.save);
        // Besides returning the title, this sets the right toolbar icon as a side effect each time
        // the title is requested.
        return y.getString(R.string.form_title_create_sell_order);
    }

    @Override
    protected void rightIconOnClick() {
        super.rightIconOnClick();
        // Runs after the base handling and opens the sell order list screen.
        startActivity(SellOrderListActivity.class);
    }

    /**
     * 保存表单
     */
    private void save() {
        //构建表单
        if(StrUtil.isEmpty(sellOrder.get().getBussinessId())) {
            // Checks run in a fixed order: customer, sell date, at least one line. The first
            // failure shows a warning and returns before anything is sent; StrUtil.isEmpty treats
            // both null and "" as missing.
            warning(y.getString(R.string.mininum_customer));
            return;
        }
        if(StrUtil.isEmpty(sellOrder.get().getSellDate())) {
            warning(y.getString(R.string.from_miss_sellorder_sellDate));
            return;
        }

        if(items.isEmpty()) {
            warning(y.getString(R.string.mininum_select_material));
            return;
        }
        //生成单据明细
        List<SellOrderDetailEntity> details = new ArrayList<>();
        for (SellOrderDetailItemViewModel detailItem : items) {
            // Collects the entity of each line in list order, so the detail list sent follows the
            // on-screen order.
            details.add(detailItem.entity.get());
        }
        // Totals are recomputed just before sending so they match the detail list being attached.
        refreshMoney();
        sellOrder.get().setDetailList(details);
        //开始保存
        model.saveSellOrder(this.sellOrder.get())
                //线程调度
                .compose(RxSchedulers.<BaseResponse<BussinessEntity>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<BussinessEntity>>exceptionTransformer())
                //显示加载框
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens on subscribe and is dismissed in onNext,
                        // onError and onComplete, so every outcome closes it.
                        showDialog(y.getString(R.string.tips_text_being_saved));
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<BussinessEntity>>() {

                    @Override
                    public void onComplete() {
                        //取消加载中
                        dismissDialog();
                    }

                    //请求失败
                    @Override
                    public void onError(Throwable throwable) {
                        //关闭对话框
                        dismissDialog();
                        // Only ResponseThrowable failures produce a message; any other error just
                        // closes the dialog silently.
                        if (throwable instanceof ResponseThrowable) {
                            error(y.getString(R.string.tip_error_save_exception) + ((ResponseThrowable) throwable).message);
                        }
                    }

                    //请求成功
                    @Override
                    public void onNext(BaseResponse<BussinessEntity> ret) {
                        //关闭对话框
                        dismissDialog();
                        // A response code of 0 means success: show a toast and close the screen.
                        // Any other code keeps the form open and shows the server message.
                        if (ret.getCode() == 0) {
                            ToastUtils.success(y.getString(R.string.tip_success_save_success));
                            finish();
                        } else {
                            error(y.getString(R.string.tip_error_save_exception) + ret.getMsg());
                        }
                    }
                });
    }

    /**
     * 删除单据
     */
    public void deleteSellOrder() {
        //开始删除
        model.deleteSellOrderById(this.sellOrder.get().getId())
                //线程调度
                .compose(RxSchedulers.<BaseResponse<Object>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<Object>>exceptionTransformer())
                //显示加载框
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Delete reuses the save flow, including the "being saved" dialog text and
                        // the save-error prefix on failure.
                        showDialog(y.getString(R.string.tips_text_being_saved));
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<Object>>() {

                    @Override
                    public void onComplete() {
                        //取消加载中
                        dismissDialog();
                    }

                    //请求失败
                    @Override
                    public void onError(Throwable throwable) {
                        //关闭对话框
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            error(y.getString(R.string.tip_error_save_exception) + ((ResponseThrowable) throwable).message);
                        }
                    }

                    //请求成功
                    @Override
                    public void onNext(BaseResponse<Object> ret) {
                        //关闭对话框
                        dismissDialog();
                        // On code 0 the order is gone, so the screen is closed after a success
                        // toast.
                        if (ret.getCode() == 0) {
                            ToastUtils.success(y.getString(R.string.tips_delete_success));
                            finish();
                        } else {
                            error(y.getString(R.string.tip_error_save_exception) + ret.getMsg());
                        }
                    }
                });
    }

    /**
     * 初始化表单数据
     */
    public void initFormData(SellOrderEntity parentDoc, BussinessEntity customer) {
        //检查单据，如果存在就去调接口，不存在就先创建
        if (parentDoc == null) {
            // With no existing order, a fresh entity replaces the constructor's one, dated today
            // in hutool's `yyyy-MM-dd` form, and prefilled with the customer when one is given.
            setTitleText(y.getString(R.string.form_title_create_order));
            SellOrderEntity sellOrder = new SellOrderEntity();
            //默认当日
            sellOrder.setSellDate(DateUtil.formatDate(DateUtil.date()));
            //赋值客户的ID
            if (customer != null) {
                sellOrder.setBussinessId(customer.getId());
                sellOrder.setBusinessName(customer.getBusinessName());
            }

            // The replacement entity carries no totals yet; they are written the next time
            // `refreshMoney` runs, for example after products are added or on save.
            this.sellOrder.set(sellOrder);
            this.sellOrder.notifyChange();
        } else {
            //获取表单明细
            model.getSellOrderById(parentDoc.getId())
                    //线程调度
                    .compose(RxSchedulers.<BaseResponse<SellOrderEntity>>schedulersTransformer())
                    .compose(HttpExceptionHandle.<BaseResponse<SellOrderEntity>>exceptionTransformer())
                    //显示加载框
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog(y.getString(R.string.tips_text_being_saved));
                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse<SellOrderEntity>>() {

                        @Override
                        public void onComplete() {
                            //取消加载中
                            dismissDialog();
                        }

                        //请求失败
                        @Override
                        public void onError(Throwable throwable) {
                            //关闭对话框
                            dismissDialog();
                            if (throwable instanceof ResponseThrowable) {
                                error(y.getString(R.string.tip_error_save_exception) + ((ResponseThrowable) throwable).message);
                            }
                        }

                        //请求成功
                        @Override
                        public void onNext(BaseResponse<SellOrderEntity> ret) {
                            //关闭对话框
                            dismissDialog();
                            // A load counts as successful only with code 0 and non-null data. The
                            // loaded entity, including its stored totals, replaces the form as is,
                            // without recomputing them.
                            if (ret.getCode() == 0 && ret.getData() != null) {
                                sellOrder.set(ret.getData());
                                sellOrder.notifyChange();

                                List<SellOrderDetailEntity> details = ret.getData().getDetailList();
                                // A null detail list leaves `items` unchanged. Otherwise each
                                // stored line is appended to `items` as returned, without
                                // resetting quantity or price.
                                if(details != null) {
                                    //根据单据明细创建item对象
                                    for (SellOrderDetailEntity detailEntity : details) {
                                        SellOrderDetailItemViewModel sellOrderDetailItemViewModel =
                                                new SellOrderDetailItemViewModel(CreateSellOrderViewModel.this, detailEntity);
                                        items.add(sellOrderDetailItemViewModel);
                                    }
                                }
                            } else {
                                // A failed load warns with the server message and closes the
                                // screen, since there is no order to edit.
                                warning("获取详情失败:" + ret.getMsg());
                                finish();
                            }
                        }
                    });
        }
    }

    /**
     * Sums price times quantity, and quantity alone, over every line using exact BigDecimal
     * arithmetic. For example, 2.50×3 plus 1.00×2 gives total amount "9.50" and total quantity
     * "5". A price or quantity string that is not a valid number makes the BigDecimal constructor
     * throw.
     */
    public void refreshMoney() {
        // Starting from "0.00" keeps at least two decimal places, so an empty list still yields
        // "0.00" and quantity "0".
        BigDecimal totalMoney = new BigDecimal("0.00");
        BigDecimal totalQuantity = new BigDecimal("0");
        //计算产品总价
        for (SellOrderDetailItemViewModel productItem : items) {
            BigDecimal price = new BigDecimal(productItem.entity.get().getUnitPrice());
            BigDecimal quantity = new BigDecimal(productItem.entity.get().getQuantity());
            BigDecimal totalPrice = price.multiply(quantity);
            totalQuantity = totalQuantity.add(quantity);
            totalMoney = totalMoney.add(totalPrice);
        }
        //总金额
        this.sellOrder.get().setTotalAmount(totalMoney.toPlainString());
        this.sellOrder.get().setTotalQuantity(totalQuantity.toPlainString());
        // The totals are set on the held entity, so the field is notified explicitly for the bound
        // views to refresh.
        this.sellOrder.notifyChange();
    }
}
