package com.braleMex.libbasecoreui.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

/**
 * The server's notice; closing it, by its button or by back, runs the callback.
 */
public class NoticeDialogFragment extends MessageDialog {
    private final Runnable onClose;

    public NoticeDialogFragment(String content, Runnable onClose) {
        // The title and button text are fixed; only the content varies.
        super("公告", content, "我知道了");
        this.onClose = onClose;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Dismissal is first completed by the base class.
        super.onDismiss(dialog);
        // A null callback is allowed and skipped.
        if (onClose != null) {
            onClose.run();
        }
    }
}
