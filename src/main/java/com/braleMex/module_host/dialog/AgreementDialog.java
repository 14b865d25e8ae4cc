/*
 * Shows the agreement prompt as an AlertDialog inside a DialogFragment and reports the choice
 * through CallBack. The positive button calls onConfirm and the negative button calls onCancel.
 */
package com.braleMex.module_host.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.braleMex.libbasecoreui.dialog.BaseDialogFragment;

/**
 * The user agreement and privacy policy. Only its two buttons close it.
 */
public class AgreementDialog extends BaseDialogFragment {

    public interface CallBack {
        void onConfirm();

        void onCancel();
    }

    private final CallBack callBack;

    public AgreementDialog(CallBack callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Not cancelable, so back presses and outside taps are ignored. Each button still closes
        // the dialog, as AlertDialog buttons do.
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle("用户协议与隐私政策")
                .setMessage("欢迎使用本应用！请阅读并同意《用户协议》与《隐私政策》，我们将按照其中的约定收集和使用你的信息。同意后即可开始使用。")
                .setPositiveButton("同意", (dialog, which) -> callBack.onConfirm())
                .setNegativeButton("不同意", (dialog, which) -> callBack.onCancel())
                .create();
    }
}
