/*
 * Callback for a successful submit on the account screen.
 */
package com.example.module_mine.view;

public interface UpdateZfbView {
    void onSubmitSuccess();
}
