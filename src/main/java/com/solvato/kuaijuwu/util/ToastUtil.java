/*
 * Shows a centred toast from any thread and cancels the previous one, so only the latest message
 * stays on screen.
 */
package com.solvato.kuaijuwu.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.solvato.kuaijuwu.MyApplication;

public class ToastUtil {

    private static Toast toast;

    static Handler handler = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        showToastWithDuration(msg, Toast.LENGTH_SHORT);
    }

    public static void showToastWithDuration(String msg, int duration) {
        // Posting to the main looper lets background threads call this, and the shared toast field
        // is read and replaced only on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    toast.cancel();
                }

                toast = Toast.makeText(MyApplication.getInstance(),
                        msg, duration);

                toast.setGravity(Gravity.CENTER, 0, 0);

                toast.show();
            }
        });

    }
}
