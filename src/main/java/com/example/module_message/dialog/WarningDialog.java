/*
 * Fixes the title, message and button text of a MessageDialog for the message tab's anti-fraud
 * warning.
 */
package com.example.module_message.dialog;

import com.braleMex.libbasecoreui.dialog.MessageDialog;

/**
 * The safety warning shown on the message tab.
 */
public class WarningDialog extends MessageDialog {

    public WarningDialog() {
        super("安全提示", "请勿轻信索要钱财、引导私下交易或站外联系的消息，谨防诈骗。", "我知道了");
    }
}
