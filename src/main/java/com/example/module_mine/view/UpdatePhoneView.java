/*
 * Callback for a completed change of the bound phone number.
 */
package com.example.module_mine.view;

public interface UpdatePhoneView {
    void onUpdateSuccess();
}
