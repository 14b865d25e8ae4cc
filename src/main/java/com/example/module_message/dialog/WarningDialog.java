package com.example.module_message.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.braleMex.libbasecoreui.dialog.BaseDialogFragment;

/**
 * The safety warning shown on the message tab.
 */
public class WarningDialog extends BaseDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("安全提示")
                .setMessage("请勿轻信索要钱财、引导私下交易或站外联系的消息，谨防诈骗。")
                .setPositiveButton("我知道了", null)
                .create();
    }
}
