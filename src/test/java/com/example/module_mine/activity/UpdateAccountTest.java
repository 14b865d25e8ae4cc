package com.example.module_mine.activity;

import android.app.Activity;
import android.view.*;
import android.widget.*;

import com.braleMex.libbasecoreui.utils.MmkvUtils;
import com.braleMex.module_host.activity.MainActivity;
import com.example.module_mine.R;
import com.example.module_mine.databinding.*;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.wellemex.libdatarepository.bean.PutForwardBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

import static android.os.Looper.getMainLooper;
import static com.braleMex.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateAccountTest {

    private static void tap(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static View root(Activity a) {
        return (View) a.findViewById(R.id.myActionBar).getParent();
    }

    @Test
    public void phoneChangeLogsOut() throws Exception {
        login("13900000011");
        UpdatePhoneActivity a = buildActivity(UpdatePhoneActivity.class).setup().get();
        ActivityUpdatePhoneBinding b = ActivityUpdatePhoneBinding.bind(root(a));
        View submit = ((ViewGroup) b.etPhone.getParent()).getChildAt(2);
        String p = "13900000012";
        b.etPhone.setText("1390000001");
        tap(submit);
        assertEquals("请填写正确的手机号码", latestToast());
        b.etPhone.setText(p);
        b.etCode.setText("123");
        tap(submit);
        assertEquals("请填写正确的验证码", latestToast());
        tap(b.tvCode);
        String code = sms(p);
        buildActivity(MainActivity.class).setup();
        b.etCode.setText(code);
        tap(submit);
        waitUntil(() -> String.valueOf(shadowOf(a.getApplication()).peekNextStartedActivity()).contains("LoginActivity"));
        assertEquals(p, MmkvUtils.get("LOGIN_PHONE", ""));
    }

    @Test
    public void accountAddedThenEdited() throws Exception {
        login("13900000013");
        UpdateZfbActivity a = buildActivity(UpdateZfbActivity.class).setup().get();
        ActivityUpdateZfbBinding b = ActivityUpdateZfbBinding.bind(root(a));
        for (EditText e : new EditText[]{b.realName, b.accountPhone, b.idCard, b.accountNumber, b.bankCard}) {
            tap(b.btnUpdate);
            assertEquals(e.getHint(), latestToast());
            e.setText("1");
        }
        for (ImageView v : new ImageView[]{b.faceIDCard, b.backIDCard, b.qrCode}) {
            tap(b.btnUpdate);
            assertEquals("请上传" + v.getContentDescription(), latestToast());
            Thread.sleep(800); // the picker's double-tap guard
            tap(v);
            LocalMedia m = new LocalMedia();
            m.setRealPath("src/main/res/drawable/ic_vip_equity1.png");
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(m))));
            waitUntil(() -> v.getDrawable() != null);
        }
        tap(b.btnUpdate);
        assertTrue(latestToast().startsWith("请先勾选"));
        tap(b.ivCheck);
        tap(b.btnUpdate);
        waitUntil(a::isFinishing);
        assertEquals("添加成功", latestToast());

        a.getIntent().putExtra("putForwardBean", new Gson().fromJson("{realName:n,accountPhone:p,idCard:i,accountNumber:a,"
                + "bankCard:c,faceIDCardPath:http,backIDCardPath:http,qrCode:http}", PutForwardBean.class));
        a = buildActivity(UpdateZfbActivity.class, a.getIntent()).setup().get();
        b = ActivityUpdateZfbBinding.bind(root(a));
        assertFalse(b.realName.isFocusable() || b.accountPhone.isFocusable() || b.idCard.isFocusable());
        tap(b.ivCheck);
        tap(b.btnUpdate);
        waitUntil(a::isFinishing);
        assertEquals("修改成功", latestToast());
    }
}
