/*
 * The dialog has one numeric password field and two buttons whose listeners are attached once the
 * dialog is shown. Confirming compares the trimmed input with the password stored under
 * UNDERAGE_PASSWORD and closes the dialog only when they match. "忘记密码" opens the reset screen and
 * keeps the lock up until onResume finds that no password is stored.
 */
package com.braleMex.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.braleMex.libbasecoreui.constants.ConfigConstants;
import com.braleMex.libbasecoreui.utils.MmkvUtils;
import com.example.module_mine.activity.UnderagePasswordForgetActivity;

/**
 * The underage lock: only the stored password closes it; back and outside taps do not.
 */
public class UnderagePasswordDialogFragment extends BaseDialogFragment {
    /**
     * Created in onCreateDialog; onConfirm reads it.
     */
    private EditText etPwd;

    /**
     * False before the dialog exists and after it is dismissed.
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Set on the fragment, so the back key and outside taps cannot close it.
        setCancelable(false);
        etPwd = new EditText(requireContext());
        etPwd.setHint("请输入4位数字密码");
        // Digits only, shown masked.
        etPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("青少年模式")
                .setMessage("青少年模式已开启，请输入密码解锁")
                .setView(etPwd)
                .setPositiveButton("确定", null)
                .setNeutralButton("忘记密码", null)
                .create();
        // Replacing the listeners after show keeps the buttons from closing the dialog, so a wrong
        // password leaves the lock up.
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> onConfirm());
            // The lock stays open underneath while the reset screen runs.
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v ->
                    startActivity(new Intent(requireContext(), UnderagePasswordForgetActivity.class)));
        });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A password reset through "忘记密码" leaves nothing to unlock with.
        if (TextUtils.isEmpty(MmkvUtils.get(ConfigConstants.USER.UNDERAGE_PASSWORD.name(), ""))) {
            dismissAllowingStateLoss();
        }
    }

    private void onConfirm() {
        // Trimmed, so surrounding spaces do not matter.
        String password = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
        } else if (password.equals(MmkvUtils.get(ConfigConstants.USER.UNDERAGE_PASSWORD.name(), ""))) {
            dismissAllowingStateLoss();
        } else {
            ToastUtils.showShort("密码错误");
            // Clears the field for the next try.
            etPwd.setText("");
        }
    }
}
