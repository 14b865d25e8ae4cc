/*
 * Builds the mine tab in code as a vertical list of text entries, each opening one activity of the
 * module by its class. The list holds no state, and each tap starts a new explicit Intent for its
 * screen.
 */
package com.example.module_mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_mine.activity.UnderagePasswordActivity;
import com.example.module_mine.activity.UpdatePhoneActivity;
import com.example.module_mine.activity.UpdateZfbActivity;

/**
 * The "mine" tab: one entry per screen of the module.
 */
@Route(path = "/home/route/MINE_PAGE")
public class MineFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // Entries appear top to bottom in the order of these calls.
        addEntry(list, "修改绑定手机号", UpdatePhoneActivity.class);
        addEntry(list, "结算账户", UpdateZfbActivity.class);
        addEntry(list, "青少年模式", UnderagePasswordActivity.class);
        return list;
    }

    /**
     * Class<? extends Activity> ties each entry to an activity type, so startActivity always gets
     * an explicit intent.
     */
    private void addEntry(LinearLayout list, String title, Class<? extends Activity> screen) {
        TextView entry = new TextView(list.getContext());
        // 16 dp of padding on every side to enlarge the tap area. At density 3, for example, that
        // is 48 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        entry.setPadding(padding, padding, padding, padding);
        entry.setTextSize(16);
        entry.setText(title);
        entry.setOnClickListener(v -> startActivity(new Intent(requireContext(), screen)));
        list.addView(entry);
    }
}
