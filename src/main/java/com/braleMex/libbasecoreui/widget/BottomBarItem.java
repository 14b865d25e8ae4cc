/*
 * Builds one bottom-bar tab in code: an icon with a badge pinned to its top end, stacked over a
 * caption. The icon and caption come from android:src and android:text in the layout.
 * BottomBarLayout switches the selected look through setStatus, and callers set the unread count
 * through setUnreadNum.
 */
package com.braleMex.libbasecoreui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of BottomBarLayout: the icon (android:src, a drawable with a selected state), the text
 * (android:text) and an unread badge.
 */
public class BottomBarItem extends LinearLayout {
    private final ImageView icon;
    private final TextView text;
    private final TextView badge;

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The indices 0 and 1 read below follow the order of this attribute array.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        // The sizes below are in dp, turned into pixels by density. At density 2, for example, the
        // icon slot is 80 x 56 px.
        float density = getResources().getDisplayMetrics().density;
        FrameLayout iconBox = new FrameLayout(context);
        icon = new ImageView(context);
        icon.setImageDrawable(array.getDrawable(0));
        // The icon is centred in a 40 x 28 dp slot, so the badge in the same FrameLayout can sit
        // over its corner.
        iconBox.addView(icon, new FrameLayout.LayoutParams((int) (40 * density), (int) (28 * density), Gravity.CENTER));
        badge = new TextView(context);
        badge.setTextSize(10);
        badge.setTextColor(0xFFFFFFFF);
        badge.setBackgroundColor(0xFFE53935);
        badge.setPadding((int) (3 * density), 0, (int) (3 * density), 0);
        badge.setVisibility(GONE);
        // Top-end gravity places the badge over the icon's upper corner. It stays GONE until a
        // non-empty count is set.
        iconBox.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        addView(iconBox);
        text = new TextView(context);
        text.setText(array.getText(1));
        text.setTextSize(11);
        addView(text);
        // Recycled only after both reads, since a TypedArray must not be used after recycle.
        array.recycle();
        // Starts unselected, and BottomBarLayout sets the real state once it has a ViewPager.
        setStatus(false);
    }

    /**
     * Package-private, so only BottomBarLayout switches it. The icon's selected flag lets a
     * state-list drawable swap images, and the caption takes the selected or unselected colour.
     */
    void setStatus(boolean selected) {
        icon.setSelected(selected);
        text.setTextColor(selected ? 0xFFFF6DE6 : 0xFF888888);
    }

    /** 0 hides the badge. */
    public void setUnreadNum(int num) {
        // 0 becomes an empty string so the String overload hides the badge. For example, 5 shows
        // "5", and a negative number shows as it is.
        setUnreadNum(num == 0 ? "" : String.valueOf(num));
    }

    /** An empty text hides the badge. */
    public void setUnreadNum(String num) {
        badge.setText(num);
        // TextUtils.isEmpty treats null and "" alike, so both hide the badge.
        badge.setVisibility(TextUtils.isEmpty(num) ? GONE : VISIBLE);
    }
}
