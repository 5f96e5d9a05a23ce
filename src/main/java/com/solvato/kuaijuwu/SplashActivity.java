/*
 * Entry screen that checks a stored consent flag before starting SDKs. On first launch it shows a
 * protocol dialog that cannot be dismissed. Agreeing saves the flag, runs initAllSdks and opens
 * MainActivity after 500 ms. Declining only closes the splash screen. Later launches skip the
 * dialog and follow the same init-then-open path.
 */
package com.solvato.kuaijuwu;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.solvato.kuaijuwu.dialog.ProtocolDialog;
import com.solvato.kuaijuwu.statusbar.StatusBarUtils;
import com.solvato.kuaijuwu.util.PrefsHelper;

public class SplashActivity extends FragmentActivity {

    private FrameLayout splashContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.splash_activity);
        splashContainer = findViewById(R.id.mFrame);
        StatusBarUtils.setLightMode(this);

        checkAgreementAndEnter();
    }

    private void checkAgreementAndEnter() {
        // The default false means a fresh install, or one with cleared preferences, always sees
        // the dialog.
        boolean agreed = PrefsHelper.getInstance().getBoolean("AGREE_PRIVATE", false);
        if (!agreed) {
            ProtocolDialog dialog = new ProtocolDialog(this);
            // Back and outside touches are disabled, so the dialog closes only through agree or
            // cancel.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setListener(new ProtocolDialog.ProtocolListener() {
                @Override
                public void onAgree() {
                    // The flag is saved before init, so the next launch skips the dialog even if
                    // init throws.
                    PrefsHelper.getInstance().putBoolean("AGREE_PRIVATE", true);
                    try {
                        // Exceptions from SDK setup are swallowed here, so the delayed move to
                        // MainActivity still happens.
                        MyApplication.getInstance().initAllSdks();
                    } catch (Exception ignored) {
                    }
                    // After 500 ms MainActivity starts and the splash finishes, so Back does not
                    // return to it.
                    splashContainer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                            startActivity(mainIntent);
                            finish();
                        }
                    }, 500);
                }

                @Override
                public void onCancel() {
                    // Declining closes the splash without starting any SDK or MainActivity.
                    finish();
                }
            });
            dialog.show();
        } else {
            // On this path an exception from initAllSdks is not caught, unlike the onAgree path.
            MyApplication.getInstance().initAllSdks();

            splashContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(mainIntent);
                    finish();
                }
            }, 500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
