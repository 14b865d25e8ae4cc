package com.braleMex.module_host;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.braleMex.TestSupport;
import com.braleMex.libbasecoreui.constants.ConfigConstants;
import com.braleMex.libbasecoreui.utils.MmkvUtils;
import com.braleMex.module_host.activity.LauncherActivity;
import com.braleMex.module_host.activity.MainActivity;
import com.google.gson.Gson;
import com.lisx.module_user.activity.LoginActivity;
import com.lisx.module_user.activity.SelectSexActivity;
import com.wellemex.libcore.mvvm.view.AppActivityManager;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @After
    public void tearDown() {
        AppActivityManager.getAppActivityManager().finishAllActivity();
    }

    private static void storeUser(int sex) {
        UserInfoBean user = new Gson().fromJson("{\"idcard\":100001,\"sex\":" + sex + ",\"token\":\"t\"}", UserInfoBean.class);
        MmkvUtils.saveUserBean(ConfigConstants.USER.USER_BEAN.name(), user);
    }

    private static Intent next(LauncherActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchAgreesCountsDownAndOpensLogin() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false));
        assertTrue(TestSupport.texts(activity).contains("跳过5秒"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(TestSupport.texts(activity).contains("跳过3秒"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(TestSupport.texts(activity).contains("跳过1秒"));
        assertNull(next(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancellingTheAgreementClosesWithoutCountdown() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(activity.isFinishing());
        assertNull(next(activity));
        assertFalse(MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false));
    }

    @Test
    public void routesByStoredUserAndTapSkips() {
        MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), true);
        storeUser(0);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        activity.findViewById(R.id.tv_timer).performClick();
        assertEquals(SelectSexActivity.class.getName(), next(activity).getComponent().getClassName());

        storeUser(2);
        Intent launch = new Intent().putExtra("from", "share");
        activity = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent main = next(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("share", main.getStringExtra("from"));
        // The tap after the countdown has ended starts nothing twice.
        assertNull(next(activity));
    }

    @Test
    public void pushLaunchGoesStraightToOpenMain() throws Exception {
        MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), true);
        storeUser(1);
        TestSupport.server();
        LauncherActivity first = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        first.onTimeFinish();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        Intent push = new Intent().putExtra("ext", "{}");
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, push).create().get();
        Intent started = next(activity);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("{}", started.getStringExtra("ext"));
        assertTrue(activity.isFinishing());
        assertNull(activity.findViewById(R.id.tv_timer));
        main.destroy();
    }
}
