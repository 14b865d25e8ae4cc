/*
 * Subclasses supply only the text. The whole page is one centered TextView.
 */
package com.braleMex.libbasecoreui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * A tab page that shows its title.
 */
public abstract class TitlePageFragment extends Fragment {

    /**
     * Called each time the view is created, so it can return a different value after recreation.
     */
    protected abstract String title();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        // 20 in TextView's default unit, sp.
        text.setTextSize(20);
        text.setText(title());
        // The TextView is the page's root; container and savedInstanceState are not used.
        return text;
    }
}
