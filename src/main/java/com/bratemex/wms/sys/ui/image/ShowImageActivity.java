/*
 * Shows a swipeable set of images passed in the launching intent's extras, lets the user delete
 * the current one after confirming, and hands the deleted entries back to the caller as the
 * result. initViewObservable reads the extras, sets the page indicator and delete-button
 * visibility on the view model, and builds the banner. A change in the view model's delete event
 * opens the confirmation, whose sure action calls removeImage. removeImage changes the shared
 * list, index and count, rebuilds the banner, and finishes once the list is empty. finish sets
 * RESULT_OK with the collected removals whether the user deleted anything or just left.
 */
package com.bratemex.wms.sys.ui.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tamsiree.rxui.view.dialog.e;
import com.tamsiree.rxui.view.scaleimage.ImageSource;
import com.tamsiree.rxui.view.scaleimage.RxScaleImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShowImageBinding;

/**
 * @ClassName ShowImageActivity
 * @Description 用户显示图片，可删除，可预览
 */
public class ShowImageActivity extends BaseToolbarActivity<ShowImageBinding, ShowImageViewModel> {

    /**
     * Extra key for how the IMAGE_DATA entries are loaded; only IMAGE_DATA_TYPE_FILE makes the
     * banner load anything.
     */
    public final static String IMAGE_DATA_TYPE = "IMAGE_DATA_TYPE";
    public static final int IMAGE_DATA_TYPE_FILE = 0x1;
    public final static String IMAGE_DATA = "IMAGE_DATA";

    /**
     * Extra key for an int visibility value for the delete button; when it is absent the button
     * stays View.INVISIBLE.
     */
    public final static String SHOW_DELETE_BUTTON = "SHOW_DELETE_BUTTON";
    /**
     * Result extra key under which finish returns the removed entries.
     */
    public final static String REMOVE_IMAGE_DATA = "REMOVE_IMAGE_DATA";

    public static final int SHOW_IMAGE = 5202;

    /**
     * Entries deleted during this visit, created in initViewObservable and returned by finish.
     */
    private ArrayList<String> removes;
    /**
     * Entries still shown; it is the list read from the intent extras, and removeImage shrinks it
     * in place.
     */
    private ArrayList<String> list;
    /**
     * Zero-based position of the page on screen, set by the page listener and reset by
     * removeImage.
     */
    private int index = 0;
    private int count = 0;
    private int type;
    /**
     * Holds this activity so the anonymous classes can pass it to Glide and to the dialog.
     */
    private ShowImageActivity that;


    /**
     * 初始化图片
     */
    private void initBanner(final List<String> list, final int imageDataType) {
        // Each banner item is a scale image view; for the file type Glide decodes the entry as a
        // bitmap asynchronously and sets it when ready, while other types leave the item empty.
        binding.banner.setAdapter(new BGABanner.Adapter<RxScaleImageView, String>() {
            @Override
            public void fillBannerItem(final BGABanner banner, final RxScaleImageView itemView, String model, int position) {
                final RxScaleImageView imageView = itemView.findViewById(R.id.scaleImageView);
                if (imageDataType == IMAGE_DATA_TYPE_FILE) {
                    Glide.with(that)
                            .asBitmap()
                            .load(model)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    imageView.setImage(ImageSource.cachedBitmap(resource));
                                }
                            });
                }
            }

        });

        // layout resource of a banner item
        binding.banner.setData(R.layout.item_components_scale_image, list, null);

        // Keeps index and the indicator in step with swipes; position is zero-based, so position 2
        // of 5 shows "3/5".
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                viewModel.pageIndicator.set((position + 1) + "/" + count);
            }
        });
    }


    /**
     * 删除图片
     */
    private void removeImage() {
        // Example: list [a, b, c] with index 1 removes b, leaving [a, c], count 2 and indicator
        // "1/2", then the banner is rebuilt from the shorter list.
        String remove = this.list.remove(index);
        removes.add(remove);
        count = list.size();
        // Reset to the first entry so that index matches the "1/count" indicator set below.
        index = 0;
        viewModel.pageIndicator.set((index + 1) + "/" + count);
        this.initBanner(list, type);

        // After the last entry is removed, the indicator briefly reads "1/0" and finish returns
        // all removals.
        if (list.size() == 0) {
            finish();
        }

    }


    @Override
    public void finish() {
        // Reuses the launching intent, so the result carries the original extras as well as the
        // removal list.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        // The list may be empty when nothing was deleted; the result is still RESULT_OK.
        bundle.putStringArrayList(REMOVE_IMAGE_DATA, removes);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        that = this;
        removes = new ArrayList<>();
        super.initViewObservable();


        // The caller must supply extras with IMAGE_DATA; count and the indicator depend on that
        // list.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        int imageDataType = bundle.getInt(IMAGE_DATA_TYPE);
        list = bundle.getStringArrayList(IMAGE_DATA);
        count = list.size();
        // Starts at "1/count" because the banner opens on its first entry.
        viewModel.pageIndicator.set("1/" + count);
        int deleteButtonVisible = bundle.getInt(SHOW_DELETE_BUTTON, View.INVISIBLE);
        viewModel.deleteButtonVisible.set(deleteButtonVisible);
        type = imageDataType;
        this.initBanner(list, imageDataType);

        // Any new value of the delete event opens the confirmation; its sure view removes the
        // current image and closes it, and its cancel view only closes it.
        viewModel.deleteEvent.value.observe(that, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                final e rxDialogSure = new e(that);
                rxDialogSure.getTitleView().setBackgroundResource(R.mipmap.bg_dialog_title);
                rxDialogSure.getContentView().setText(R.string.text_delete_kind);
                rxDialogSure.getSureView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeImage();
                        rxDialogSure.cancel();
                    }
                });
                rxDialogSure.getCancelView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rxDialogSure.cancel();
                    }
                });
                rxDialogSure.show();
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_components_show_image;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 2;
    }
}
