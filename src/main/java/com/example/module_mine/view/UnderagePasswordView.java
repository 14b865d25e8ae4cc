/*
 * Holds the confirm action, which UnderagePasswordActivity implements and binds as its layout's
 * view.
 */
package com.example.module_mine.view;

public interface UnderagePasswordView {
    void onDetermine();
}
