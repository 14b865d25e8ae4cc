package com.braleMex.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

/**
 * The server's notice; closing it, by its button or by back, runs the callback.
 */
public class NoticeDialogFragment extends BaseDialogFragment {
    private final String content;
    private final Runnable onClose;

    public NoticeDialogFragment(String content, Runnable onClose) {
        this.content = content;
        this.onClose = onClose;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("公告")
                .setMessage(content)
                .setPositiveButton("我知道了", null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onClose != null) {
            onClose.run();
        }
    }
}
