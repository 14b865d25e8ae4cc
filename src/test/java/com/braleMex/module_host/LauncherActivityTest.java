/*
 * Robolectric tests of LauncherActivity's startup: the privacy agreement, a skippable countdown
 * and routing by the stored user. launch marks the agreement as accepted and stores a user with
 * the given sex, then sets up the activity. wait advances the main looper's clock, so the
 * countdown is checked by elapsed virtual time without real sleeping. tearDown finishes every
 * activity the manager knows, so screens from one test do not count as open in the next.
 */
package com.braleMex.module_host;

import android.content.Intent;
import android.os.Looper;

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

import static com.braleMex.TestSupport.next;
import static com.braleMex.TestSupport.tap;
import static com.braleMex.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * The MMKV key that turns true once the privacy agreement is accepted; it stays false when the
     * user declines.
     */
    private static final String AGREED = ConfigConstants.MMKVKEY.privacyDialogIsShow.name();

    @After
    public void tearDown() {
        AppActivityManager.getAppActivityManager().finishAllActivity();
    }

    private static LauncherActivity launch(Intent intent, int sex) {
        MmkvUtils.save(AGREED, true);
        MmkvUtils.saveUserBean(ConfigConstants.USER.USER_BEAN.name(),
                new Gson().fromJson("{idcard:100001,token:t,sex:" + sex + "}", UserInfoBean.class));
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    }

    private static void wait(int millis) {
        // Advances virtual time and runs every main-thread task that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void firstLaunchAgreesCountsDownAndOpensLogin() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        tap(ShadowDialog.getLatestDialog(), "同意");
        // Zero milliseconds runs only tasks that are already due, without moving the clock.
        wait(0);
        assertTrue(MmkvUtils.get(AGREED, false));
        assertTrue(texts(activity).contains("跳过5秒"));
        wait(2000);
        // The timeline is 5 seconds left right after agreeing, 3 after 2 s, 1 after 4.5 s, and the
        // login start after 5.5 s.
        assertTrue(texts(activity).contains("跳过3秒"));
        wait(2500);
        assertTrue(texts(activity).contains("跳过1秒"));
        assertNull(shadowOf(activity).peekNextStartedActivity());
        wait(1000);
        next(activity, LoginActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancellingTheAgreementClosesWithoutCountdown() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        tap(ShadowDialog.getLatestDialog(), "不同意");
        // Six seconds is longer than the whole countdown, so any start would have happened by now.
        wait(6000);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(MmkvUtils.get(AGREED, false));
    }

    @Test
    public void leavingDuringTheCountdownStartsNothing() {
        MmkvUtils.save(AGREED, true);
        // Destroyed while the countdown would run, so a pending tick must not start another
        // screen.
        LauncherActivity left = Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy().get();
        wait(6000);
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void routesByStoredUserAndTapSkips() {
        LauncherActivity activity = launch(new Intent(), 0);
        // With the agreement already stored, no privacy dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());
        // Tapping the timer skips the countdown. A stored sex of 0 routes to SelectSexActivity.
        activity.findViewById(R.id.tv_timer).performClick();
        next(activity, SelectSexActivity.class);

        // Extras of the launch intent, here from=share, are passed on to MainActivity.
        activity = launch(new Intent().putExtra("from", "share"), 2);
        wait(6000);
        assertEquals("share", next(activity, MainActivity.class).getIntent().getStringExtra("from"));
        // The countdown ended the screen once: no second start.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pushLaunchGoesStraightToOpenMain() {
        // The first launch's finish plus a set-up MainActivity leave a main screen open when the
        // push launch arrives.
        launch(new Intent(), 1).onTimeFinish();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class,
                new Intent().putExtra("ext", "{}")).create().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("{}", started.getStringExtra("ext"));
        assertTrue(activity.isFinishing());
        // tv_timer is missing, so this path never set the countdown layout.
        assertNull(activity.findViewById(R.id.tv_timer));
        // Destroying main takes it out of AppActivityManager, so later tests do not see an open
        // MainActivity.
        main.destroy();
    }
}
