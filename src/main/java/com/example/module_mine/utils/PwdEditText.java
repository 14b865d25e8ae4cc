/*
 * Password box that takes numeric input only, caps it at LENGTH characters and masks it.
 */
package com.example.module_mine.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The box for the 4-digit underage password: digits only, at most four, shown as dots.
 */
public class PwdEditText extends AppCompatEditText {
    /**
     * UnderagePasswordActivity builds its check pattern from this value, so the two stay in step.
     */
    public static final int LENGTH = 4;

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The input type asks for a number keyboard and masks the text as a password.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Replaces any filters set in the layout with the length cap, so a fifth character is
        // refused.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
    }
}
