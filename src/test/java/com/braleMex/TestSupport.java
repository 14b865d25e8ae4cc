/*
 * Helpers the Robolectric tests share to drive screens as a user would. They find views by text or
 * hint, tap and type, run the main looper until a condition holds, and read toasts and visible
 * texts. login chains these through LoginActivity. It types the phone, taps for a code, answers
 * the captcha that BackendServer recorded for that phone, types the SMS code, and returns the
 * intent LoginActivity starts.
 */
package com.braleMex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.braleMex.backend.BackendServer;
import com.braleMex.libbasecoreui.BaseApplication;
import com.lisx.module_user.activity.LoginActivity;
import com.braleMex.module_host.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the backend stand-in, waiting for answers, and reading the screen. */
public class TestSupport {

    public static BackendServer server() throws IOException {
        // Listens on the port of the app's base_url string, so the requests the app makes reach
        // this server.
        return BackendServer.start(Uri.parse(Utils.getApp().getString(R.string.base_url)).getPort());
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // At most 2000 rounds of 10 ms, about 20 seconds, before the assertion fails. Each round
        // first lets due main-thread work run.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast was shown; otherwise the text of the toast's message view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The text of every shown TextView under the view, in order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            // Each visible TextView adds its text and a | separator, for example "跳过5秒|".
            // Visibility is checked on that view alone.
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** The view of o reading s, or the box whose hint holds s. */
    public static TextView find(Object o, String s) {
        // Starts from the view itself, or from the window's decor view of a Dialog or Activity.
        // Any other type fails the cast.
        View v = o instanceof View ? (View) o : (o instanceof Dialog ? ((Dialog) o).getWindow() : ((Activity) o).getWindow()).getDecorView();
        // A view matches on exact text or on a hint containing s. A null hint becomes the word
        // "null", so it matches only an s inside that word.
        if (v instanceof TextView && (s.contentEquals(((TextView) v).getText()) || ("" + ((TextView) v).getHint()).contains(s))) {
            return (TextView) v;
        }
        TextView t = null;
        // Searches depth-first, children in order. The first match wins, and null means nothing
        // matched.
        for (int i = 0; t == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            t = find(((ViewGroup) v).getChildAt(i), s);
        }
        return t;
    }

    public static void tap(Object o, String s) {
        // No match gives null here and so a NullPointerException, which fails the test at the
        // missing view.
        find(o, s).performClick();
    }

    public static void toast(String t) {
        waitUntil(() -> t.equals(latestToast()));
    }

    public static void enter(Object o, String hint, String s) {
        find(o, hint).setText(s);
        // Typing is always followed by a tap on 确定, so the hint must belong to a screen or dialog
        // with that button.
        tap(o, "确定");
    }

    /** Logs the phone in through LoginActivity, as a user would; returns what it opens next. */
    public static Intent login(String phone) throws IOException {
        // initThird runs before the activity is built. TestBaseApplication.afterTest tears ARouter
        // down again after each test.
        BaseApplication.getApplication().initThird();
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        find(a, "手机号").setText(phone);
        tap(a, "获取验证码");
        find(a, "短信").setText(sms(phone));
        tap(a, "登录");
        // LoginActivity finishes only after a successful answer, once it has started the next
        // screen.
        waitUntil(a::isFinishing);
        return shadowOf(a).getNextStartedActivity();
    }

    public static String sms(String phone) throws IOException {
        BackendServer s = server();
        // The captcha for this phone exists only after the dialog opened by the tap has asked the
        // server for it.
        waitUntil(() -> s.captchaOf(phone) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        enter(d, "图片", s.captchaOf(phone));
        // The SMS code is read only after the dialog has closed on the accepted captcha.
        waitUntil(() -> !d.isShowing());
        return s.smsCodeOf(phone);
    }
}
