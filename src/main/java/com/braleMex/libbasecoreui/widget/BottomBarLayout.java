/*
 * Keeps a row of tabs and a ViewPager in step. setViewPager wires each child's click to the page
 * of the same index and wires page changes back to select. select recolours every child and
 * reports a real change to the listener. Every child must be a BottomBarItem, and setViewPager
 * must come before setCurrentItem.
 */
package com.braleMex.libbasecoreui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * The bottom tab bar over a ViewPager: its BottomBarItem children are the pages in order. A tap
 * selects the page, a swipe selects the tab, and either reports the change to the listener.
 */
public class BottomBarLayout extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem item, int lastPosition, int position);
    }

    private ViewPager viewPager;
    private OnItemSelectedListener listener;
    /**
     * The index last passed to select, which starts at 0 before any page is known.
     */
    private int currentItem;

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        for (int i = 0; i < getChildCount(); i++) {
            // Copied into an effectively final local so each lambda keeps its own index. Children
            // added after this loop get no click listener.
            int position = i;
            // false makes a tap jump to the page without the scroll animation.
            getChildAt(i).setOnClickListener(v -> viewPager.setCurrentItem(position, false));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Syncs the tabs with the pager's current page right away. With the pager on page 0 no
        // listener call follows, because last and position are both 0.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        int last = currentItem;
        currentItem = position;
        for (int i = 0; i < getChildCount(); i++) {
            getBottomItem(i).setStatus(i == position);
        }
        // The tabs are always repainted, but the listener is skipped when the page is unchanged,
        // for example from 2 to 2. A listener set after setViewPager misses this first select.
        if (listener != null && last != position) {
            listener.onItemSelected(getBottomItem(position), last, position);
        }
    }

    public void setBottomMenuOnPageChangeListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The cast throws ClassCastException for a child that is not a BottomBarItem.
     */
    public BottomBarItem getBottomItem(int position) {
        return (BottomBarItem) getChildAt(position);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Goes through the pager so onPageSelected drives select. It needs setViewPager first, because
     * viewPager is null until then.
     */
    public void setCurrentItem(int position) {
        viewPager.setCurrentItem(position, false);
    }
}
