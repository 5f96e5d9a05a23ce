/*
 * Titleless confirmation dialog: the constructor puts the message into the dialog_common layout
 * and wires both buttons. setConfirmListener may be called at any time before confirm is tapped.
 */
package com.solvato.kuaijuwu.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.solvato.kuaijuwu.R;

/**
 * A message with cancel and confirm. Cancel only dismisses; confirm dismisses and then tells the
 * listener.
 */
public class CommonDialog extends Dialog {

    private ConfirmListener confirmListener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public CommonDialog(Activity activity, String message) {
        super(activity);
        // This must run before setContentView, because Android rejects window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // The dialog is already dismissed when onConfirm runs; with no listener, confirm acts
            // like cancel.
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
