/*
 * Builds a plain AlertDialog from the three texts given at construction, which stay fixed. Passing
 * null as the button's listener still closes the dialog on a click, because AlertDialog dismisses
 * after any button by default.
 */
package com.braleMex.libbasecoreui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

/**
 * A dialog that tells one thing: a title, a message and a button that closes it.
 */
public class MessageDialog extends BaseDialogFragment {
    private final String title;
    private final String message;
    private final String button;

    public MessageDialog(String title, String message, String button) {
        this.title = title;
        this.message = message;
        this.button = button;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, null)
                .create();
    }
}
