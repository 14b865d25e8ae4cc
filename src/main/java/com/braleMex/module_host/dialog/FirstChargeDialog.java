/*
 * Fixes the title, message and button text of a MessageDialog for the first-charge offer.
 */
package com.braleMex.module_host.dialog;

import com.braleMex.libbasecoreui.dialog.MessageDialog;

/**
 * The first-charge offer for a user who has not charged yet.
 */
public class FirstChargeDialog extends MessageDialog {

    public FirstChargeDialog() {
        super("首充福利", "首次充值享额外金币赠送", "知道了");
    }
}
