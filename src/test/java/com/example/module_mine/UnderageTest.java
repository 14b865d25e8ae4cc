package com.example.module_mine;

import android.app.Dialog;
import com.braleMex.libbasecoreui.BaseApplication;
import com.braleMex.libbasecoreui.utils.MmkvUtils;
import com.braleMex.module_host.activity.MainActivity;
import com.example.module_mine.activity.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import static com.braleMex.TestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class UnderageTest {
    static final String K = "UNDERAGE_PASSWORD";
    private ActivityController<MainActivity> c;

    private MainActivity main() {
        BaseApplication.getApplication().initThird();
        return (c = Robolectric.buildActivity(MainActivity.class).setup()).get();
    }

    private Dialog lock(String pwd) {
        c.pause().resume();
        ShadowLooper.idleMainLooper();
        Dialog d = ShadowDialog.getLatestDialog();
        enter(d, "4位", pwd);
        return d;
    }

    @Test
    public void setsLocksAndUnlocks() {
        tap(main(), "青少年模式");
        UnderagePasswordActivity a = next(c.get(), UnderagePasswordActivity.class);
        enter(a, "4位", "1234");
        assertTrue(a.isFinishing());
        assertFalse(lock("1234").isShowing());
        assertTrue(lock("").isShowing());
    }

    @Test
    public void resetsThroughSms() throws Exception {
        server();
        MmkvUtils.save(K, "1234");
        MmkvUtils.save("LOGIN_PHONE", "1390001");
        main();
        Dialog d = lock("");
        tap(d, "忘记密码");
        UnderagePasswordForgetActivity f = next(c.get(), UnderagePasswordForgetActivity.class);
        tap(f, "获取验证码");
        enter(f, "验证码", sms("1390001"));
        waitUntil(f::isFinishing);
        assertEquals("", MmkvUtils.get(K, "x"));
        c.pause().resume();
        assertFalse(d.isShowing());
    }

    @Test
    public void refusals() throws Exception {
        server();
        UnderagePasswordActivity a = Robolectric.setupActivity(UnderagePasswordActivity.class);
        enter(a, "4位", "123");
        toast("请输入4位数字密码");
        assertFalse(a.isFinishing());
        MmkvUtils.save(K, "1234");
        UnderagePasswordForgetActivity f = Robolectric.setupActivity(UnderagePasswordForgetActivity.class);
        find(f, "手机号").setText("1390002");
        enter(f, "验证码", "0000");
        toast("短信验证码错误");
        main();
        Dialog d = lock("");
        toast("请输入密码");
        enter(d, "4位", "4321");
        toast("密码错误");
        d.onBackPressed();
        assertTrue(d.isShowing());
        assertEquals("1234", MmkvUtils.get(K, ""));
    }
}
