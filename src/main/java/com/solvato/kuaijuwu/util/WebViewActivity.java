/*
 * Shows a web page in a WebView, reading its address, an optional title and a from code from the
 * launching intent. initView reads the intent and wires the back button, and for from value 2 it
 * also wires a share button that sends the stitle and scontent extras as plain text. initData
 * depends on the url and title set there: it fills the title, configures the WebView and loads the
 * address. File inputs on the page open a chooser whose result returns through onActivityResult.
 */
package com.solvato.kuaijuwu.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.solvato.kuaijuwu.R;
import com.solvato.kuaijuwu.base.BaseActivity;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.wv_web_view)
    WebView wvWebView;

    @BindView(R.id.iv_back)
    ImageButton iv_back;

    @BindView(R.id.iv_share)
    ImageButton iv_share;


    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;

    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;

    String url;
    String title;
    private int fromType;

    /**
     * Exposed to page scripts under the name client; only methods marked JavascriptInterface can
     * be called, and this one does nothing.
     */
    public class JsBridge {
        @JavascriptInterface
        public void getClientUserInfo() {

        }
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        // Without a title extra, title stays null and initData leaves the title view as it is.
        if (intent.hasExtra("title")) {
            title = intent.getStringExtra("title");
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        fromType = intent.getIntExtra("from", 0);
        // Any other from value leaves the share button as the layout defines it, with no listener.
        if (fromType == 2) {
            String stitle = intent.getStringExtra("stitle");
            String scontent = intent.getStringExtra("scontent");
            iv_share.setVisibility(View.VISIBLE);
            iv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_SUBJECT, stitle);
                    share.putExtra(Intent.EXTRA_TEXT, scontent);
                    startActivity(Intent.createChooser(share, stitle));
                }
            });
        }


    }

    /**
     * Holds the page's pending file-chooser callback from onShowFileChooser until
     * onActivityResult, and is cleared after each answer so a callback is answered at most once.
     */
    public ValueCallback<Uri[]> filePathCallback;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        // This static setting applies to every WebView in the process and is on only in debuggable
        // builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        wvWebView.getSettings().setJavaScriptEnabled(true);
        wvWebView.getSettings().setAppCacheEnabled(false);
        wvWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvWebView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // HTTPS pages may not load HTTP sub-resources.
            wvWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        wvWebView.addJavascriptInterface(new JsBridge(), "client");
        wvWebView.getSettings().setDefaultTextEncodingName("utf-8");
        wvWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // unbind sets progressBar1 to null, so each page callback checks it first.
                if (progressBar1 != null) {
                    progressBar1.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (progressBar1 != null) {
                    progressBar1.setVisibility(View.VISIBLE);
                }
                super.onPageStarted(view, url, favicon);
            }
        });
        wvWebView.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar1 != null) {
                    progressBar1.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // An older callback still pending is answered with null, meaning nothing chosen,
                // before it is replaced.
                if (WebViewActivity.this.filePathCallback != null) {
                    WebViewActivity.this.filePathCallback.onReceiveValue(null);
                    WebViewActivity.this.filePathCallback = null;
                }
                WebViewActivity.this.filePathCallback = filePathCallback;

                // The intent is built from the page's accepted types, and request code 100 matches
                // it in onActivityResult.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException e) {
                    WebViewActivity.this.filePathCallback = null;
                    Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    // Returning false hands the request back to the WebView's default handling, so
                    // the stored callback is dropped here instead of being answered.
                    return false;
                }
                return true;
            }
        });
        wvWebView.loadUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && filePathCallback != null) {
            // A cancelled pick or a result without data passes null to the page, while a picked
            // file passes a one-element array holding the Uri from getData.
            Uri picked = resultCode == RESULT_OK && data != null ? data.getData() : null;
            filePathCallback.onReceiveValue(picked == null ? null : new Uri[]{picked});
            filePathCallback = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_web_view;
    }
}
