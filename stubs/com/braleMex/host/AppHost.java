// Stand-in for an Android device: runs the backend stand-in and the app's launcher under Robolectric,
// driven by commands on standard input (see README); prints the screen and draws target/screen.png.
// Activities open, close and get new intents (singleTask) as the system would do it.
package com.braleMex.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.braleMex.backend.BackendServer;
import com.braleMex.lib_data.entity.eventbus.EventEntity;
import com.braleMex.libbasecoreui.BaseApplication;
import com.braleMex.module_host.R;
import com.braleMex.module_host.activity.MainActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuicore.TUICore;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w360dp-h900dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Application app;
    private BackendServer server;
    private Toast shownToast;
    private String chat;

    public static void main(String[] args) {
        JUnitCore.main(AppHost.class.getName());
    }

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = BackendServer.start(Uri.parse(app.getString(R.string.base_url)).getPort());
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println("> " + line);
            String[] words = line.trim().split("\\s+", 3);
            try {
                command(words);
            } catch (Exception e) {
                System.out.println("! " + e);
            }
            settle();
        }
    }

    private void command(String[] w) throws Exception {
        Dialog dialog = dialog();
        View screen = dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        switch (w[0]) {
            case "tap":
                View view = find(screen, w[1], false);
                CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
                if (text instanceof Spanned && !w[1].contentEquals(text) && text.toString().contains(w[1])) {
                    int at = text.toString().indexOf(w[1]);
                    ((Spanned) text).getSpans(at, at + w[1].length(), ClickableSpan.class)[0].onClick(view);
                } else {
                    while (!view.isClickable() && view.getParent() instanceof View) {
                        view = (View) view.getParent();
                    }
                    view.performClick();
                }
                break;
            case "type":
                ((EditText) find(screen, w[1], true)).setText(w.length > 2 ? w[2] : "");
                break;
            case "back":
                if (dialog != null) dialog.onBackPressed(); else top().onBackPressed();
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(w[1])));
                break;
            case "captcha":
                System.out.println("captcha image reads: " + server.captchaOf(w[1]));
                break;
            case "pick":
                LocalMedia media = new LocalMedia();
                media.setRealPath(w[1]);
                shadowOf(top()).receiveResult(shadowOf(top()).peekNextStartedActivityForResult().intent,
                        Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
                shadowOf(top()).getNextStartedActivityForResult();
                break;
            case "event":
                EventBus.getDefault().post(new EventEntity(Integer.parseInt(w[1]), w.length > 2 ? w[2] : null));
                break;
            case "launch":
                Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                open(w.length > 1 ? launch.putExtra("ext", w[1] + (w.length > 2 ? " " + w[2] : "")) : launch);
                break;
        }
    }

    /** Lets two seconds of app time pass: the main looper, server answers, and activity changes. */
    private void settle() throws Exception {
        // App time moves 50 ms forty times, so 2 s per settle, while the sleeps take 40 × 40 ms =
        // 1.6 s of wall time plus the time the work takes. On a device the two clocks run
        // together.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Intent intent : started()) {
                open(intent);
            }
            for (int j = stack.size() - 1; j >= 0; j--) {
                if (stack.get(j).get().isFinishing()) {
                    // Android resumes the activity beneath before it stops and destroys the
                    // finishing one. This code destroys the finishing one first and only then
                    // restarts the next.
                    stack.remove(j).pause().stop().destroy();
                    if (j == stack.size() && j > 0) {
                        stack.get(j - 1).restart().start().resume();
                    }
                }
            }
            if (TUICore.getOpenedChatUserId() != chat) { // each chat opened records the user id that it was given
                chat = TUICore.getOpenedChatUserId();
                System.out.println("* the app opens a chat with " + chat);
            }
            Thread.sleep(40);
        }
        show();
    }

    private List<Intent> started() {
        List<Intent> intents = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            intents.add(intent);
        }
        for (ActivityController<? extends Activity> controller : stack) {
            for (Intent intent; (intent = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
                intents.add(intent);
            }
        }
        return intents;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        // Unlike Android, an intent without a component is never resolved to a matching activity
        // or app; it is only printed. Picture-selector activities are not started either, and
        // their result comes from the pick command.
        if (intent.getComponent() == null || intent.getComponent().getClassName().startsWith("com.luck")) {
            System.out.println("* the app opens " + intent + (intent.getComponent() == null ? "" : " (answer with: pick FILE)"));
            return;
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        for (int i = 0; i < stack.size(); i++) {
            // Only MainActivity is reused: the activities above it are finished and it gets the
            // intent through onNewIntent. Every other activity gets a new instance, whatever
            // launch mode it declares.
            if (cls == MainActivity.class && stack.get(i).get() instanceof MainActivity) {
                ActivityController<? extends Activity> main = stack.get(i);
                boolean stopped = stack.size() > i + 1;
                while (stack.size() > i + 1) {
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                }
                (stopped ? main.restart().start() : main.pause()).newIntent(intent).resume();
                return;
            }
        }
        if (!stack.isEmpty() && !top().isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The shown view (on screen first) whose text, a box's hint, or else description reads text, or holds it as a link. */
    private static View find(View screen, String text, boolean box) {
        View found = find(screen, text, box, true);
        found = found != null ? found : find(screen, text, box, false);
        if (found == null) {
            throw new IllegalArgumentException("nothing shown reads \"" + text + "\"");
        }
        return found;
    }

    private static View find(View view, String text, boolean box, boolean onScreen) {
        CharSequence shown = !(view instanceof TextView) || ((TextView) view).length() == 0 && !box ? view.getContentDescription()
                : box ? ((TextView) view).getHint() + "" : ((TextView) view).getText();
        if (view.isShown() && (!onScreen || view.getGlobalVisibleRect(new Rect())) && shown != null
                && box == view instanceof EditText && (text.contentEquals(shown) || shown instanceof Spanned && shown.toString().contains(text))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text, box, onScreen);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof WebView) {
            out.append("[web page ").append(shadowOf((WebView) view).getLastLoadedUrl()).append("]  ");
        }
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof CompoundButton) {
            out.append(((CompoundButton) view).isChecked() ? "[x] " : "[ ] ");
        }
        CharSequence description = view.getContentDescription();
        if (view instanceof TextView && ((TextView) view).length() + (view instanceof EditText ? 1 : 0) > 0) {
            TextView text = (TextView) view;
            out.append(view instanceof EditText ? "[" + text.getText() + "|" + text.getHint() + "]" : text.getText()).append("  ");
        } else if (description != null) {
            out.append("(").append(description).append(view instanceof ImageView && ((ImageView) view).getDrawable() != null
                    ? ": shown" : "").append(")  ");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private void show() throws Exception {
        if (stack.isEmpty()) {
            System.out.println("= the app has closed");
            return;
        }
        View screen = top().getWindow().getDecorView();
        StringBuilder out = new StringBuilder("= " + top().getClass().getSimpleName() + ": ");
        texts(screen, out);
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("\n= dialog: ");
            texts(dialog.getWindow().getDecorView(), out);
        }
        Toast toast = ShadowToast.getLatestToast();
        // Only the latest toast is printed, and only once. Earlier toasts from the same settle are
        // not shown, where Android would show each one in turn.
        if (toast != null && toast != shownToast) {
            shownToast = toast;
            out.append("\n= toast: ").append(((TextView) toast.getView().findViewById(android.R.id.message)).getText());
        }
        System.out.println(out);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            View box = dialog.getWindow().getDecorView();
            // The dialog is always drawn centred and without dimming, whatever gravity or dim its
            // window asks for, unlike Android's window manager.
            canvas.translate((screen.getWidth() - box.getWidth()) / 2f, (screen.getHeight() - box.getHeight()) / 2f);
            box.draw(canvas);
        }
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
