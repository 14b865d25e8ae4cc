/*
 * Actions of the password-reset screen: its two button clicks and the reply to a checked code.
 */
package com.example.module_mine.view;

public interface UnderagePasswordForgetView {
    void getAuthCode();

    void onDetermine();

    void returnVerificationNumber();
}
