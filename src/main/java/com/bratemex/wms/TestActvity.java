/*
 * A test screen that measures a view with no size limits and logs its measured and laid-out sizes
 * once layout has run. It also paints a second view green. The view model is built directly from
 * the application instance.
 */
package com.bratemex.wms;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.Logger;
import unnamed.TestActivityBinding;

public class TestActvity extends BaseActivity<TestActivityBinding, TestViewModel> {




    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Size 0 with UNSPECIFIED lets the view report the size it wants, without a limit from its
        // parent.
        int width = View.MeasureSpec.makeMeasureSpec(0 , View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0 , View.MeasureSpec.UNSPECIFIED);
        // The explicit measure fills the measured size before layout.
        binding.measureView.measure(width , height);
        // The posted task runs after the pending layout pass, so getWidth/getHeight hold laid-out
        // sizes there, logged beside the measured sizes for comparison.
        binding.measureView.post(new Runnable() {
            @Override
            public void run() {
                Logger.v("tag" , "postwidth" + binding.measureView.getWidth() + "px");
                Logger.v("tag" , "postMeasuredWidth" + binding.measureView.getMeasuredWidth() + "px");
                Logger.v("tag" , "postHeight" + binding.measureView.getHeight() + "px");
                Logger.v("tag" , "postMeasuredHeight" + binding.measureView.getMeasuredHeight() + "px");
            }
        });
        binding.colorView.setBackgroundColor(Color.GREEN);
        // invalidate() forces a new onDraw.
        binding.colorView.invalidate();


    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_layout_design;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public TestViewModel initViewModel() {
        // Made with the application from BaseApplication, not through a factory.
        TestViewModel testViewModel = new TestViewModel(BaseApplication.getInstance());
        return testViewModel;
    }
}
