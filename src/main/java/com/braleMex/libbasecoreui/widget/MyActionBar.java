/*
 * Title bar that inflates my_action_bar into itself and shows the title from app:title. Tapping
 * the back view closes the hosting activity, and setTitle replaces the title in code.
 */
package com.braleMex.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braleMex.libbasecoreui.R;

/**
 * A screen's title bar: a back control that closes the activity, and the title the layout gives
 * in app:title.
 */
public class MyActionBar extends LinearLayout {
    private final TextView tvTitle;

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // attachToRoot true adds the inflated views straight into this LinearLayout, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.my_action_bar, this, true);
        tvTitle = findViewById(R.id.tv_action_bar_title);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
        // getString yields null when app:title is missing, and setText(null) leaves the title
        // blank.
        tvTitle.setText(array.getString(R.styleable.MyActionBar_title));
        array.recycle();
        findViewById(R.id.tv_action_bar_back).setOnClickListener(v -> {
            // The context is finished only when it is an Activity, so a view built with any other
            // context ignores the tap.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }
}
