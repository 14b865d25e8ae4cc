/*
 * Fixes the title, message and button text of a MessageDialog for the daily first-login gold
 * reward.
 */
package com.braleMex.module_host.dialog;

import com.braleMex.libbasecoreui.dialog.MessageDialog;

/**
 * Tells the user the first-login reward has been credited.
 */
public class AddGoldDialog extends MessageDialog {

    public AddGoldDialog() {
        super("登录奖励", "今日首次登录奖励的金币已到账", "收下");
    }
}
