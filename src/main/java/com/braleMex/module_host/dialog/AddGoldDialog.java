package com.braleMex.module_host.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.braleMex.libbasecoreui.dialog.BaseDialogFragment;

/**
 * Tells the user the first-login reward has been credited.
 */
public class AddGoldDialog extends BaseDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("登录奖励")
                .setMessage("今日首次登录奖励的金币已到账")
                .setPositiveButton("收下", null)
                .create();
    }
}
