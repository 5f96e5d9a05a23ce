/*
 * Titleless two-button dialog over the dialog_protocol layout: agree calls onAgree and disagree
 * calls onCancel, each after the dialog is dismissed.
 */
package com.solvato.kuaijuwu.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.solvato.kuaijuwu.R;

/**
 * The privacy agreement shown on first launch. Each button dismisses the dialog and then tells the
 * listener.
 */
public class ProtocolDialog extends Dialog {

    private ProtocolListener listener;

    public interface ProtocolListener {
        void onAgree();

        void onCancel();
    }

    public ProtocolDialog(Activity activity) {
        super(activity);
        // Requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_protocol);
        findViewById(R.id.btn_agree).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAgree();
            }
        });
        // Disagree maps to onCancel; a click before setListener only dismisses.
        findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    /**
     * Can be set after the dialog is shown, because each click reads the field at the moment it
     * happens.
     */
    public void setListener(ProtocolListener listener) {
        this.listener = listener;
    }
}
