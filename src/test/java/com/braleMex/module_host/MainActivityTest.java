package com.braleMex.module_host;

import android.app.*;
import android.content.Intent;
import android.media.SoundPool;
import android.os.*;
import android.view.*;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;
import com.braleMex.TestSupport;
import com.braleMex.lib_data.entity.eventbus.EventEntity;
import com.braleMex.libbasecoreui.BaseApplication;
import com.braleMex.libbasecoreui.utils.*;
import com.braleMex.libbasecoreui.widget.BottomBarLayout;
import com.braleMex.module_host.activity.MainActivity;
import com.example.tuikit.TUIKit;
import com.lisx.module_user.activity.*;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.*;
import com.wellemex.libdatarepository.bean.GiftBean;
import org.greenrobot.eventbus.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import java.lang.reflect.Field;
import java.util.*;
import cn.jpush.android.api.JPushInterface;
import static com.braleMex.TestSupport.*;
import static com.braleMex.libbasecoreui.constants.ConfigConstants.*;
import static com.braleMex.module_host.model.MainModel.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static int n;
    List<?> convs;
    ActivityController<MainActivity> c;
    MainActivity a;
    BottomBarLayout b;

    @Subscribe
    public void on(EventEntity e) {
        if (e.getCode() == 1101) convs = (List<?>) e.getData();
    }

    @After
    public void end() {
        c.destroy();
        EventBus.getDefault().unregister(this);
    }

    void post(int code, Object data) {
        EventBus.getDefault().post(new EventEntity(code, data));
    }

    Intent next(Activity x) {
        waitUntil(() -> shadowOf(x).peekNextStartedActivity() != null);
        return shadowOf(x).getNextStartedActivity();
    }

    String routed() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    Intent login() throws Exception {
        return TestSupport.login("1380082" + (1000 + ++n));
    }

    Intent user() throws Exception {
        Activity s = Robolectric.buildActivity(SelectSexActivity.class, login()).setup().get();
        s.findViewById(R.id.rb_male).performClick();
        s.findViewById(R.id.tv_confirm).performClick();
        return next(s);
    }

    void main(Intent i) {
        if (c != null) c.destroy();
        TUIKit.logout();
        a = (c = Robolectric.buildActivity(MainActivity.class, i).setup()).get();
        b = a.findViewById(R.id.bbl);
    }

    DialogFragment f(String tag) {
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    boolean has(String tag) {
        return f(tag) != null;
    }

    void notice() {
        waitUntil(() -> has("NoticeDialogFragment"));
        assertFalse(has("UpdateDialog"));
        ((AlertDialog) f("NoticeDialogFragment").getDialog()).getButton(-1).performClick();
        waitUntil(() -> has("UpdateDialog"));
    }

    @Test
    public void tabs() throws Exception {
        MmkvUtils.save(COMMON.ALERT_AUTO_MSG.name(), true);
        main(user());
        assertEquals("首页|动态|消息|我的|", texts(b));
        assertTrue(texts(a).contains("首页|动态|消息|修改绑定手机号|"));
        ViewPager p = a.findViewById(R.id.viewPager);
        for (int k = 0; k < 4; k++) {
            int i = "2021".charAt(k) - '0';
            if (k % 2 == 0) b.getChildAt(i).performClick();
            else p.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i == 1 ? -1 : 0, a.getWindow().getStatusBarColor());
            assertEquals(i, p.getCurrentItem());
            assertEquals(i, b.getCurrentItem());
            assertEquals(k == 0, has("WarningDialog"));
            if (k == 0) f("WarningDialog").dismiss();
        }
        String[] e = {"修改绑定手机号", "UpdatePhone", "结算账户", "UpdateZfb"};
        for (int i = 0; i < 4; i += 2) {
            ArrayList<View> v = new ArrayList<>();
            a.getWindow().getDecorView().findViewsWithText(v, e[i], 1);
            v.get(0).performClick();
            Intent z = next(a);
            assertTrue(z.getComponent().getClassName().contains(e[i + 1]));
            assertNull(z.getExtras());
        }
    }

    @Test
    public void startUpChain() throws Exception {
        login();
        main(new Intent());
        waitUntil(a::isFinishing);
        assertEquals(SelectSexActivity.class.getName(), routed());
        main(user());
        waitUntil(() -> has("FirstChargeDialog") && has("AddGoldDialog"));
        assertTrue(MmkvUtils.getFirstToday(0) > 0);
        notice();
        String kept = "";
        for (String k : new String[]{KEPT_MY_HELLO, KEPT_SYSTEM_HELLO, KEPT_CUSTOMERS, KEPT_IM_FILTER})
            kept += MmkvUtils.get(k, "");
        assertTrue(kept.matches(".*你好呀.*嗨.*kefu001.*转账.*"));
        assertEquals("" + MmkvUtils.getUserBean(USER.USER_BEAN.name()).getIdcard(), JPushInterface.getAlias());
    }

    @Test
    public void firstLoginEveryTwoHours() throws Exception {
        Intent i = user();
        for (int h = 1; h < 4; h += 2) {
            MMKV.defaultMMKV().encode(COMMON.FIRST_TODAY.name(), System.currentTimeMillis() - h * 3600_000L);
            main(i);
            notice();
            assertEquals(h > 2, has("AddGoldDialog"));
        }
    }

    @Test
    public void events() throws Exception {
        main(user());
        waitUntil(TUILogin::isUserLogined);
        Field f = SoundPoolUtil.class.getDeclaredField("soundPool");
        f.setAccessible(true);
        ShadowSoundPool sp = shadowOf((SoundPool) f.get(SoundPoolUtil.getInstance()));
        for (int on = 0; on < 2; on++) {
            MmkvUtils.save(COMMON.MSG_VOICE_NOTICE.name(), on == 0);
            MmkvUtils.save(COMMON.MSG_VIBRATOR_NOTICE.name(), on == 1);
            sp.clearPlayed();
            post(2003, null);
            if (on == 0) sp.notifyResourceLoaded(R.raw.notice, true);
            assertEquals(on == 0, sp.wasResourcePlayed(R.raw.notice));
            assertEquals(on == 1, shadowOf(a.getSystemService(Vibrator.class)).isVibrating());
        }
        post(1008, null);
        assertEquals("", MmkvUtils.get(USER.USER_BEAN.name(), ""));
        assertFalse(TUILogin.isUserLogined());
        assertTrue(a.isFinishing());
        assertEquals(LoginActivity.class.getName(), routed());
    }

    @Test
    public void badge() {
        BaseApplication.getApplication().initThird();
        main(new Intent());
        Object[] in = {42L, 99L, 100L, "x", 0L};
        String[] out = {"42|", "99|", "99+|", "99+|", ""};
        for (int i = 0; i < 5; i++) {
            post(1104, in[i]);
            assertEquals("首页|动态|" + out[i] + "消息|我的|", texts(b));
        }
    }

    @Test
    public void imLoginAndGift() throws Exception {
        EventBus.getDefault().register(this);
        main(user());
        waitUntil(TUILogin::isUserLogined);
        EventBus.getDefault().post(new EventEntity(2002, new GiftBean(1, "玫瑰", 10)).setTag("200001"));
        waitUntil(() -> convs != null);
        assertEquals("200001", ((V2TIMConversation) convs.get(0)).getUserID());
        TUIKit.logout();
        post(1105, null);
        waitUntil(TUILogin::isUserLogined);
    }

    @Test
    public void pushWaitsForLogin() throws Exception {
        main(user().putExtra("ext", "{\"entity\":{\"action\":1,\"sender\":\"200002\"}}"));
        waitUntil(() -> "200002".equals(TUICore.getOpenedChatUserId()));
        assertEquals(2, b.getCurrentItem());
    }

    @Test
    public void pushShapesAndIntents() throws Exception {
        main(user());
        waitUntil(TUILogin::isUserLogined);
        NotificationManager nm = a.getSystemService(NotificationManager.class);
        String[] push = {"{\"action\":1,\"sender\":\"200003\"}", "{\"entity\":{\"action\":2,\"sender\":\"200004\"}}", "{x"};
        for (int i = 0; i < 3; i++) {
            nm.notify(1, new Notification());
            b.setCurrentItem(0);
            c.pause().newIntent(new Intent().putExtra(i == 0 ? "key_message" : "ext", push[i])).resume();
            Intent plain = new Intent().putExtra("from", "x");
            c.pause().newIntent(plain).resume();
            assertNotSame(plain, a.getIntent());
            assertEquals("200003", TUICore.getOpenedChatUserId());
            assertEquals(i == 0 ? 2 : 0, b.getCurrentItem());
            assertEquals(i / 2, shadowOf(nm).size());
        }
    }
}
