/*
 * Shows the current cache size and lets the user clear the cache after confirming in a
 * CommonDialog. After clearing, the size label is read again and a toast confirms. Back closes the
 * screen, and the generated binding sends both taps to onClick.
 */
package com.solvato.kuaijuwu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvato.kuaijuwu.R;
import com.solvato.kuaijuwu.base.BaseActivity;
import com.solvato.kuaijuwu.dialog.CommonDialog;
import com.solvato.kuaijuwu.util.CacheUtils;
import com.solvato.kuaijuwu.util.ToastUtil;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.mTvCache)
    TextView mTvCache;

    @OnClick({R.id.iv_back, R.id.mLlClearCache})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.mLlClearCache:
                showClearCacheDialog();
        }
    }

    private void showClearCacheDialog() {
        CommonDialog dialog = new CommonDialog(activity, "确认清理缓存？");
        // clearCache runs only from the dialog's confirm listener; no other path in this class
        // clears the cache.
        dialog.setConfirmListener(() -> clearCache());
        dialog.show();
    }

    private void clearCache() {
        // Clearing comes first, so the size read next reflects the emptied cache.
        CacheUtils.clear(activity);
        try {
            // If reading the size fails, the error is only logged, the old label stays, and the
            // toast below still shows.
            mTvCache.setText(CacheUtils.getCacheSize(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToastUtil.showToast("缓存已清理");
    }

    @Override
    protected void initView() {
        super.initView();
        try {
            // If the size cannot be read, the error is logged and the label keeps its text from
            // the layout.
            mTvCache.setText(CacheUtils.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
