/*
 * Profile tab that shows a user id and routes its menu rows. On first use, initView creates a
 * random six-digit id, stores it through PrefsHelper and displays it. onViewClick is wired by the
 * generated binding. It drops rapid repeat taps, then shows a contact toast or opens the help,
 * settings or about screen.
 */
package com.solvato.kuaijuwu.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvato.kuaijuwu.R;
import com.solvato.kuaijuwu.activity.AboutAppActivity;
import com.solvato.kuaijuwu.activity.HelpCenterActivity;
import com.solvato.kuaijuwu.activity.SettingActivity;
import com.solvato.kuaijuwu.base.BaseFragment;
import com.solvato.kuaijuwu.util.ClickFilter;
import com.solvato.kuaijuwu.util.PrefsHelper;
import com.solvato.kuaijuwu.util.ToastUtil;

import java.util.Random;

public class MineFragment extends BaseFragment {
    @BindView(R.id.mTvId)
    TextView mTvId;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // A new id is made only while the stored value is empty; later views reuse the saved one.
        if (PrefsHelper.getInstance().getUserId().isEmpty()) {
            PrefsHelper.getInstance().setUserId(String.valueOf(generateRandomId()));
        }
        mTvId.setText("ID:" + PrefsHelper.getInstance().getUserId());
    }

    @Override
    public View getLayoutView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.mine_fragment, null);
    }


    /**
     * nextInt(999999) gives 0 to 999998; taking the remainder by 900000 folds that to 0 to 899999,
     * and adding 100000 shifts it to 100000 to 999999. Example: 950000 becomes 50000, then 150000.
     */
    public int generateRandomId() {
        return new Random().nextInt(999999) % 900000 + 100000;
    }


    @OnClick({R.id.mLlService, R.id.mLlHelp, R.id.mLlSetting, R.id.mTvAboutApp})
    public void onViewClick(View v) {
        // Returns early when ClickFilter.isFastClick reports a tap too soon after the last, on top
        // of the binding's own debouncing.
        if (ClickFilter.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.mLlService://客服
                ToastUtil.showToast("请联系QQ:10001000");
                break;
            case R.id.mLlHelp://帮助中心
                startActivity(new Intent(activity,HelpCenterActivity.class));
                break;
            case R.id.mLlSetting://设置
                startActivity(new Intent(activity,SettingActivity.class));
                break;
            case R.id.mTvAboutApp://关于App
                startActivity(new Intent(activity, AboutAppActivity.class));
                break;
        }
    }
}
