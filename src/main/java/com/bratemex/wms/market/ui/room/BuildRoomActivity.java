/*
 * Builds and draws a room layout from the view model's result. When a result arrives, the observer
 * resizes the canvas so its pixel size keeps the entered length-to-width ratio. It then hands the
 * JSON to the canvas to draw and overlays one small clickable text label per line of each table.
 * Labels are removed and rebuilt on every result. addLengthText converts centimetre coordinates to
 * pixels using the canvas pixel size the observer has just set, so it must run after that
 * resizing.
 */
package com.bratemex.wms.market.ui.room;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.bratemex.wms.market.BR;
import com.bratemex.wms.market.R;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.BuildRoomBinding;
import unnamed.RepositoryProvider;

public class BuildRoomActivity extends BaseToolbarActivity<BuildRoomBinding, BuildRoomViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_market_build_room;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BuildRoomViewModel initViewModel() {
        BuildRoomViewModel viewModel = new BuildRoomViewModel(BaseApplication.getInstance(), RepositoryProvider.provideMarketRepository());
        return viewModel;
    }

    // Adds a clickable length label between the scaled start and end points of a line
    private void addLengthText(JSONObject start, JSONObject end, String lengthStr, String id) {
        // Parses the same fields the observer has already parsed and checked, so this is only
        // reached with integer values and a nonzero width.
        int cmLength = Integer.valueOf(viewModel.length.get());
        int cmWidth = Integer.valueOf(viewModel.width.get());
        int pxWidth = binding.canvasTranslate.getPxWidth();
        int pxHeight = binding.canvasTranslate.getPxHeight();

        // The y axis maps to the entered length and the x axis to the width. For example, a 600 px
        // canvas for 300 cm width gives xScale 2.0, and 400 cm length gives pxHeight 800 and
        // yScale 2.0.
        float yScale = (float)pxHeight/cmLength;
        float xScale = (float)pxWidth/cmWidth;

        int sX = (int)(start.getInteger("x")*xScale);
        int sY = (int)(start.getInteger("y")*yScale);

        // The end x is pulled 100 px left before averaging, so the label sits 50 px left of the
        // true midpoint. For example, start x 0 and end x 200 px give eX 100 and x 50 instead of
        // 100.
        int lX = 100;

        int eX = (int)(end.getInteger("x")*xScale) - lX;
        int eY = (int)(end.getInteger("y")*yScale);

        int x = (sX + eX) / 2;
        int y = (sY + eY) / 2;

        // The -2 values are WRAP_CONTENT for width and height, and (x, y) becomes the label's
        // top-left corner in the absolute layout.
        AbsoluteLayout.LayoutParams linearParams =new AbsoluteLayout.LayoutParams(-2, -2, x, y);

        TextView tv = new TextView(this);
        tv.setTextSize(7);
        // The line id is kept as the view tag so the click handler can report which line was
        // tapped.
        tv.setTag(id);
        tv.setText(lengthStr+ "cm");

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object object = v.getTag();
                warning(object.toString());
            }
        });

        binding.absoluteLayout.addView(tv, linearParams);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.buildRoomResult.resultLiveData.observe(this, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject result) {
                // If either field is not an integer, the whole result is ignored: the canvas is
                // not resized and the old labels stay.
                int cmLength;
                int cmWidth;
                try {
                    cmLength = Integer.valueOf(viewModel.length.get());
                    cmWidth = Integer.valueOf(viewModel.width.get());
                } catch (NumberFormatException e) {
                    return;
                }
                // A zero width would make the height calculation below divide by zero, so the
                // result is dropped instead.
                if (cmWidth == 0) {
                    return;
                }
                int pxWidth = binding.canvasTranslate.getPxWidth();
                // Keeps the canvas's current pixel width and derives the height with integer
                // arithmetic. For example, pxWidth 600, length 400 and width 300 give 600*400/300
                // = 800.
                int pxHeight = pxWidth * cmLength / cmWidth;
                binding.canvasTranslate.setPxWidth(pxWidth);
                binding.canvasTranslate.setPxHeight(pxHeight);
                // The frame is resized to the same pixel size so the canvas and the label overlay
                // line up.
                binding.frameLayout.setLayoutParams(new LinearLayout.LayoutParams(pxWidth, pxHeight));
                binding.canvasTranslate.setCmHeight(cmLength);
                binding.canvasTranslate.setCmWidth(cmWidth);

                // Removes children from last to first so that the indices of those not yet removed
                // do not shift during the loop.
                for(int i = binding.absoluteLayout.getChildCount() - 1;i>=0;i--){
                    View view = binding.absoluteLayout.getChildAt(i);
                    binding.absoluteLayout.removeView(view);
                }

                // With a null result the canvas is still resized and old labels cleared, but no
                // new data is set or drawn.
                if(result!=null){
                    binding.canvasTranslate.setData(result);
                    binding.canvasTranslate.invalidate();
                    // Expected shape: rowList, then each row's tableList, then each table's lineA
                    // to lineD, each with startPoint, endPoint, length and id. Missing arrays,
                    // tables or lines are skipped.
                    JSONArray rowList = result.getJSONArray("rowList");
                    if(rowList!=null){
                        for(int i=0;i<rowList.size();i++){
                            JSONObject row = rowList.getJSONObject(i);
                            JSONArray tableList = row.getJSONArray("tableList");
                            if(tableList!=null){
                                for(int j=0;j<tableList.size();j++){
                                    JSONObject table = tableList.getJSONObject(j);
                                    if(table!=null){
                                        JSONObject lineA = table.getJSONObject("lineA");
                                        if(lineA!=null){
                                            JSONObject start = lineA.getJSONObject("startPoint");
                                            JSONObject end = lineA.getJSONObject("endPoint");
                                            String lengthStr = lineA.getString("length");
                                            String id = lineA.getString("id");
                                            addLengthText(start, end, lengthStr, id);
                                        }
                                        JSONObject lineB = table.getJSONObject("lineB");
                                        if(lineB!=null){
                                            JSONObject start = lineB.getJSONObject("startPoint");
                                            JSONObject end = lineB.getJSONObject("endPoint");
                                            String lengthStr = lineB.getString("length");
                                            String id = lineB.getString("id");
                                            addLengthText(start, end, lengthStr, id);
                                        }
                                        JSONObject lineC = table.getJSONObject("lineC");
                                        if(lineC!=null){
                                            JSONObject start = lineC.getJSONObject("startPoint");
                                            JSONObject end = lineC.getJSONObject("endPoint");
                                            String lengthStr = lineC.getString("length");
                                            String id = lineC.getString("id");
                                            addLengthText(start, end, lengthStr, id);
                                        }
                                        JSONObject lineD = table.getJSONObject("lineD");
                                        if(lineD!=null){
                                            JSONObject start = lineD.getJSONObject("startPoint");
                                            JSONObject end = lineD.getJSONObject("endPoint");
                                            String lengthStr = lineD.getString("length");
                                            String id = lineD.getString("id");
                                            addLengthText(start, end, lengthStr, id);
                                        }

                                    }
                                }
                            }
                        }
                    }
                }

            }
        });
    }
}
