package com.example.module_mine.databinding;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

@RunWith(RobolectricTestRunner.class)
public class ActivityUserAssistanceBindingTest {

    @Test
    public void inflatesThroughTheBindingTable() {
        ActivityUserAssistanceBinding b = ActivityUserAssistanceBinding.inflate(LayoutInflater.from(getApplication()));
        assertSame(b.getRoot(), b.myActionBar.getParent());
        assertSame(b.getRoot(), b.recyclerView.getParent());
        assertSame(b, ActivityUserAssistanceBinding.bind(b.getRoot()));
    }
}
