/*
 * Full-screen search dialog that turns one text field and two checkboxes into a filter map and
 * hands it to an OnQueryListener, then closes; the keys businessName and searchCount are the ones
 * BussinessChatListViewModel.search expects.
 */
package com.bratemex.wms.aftersale.ui.bussinesschat;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.bratemex.wms.aftersale.R;
import com.bratemex.wms.components.view.ClearEditText;
import com.tamsiree.rxui.view.dialog.a;

import java.util.HashMap;
import java.util.Map;

public class BussinessChatSearchDialog extends a {

    private OnQueryListener queryListener;

    public interface OnQueryListener {
        void query(Map<String, String> params);
    }

    /**
     * Without a listener, the search button only closes the dialog.
     */
    public BussinessChatSearchDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_materialsearch_search, null);
        Button searchButton = view.findViewById(R.id.search_start);
        ClearEditText mEtQueryCondition = view.findViewById(R.id.et_search_condition);
        CheckBox nameCheckBox =view.findViewById(R.id.condition_name);
        CheckBox countCheckBox = view.findViewById(R.id.condition_count);
        LinearLayout cardView = view.findViewById(R.id.linearLayout13);
        // A tap on this layout closes the dialog without running a search.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BussinessChatSearchDialog.this.dismiss();
            }
        });
        // The map is made once per dialog and keys are only added, so values carry over between
        // searches on the same instance; example: search "abc" with the name box, then "5" with
        // only the count box, and the second query holds businessName=abc and searchCount=5.
        Map<String, String> params = new HashMap<>();
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both boxes may be checked, giving the same text under both keys; with none
                // checked an empty map is sent.
                if (nameCheckBox.isChecked()) {
                    params.put("businessName", mEtQueryCondition.getText().toString());
                }
                if (countCheckBox.isChecked()) {
                    params.put("searchCount", mEtQueryCondition.getText().toString());
                }
                if (queryListener != null) {
                    queryListener.query(params);
                }
                BussinessChatSearchDialog.this.dismiss();
            }
        });
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.WHITE);
        }
        setFullScreen();
        setContentView(view);
    }

    /**
     * Stores the listener before initView, though the click handler reads queryListener only when
     * clicked.
     */
    public BussinessChatSearchDialog(Context context, OnQueryListener listener) {
        super(context);
        this.queryListener = listener;
        initView();
    }
}
