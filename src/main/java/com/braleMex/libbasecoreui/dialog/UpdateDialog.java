/*
 * The dialog shows the bean's version in its title and its notes as the message. "立即更新" hands the
 * download URL to whatever app handles ACTION_VIEW and closes the dialog, while "以后再说" just closes
 * it. A version of "2.1.0" gives the title "发现新版本 2.1.0".
 */
package com.braleMex.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.wellemex.libdatarepository.bean.UpdateBean;

/**
 * The newer version and its notes; its button opens the download address.
 */
public class UpdateDialog extends BaseDialogFragment {
    private final UpdateBean bean;

    public UpdateDialog(UpdateBean bean) {
        this.bean = bean;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("发现新版本 " + bean.getVersion())
                .setMessage(bean.getNotes())
                .setPositiveButton("立即更新", (dialog, which) ->
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getDownloadUrl()))))
                .setNegativeButton("以后再说", null)
                .create();
    }
}
