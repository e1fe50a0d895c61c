/*
 * Collects photos and videos to attach to one order and product. initParam reads the ids from the
 * launch extras, and initData hands them to the view model. Each change of addState.expanded runs
 * the builder chain below and shows its result. onActivityResult turns each returned file path
 * into an UploadFileEntity with a file type and a thumbnail, and adds it through
 * viewModel.addFile.
 */
package com.bratemex.wms.market.ui.installer.video;

import com.bratemex.wms.R;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bratemex.wms.components.data.entity.UploadFileEntity;
import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;

import java.util.List;

import me.bzcoder.mediapicker.config.MediaPickerEnum;
import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.GlideImageLoader;
import unnamed.OrderVideoUploadBinding;
import unnamed.RepositoryProvider;
import unnamed.SellOrderRepository;

public class OrderVideoUploadActivity extends BaseToolbarActivity<OrderVideoUploadBinding, OrderVideoUploadViewModel> {
    public static final String PARAM_ORDER_ID = "param_order_id";
    public static final String PARAM_PRODUCT_ID = "param_product_id";

    /**
     * Null if the extras are missing or lack a key.
     */
    public String mOrderId = null;
    public String mProductId = null;

    @Override
    public void initData() {
        super.initData();
        viewModel.orderId.set(mOrderId);  //set orderId to ViewModel
        viewModel.productId.set(mProductId); //产品号
        viewModel.initData();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mOrderId = bundle.getString(PARAM_ORDER_ID);
            mProductId = bundle.getString(PARAM_PRODUCT_ID);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The Boolean is ignored, so any emission, true or false, rebuilds and shows the chain
        // below.
        viewModel.addState.expanded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean v) {
                //选择图片或录制视频
                me.bzcoder.mediapicker.a.builder(OrderVideoUploadActivity.this)
                        .withMaxImageSelectable(9)  //最多选9张图片
                        .withMaxVideoSelectable(9)  //最多选9个视频
                        .withCountable(true)
                        .withMaxVideoLength(1000 * 60 * 2)
                        .withMaxVideoSize(1024)
                        .withMaxHeight(5760)
                        .withMaxWidth(5760)
                        .withMaxImageSize(20)
                        .withImageEngine(new GlideImageLoader())  //传入加载引擎
                        .withIsMirror(false)
                        .withMediaPickerType(MediaPickerEnum.CAMERA)
                        .build().show();  //显示
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to getResultData whatever its request code; a null or empty list
        // only shows a warning.
        List<String> mMediaFileList = me.bzcoder.mediapicker.a.getResultData(this, requestCode, resultCode, data);
        if (mMediaFileList != null && mMediaFileList.size() > 0) {
            // Each path becomes its own entity, added in the order returned.
            for (String filePath : mMediaFileList) {
                UploadFileEntity fileEntity = new UploadFileEntity();
                fileEntity.setPath(filePath);  //path
                fileEntity.setFileType(me.bzcoder.mediapicker.a.getFileType(filePath));  //文件类型
                //设置缩略图
                if (fileEntity.getFileType() != null && fileEntity.getFileType().startsWith("video")) {
                    fileEntity.setThumbnail(me.bzcoder.mediapicker.a.getVideoPhoto(filePath));
                } else {
                    Bitmap bm = BitmapFactory.decodeFile(filePath);
                    fileEntity.setThumbnail(bm);
                }
                //添加到上传列表
                viewModel.addFile(fileEntity);
            }
        } else {
            warning("未选择文件!");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_market_installer_sell_order_video_upload;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public OrderVideoUploadViewModel initViewModel() {
        // Built with the repository from RepositoryProvider and the application instance rather
        // than this activity.
        SellOrderRepository repository = RepositoryProvider.provideMarketRepository();
        return new OrderVideoUploadViewModel(BaseApplication.getInstance(), repository);
    }

}
