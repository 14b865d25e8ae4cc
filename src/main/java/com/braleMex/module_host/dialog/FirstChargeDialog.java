package com.braleMex.module_host.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.braleMex.libbasecoreui.dialog.BaseDialogFragment;

/**
 * The first-charge offer for a user who has not charged yet.
 */
public class FirstChargeDialog extends BaseDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("首充福利")
                .setMessage("首次充值享额外金币赠送")
                .setPositiveButton("知道了", null)
                .create();
    }
}
