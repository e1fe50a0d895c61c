/*
 * Full-screen dialog that shows a web page under a title. Both constructors call initView, which
 * inflates the layout, wires the close button to dismiss() and sizes the window to the display;
 * only the three-argument constructor then sets the title, configures the web view and loads the
 * URL.
 */
package unnamed;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class WebViewDialog extends com.tamsiree.rxui.view.dialog.a {

    private ImageView closeButton;
    private TextView titleView;
    private WebView webView;

    /**
     * 构建 Dialog
     *
     * @param context 上下文
     */
    public WebViewDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_web_view, null);
        closeButton = dialogView.findViewById(R.id.imgbtn_close);
        titleView = dialogView.findViewById(R.id.tv_head);
        webView = dialogView.findViewById(R.id.webView);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(dialogView);
        Display d = getWindow().getWindowManager().getDefaultDisplay();  //获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Multiplying by 1 keeps the full size: a 1080 × 2340 display yields a 1080 × 2340 window.
        p.width = d.getWidth() * 1; // 宽度设置为屏幕宽度
        p.height = d.getHeight() * 1; // 高度设置为屏幕高度
        getWindow().setAttributes(p); //设置生效
    }
    /**
     * 通过 url 展示网页 Dialog
     *
     * @param context 上下文
     * @param title   标题
     * @param url     url
     */
    public WebViewDialog(Context context, String title, String url) {
        super(context);
        // initView must run first; it assigns titleView and webView, which are null until then.
        initView();
        titleView.setText(title);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        // Wide viewport lets the page's viewport tag set the layout width, and with overview mode
        // off the page is not zoomed out to fit on load.
        webSettings.setLoadWithOverviewMode(false);
        webView.loadUrl(url);
    }
}
