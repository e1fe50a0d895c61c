/*
 * Bottom-anchored dialog for editing one sell-order detail line. The constructor keeps the passed
 * SellOrderDetailEntity, builds the view, and then requests the product spec list. Price and
 * quantity inputs each have step buttons and text watchers, and every change recomputes the total
 * label from the two field texts through DecimalUtils.multiply. Spec radio buttons are added only
 * after the spec request delivers data; their view IDs are indexes into productSpecs, which the
 * checked-change listener uses to write the chosen spec id into the detail. Saving copies the
 * input texts into that same detail object, passes it to the OnSaveListener if one is set, and
 * closes the dialog.
 */
package com.bratemex.wms.market.ui.sellorder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.R;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.data.entity.SellOrderDetailEntity;
import com.bratemex.wms.production.data.entity.ProductSpecEntity;
import com.bumptech.glide.Glide;
import com.bratemex.wms.components.view.ClearEditText;
import com.tamsiree.rxkit.y;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.ResponseThrowable;

import unnamed.DecimalUtils;
import unnamed.Logger;
import unnamed.ProductDataUtils;
import unnamed.RepositoryProvider;
import unnamed.RxSchedulers;

public class SellOrderDetailDialog extends com.tamsiree.rxui.view.dialog.a {

    /**
     * Receives the edited detail on save; when it is null, saving only closes the dialog.
     */
    private OnSaveListener onSaveListener;
    private ToolbarViewModel toolbarModel;
    /**
     * Shared with the caller and changed in place: both the spec listener and the save button
     * write into this same instance.
     */
    private SellOrderDetailEntity detail;
    private ClearEditText quantityInput;
    private ClearEditText priceInput;
    private TextView totalText;
    private RadioGroup specGroup;
    /**
     * Starts empty and is replaced by the server list in onNext; radio button IDs are positions in
     * the current list, so the checked-change listener looks specs up by that ID.
     */
    private List<ProductSpecEntity> productSpecs;


    public SellOrderDetailDialog(Context context, SellOrderDetailEntity detail,
                                 ToolbarViewModel toolbarModel) {
        super(context);
        this.detail = detail;
        this.toolbarModel = toolbarModel;
        this.productSpecs = new ArrayList<>();
        // initView must run before getProductSpecEntities, because the spec response adds buttons
        // to specGroup, which initView assigns.
        initView();
        getProductSpecEntities();
    }

    private void initView() {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(a_4).inflate(R.layout.dialog_sell_order_detail_item, null);

        ImageButton priceAddBtn = view.findViewById(R.id.price_add);
        priceAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current price text and 1 to DecimalUtils.add; the setText call then
                // also fires the price TextWatcher, which recomputes the total from the same
                // values.
                String price = DecimalUtils.add(priceInput.getText().toString(), 1);
                priceInput.setText(price);
                String total = DecimalUtils.multiply(price, quantityInput.getText().toString());
                totalText.setText(y.getString(R.string.market_sell_order_detail_total, total));
            }
        });

        ImageButton priceCutBtn = view.findViewById(R.id.price_cut);
        priceCutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes "0.00" as the third argument to DecimalUtils.subtract, where the quantity
                // cut button passes "1".
                String price = DecimalUtils.subtract(priceInput.getText().toString(), 1, "0.00");
                priceInput.setText(price);
                String total = DecimalUtils.multiply(price, quantityInput.getText().toString());
                totalText.setText(y.getString(R.string.market_sell_order_detail_total, total));
            }
        });

        ImageButton addBtn = view.findViewById(R.id.add);
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The total pairs the new quantity with the price field's current text, not the
                // entity's stored price.
                String quantity = DecimalUtils.add(quantityInput.getText().toString(), 1);
                quantityInput.setText(quantity);
                String total = DecimalUtils.multiply(priceInput.getText().toString(), quantity);
                totalText.setText(y.getString(R.string.market_sell_order_detail_total, total));
            }
        });

        ImageButton cutBtn = view.findViewById(R.id.cut);
        cutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the price cut button, but with "1" as the third argument;
                // setText fires the quantity watcher, which computes the total again.
                String quantity = DecimalUtils.subtract(quantityInput.getText().toString(), 1, "1");
                quantityInput.setText(quantity);
                String total = DecimalUtils.multiply(priceInput.getText().toString(), quantity);
                totalText.setText(y.getString(R.string.market_sell_order_detail_total, total));
            }
        });

        ImageView imgView = view.findViewById(R.id.img);

        // Loads the product type image into the image view with Glide, using the URL built by
        // ProductDataUtils.getImgUrl.
        Glide.with(getContext())
                .load(ProductDataUtils.getImgUrl(detail.getProductTypeImgUrl()))
                .into(imgView);
        TextView name = view.findViewById(R.id.name);
        name.setText(detail.getProductTypeName());

        //数量
        quantityInput = view.findViewById(R.id.quantity);
        // The text is set before the watcher is attached, so filling the field does not run the
        // watcher; the watcher reads priceInput and totalText, which are still unassigned at this
        // point.
        quantityInput.setText(detail.getQuantity());
        quantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty quantity is treated as "1" only for the total, and the field itself
                // stays empty; for example, price 12.50 with a cleared quantity multiplies "12.50"
                // by "1" rather than by an empty string.
                String quantity = s.toString();
                if (StrUtil.isEmpty(quantity)) {
                    quantity = "1";
                }
                String total = DecimalUtils.multiply(priceInput.getText().toString(), quantity);
                totalText.setText(y.getString(R.string.market_sell_order_detail_total, total));
            }
        });

        priceInput = view.findViewById(R.id.price);
        // Set before the watcher is attached, for the same reason as the quantity field, since
        // totalText is still unassigned here.
        priceInput.setText(detail.getUnitPrice());
        priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty price counts as "0.00" for the total, while save still copies the empty
                // text as it is.
                String price = s.toString();
                if (StrUtil.isEmpty(price)) {
                    price = "0.00";
                }
                String total = DecimalUtils.multiply(price, quantityInput.getText().toString());
                totalText.setText(y.getString(R.string.market_sell_order_detail_total, total));
            }
        });

        totalText = view.findViewById(R.id.total);

        specGroup = view.findViewById(R.id.spec_group);
        specGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the list index given by setId in onNext, so it selects the matching
                // entry of productSpecs and must lie within that list's bounds.
                Logger.d("checkedId:{}", checkedId);
                detail.setProductSpecId(productSpecs.get(checkedId).getId());
            }
        });


        Button saveBtn = view.findViewById(R.id.save);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the raw field texts into the shared detail, without the empty-field
                // substitutes that the watchers use.
                detail.setQuantity(quantityInput.getText().toString());
                detail.setUnitPrice(priceInput.getText().toString());

                // With no listener set, the edits still stay on the detail object the caller
                // holds, and the dialog just closes.
                if (onSaveListener != null) {
                    onSaveListener.save(detail);
                }
                cancel();
            }
        });

        // Initial total from the entity's own price and quantity, computed only after every view
        // field has been assigned.
        String total = DecimalUtils.multiply(detail.getUnitPrice(), detail.getQuantity());
        totalText.setText(y.getString(R.string.market_sell_order_detail_total, total));

        // Window setup happens after setContentView: the dialog sits at the bottom, spans the full
        // width and uses the bottom-rising animation style.
        setContentView(view);
        //设置宽度和位置
        WindowManager.LayoutParams params = b_3;
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setWindowAnimations(R.style.Animation_Bottom_Rising);
    }

    public OnSaveListener getOnSaveListener() {
        return onSaveListener;
    }

    /**
     * Fetches specs from the market repository, applies the scheduler and HTTP-exception
     * transformers, and subscribes an observer that fills the radio group.
     */
    public void getProductSpecEntities() {
        RepositoryProvider.provideMarketRepository()
                .getProductSpecs()
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(toolbarModel)
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<List<ProductSpecEntity>>>() {

                    @Override
                    public void onError(Throwable e) {
                        // Only ResponseThrowable errors reach the toolbar model, as the load-error
                        // text followed by the error message; other throwable types show nothing.
                        if (e instanceof ResponseThrowable) {
                            toolbarModel.error(y.getString(R.string.toast_load_error) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<List<ProductSpecEntity>> boxStatusEntityBaseResponse) {
                        // A response that is not ok, or that carries null data, leaves
                        // productSpecs and the radio group unchanged; an empty list adds no
                        // buttons.
                        if (boxStatusEntityBaseResponse.isOk() && boxStatusEntityBaseResponse.getData() != null) {
                            productSpecs = boxStatusEntityBaseResponse.getData();

                            for (int i = 0; i < productSpecs.size(); i++) {
                                ProductSpecEntity entity = productSpecs.get(i);
                                RadioButton button = (RadioButton) LayoutInflater.from(getContext())
                                        .inflate(R.layout.layout_radio_button, null);
                                // Pre-checks the spec whose id equals the detail's current spec
                                // id, ignoring case; a spec with a null id is never pre-checked.
                                button.setChecked(entity.getId() != null
                                        && entity.getId().equalsIgnoreCase(detail.getProductSpecId()));
                                // The view ID is the list index, which onCheckedChanged reads
                                // back; for example, the third spec gets ID 2 and maps to
                                // productSpecs.get(2).
                                button.setId(i);
                                button.setTag(entity.getId());
                                button.setText(entity.getSpecName());
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                // 10 pixels of left margin separate adjacent buttons.
                                layoutParams.setMargins(10, 0, 0, 0);
                                button.setLayoutParams(layoutParams);

                                specGroup.addView(button);
                            }
                        }
                    }
                });

    }

    /**
     * May be called at any time before the save button is pressed, because the click reads this
     * field at that moment.
     */
    public void setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }



    /**
     * 保存回调接口
     */
    public interface OnSaveListener {
        /**
         * Receives the same entity instance given to the dialog's constructor, already holding the
         * edited quantity, unit price and any chosen spec id.
         */
        void save(SellOrderDetailEntity boxStatusEntity);
    }
}
