package com.lisx.module_user;

import android.app.Dialog;
import com.braleMex.backend.BackendServer;
import com.braleMex.libbasecoreui.utils.MmkvUtils;
import com.braleMex.module_host.activity.*;
import com.lisx.module_user.activity.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import static com.braleMex.TestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void logsInAndPicksSex() throws Exception {
        server();
        String p = "1380001";
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        find(a, "手机号").setText(p);
        tap(a, "获取验证码");
        find(a, "短信").setText(sms(p));
        assertNotNull(find(a, "60秒"));
        tap(a, "登录");
        waitUntil(a::isFinishing);
        assertEquals(p, MmkvUtils.get("LOGIN_PHONE", ""));
        SelectSexActivity x = next(a, SelectSexActivity.class);
        tap(x, "女");
        tap(x, "确定");
        waitUntil(x::isFinishing);
        assertEquals(2, MmkvUtils.getUserBean("USER_BEAN").getSex());
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(x).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusals() throws Exception {
        BackendServer s = server();
        String p = "1380002";
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        tap(a, "获取验证码");
        toast("请输入手机号");
        find(a, "手机号").setText(p);
        tap(a, "登录");
        toast("请输入验证码");
        tap(a, "获取验证码");
        waitUntil(() -> s.captchaOf(p) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        enter(d, "图片", "");
        toast("请输入图片验证码");
        enter(d, "图片", "1");
        toast("图片验证码错误");
        waitUntil(() -> s.captchaOf(p) != null);
        assertTrue(d.isShowing());
        assertNull(s.smsCodeOf(p));
        find(a, "短信").setText("0000");
        tap(a, "登录");
        toast("短信验证码错误");
        assertFalse(a.isFinishing());
        SelectSexActivity x = Robolectric.setupActivity(SelectSexActivity.class);
        tap(x, "确定");
        toast("请选择性别");
    }
}
