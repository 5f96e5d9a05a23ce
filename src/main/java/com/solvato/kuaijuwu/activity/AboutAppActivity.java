/*
 * Shows the app's version name and handles four taps: back closes the screen, the update row shows
 * a fixed toast, and the two text rows each open WebViewActivity with a page address in the "url"
 * extra. The generated AboutAppActivity_ViewBinding fills the bound fields and sends every listed
 * click to onClick.
 */
package com.solvato.kuaijuwu.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvato.kuaijuwu.R;
import com.solvato.kuaijuwu.base.BaseActivity;
import com.solvato.kuaijuwu.util.AppVersionUtil;
import com.solvato.kuaijuwu.util.ToastUtil;
import com.solvato.kuaijuwu.util.WebViewActivity;

public class AboutAppActivity extends BaseActivity {

    @BindView(R.id.mTvPrivate)
    TextView mTvPrivate;
    @BindView(R.id.mTvUser)
    TextView mTvUser;
    @BindView(R.id.mTvVersion)
    TextView mTvVersion;

    @Override
    protected void initView() {
        super.initView();
        // The version label is set once during setup; nothing else in this class changes it later.
        mTvVersion.setText(AppVersionUtil.getVersionName());
    }

    /**
     * Each id listed here needs a matching case below; a listed id with no case would be ignored.
     */
    @OnClick({R.id.iv_back, R.id.mTvPrivate, R.id.mTvUpdate, R.id.mTvUser})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // This branch only shows a fixed message and starts nothing else.
            case R.id.mTvUpdate:
                ToastUtil.showToast("已是最新版本哦~");
                break;
            case R.id.mTvPrivate:
                // The page address goes under the "url" key, so that key string must match what
                // WebViewActivity reads.
                startActivity(new Intent(this, WebViewActivity.class).putExtra("url", "http://www.drama-app.example/duanju/private.html "));
                break;
            case R.id.mTvUser:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("url", "http://www.drama-app.example/duanju/protocol.html"));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_app;
    }
}
