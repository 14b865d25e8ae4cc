/*
 * Drives phone login. The phone field is prefilled with the last phone that logged in. The
 * get-code link hands startTimer to a VerifyCodeDialog, and the login button posts phone and code
 * to registerOrLogin. On success the user is stored, the phone is remembered, and the screen is
 * replaced by SelectSexActivity when sex is 0 or by MainActivity otherwise. Every observer goes
 * into one CompositeDisposable, which onDestroy clears.
 */
package com.lisx.module_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.braleMex.lib_net.RetrofitClient;
import com.braleMex.lib_net.observer.CommonObserver;
import com.braleMex.libbasecoreui.constants.ConfigConstants;
import com.braleMex.libbasecoreui.dialog.VerifyCodeDialog;
import com.braleMex.libbasecoreui.utils.MmkvUtils;
import com.braleMex.libbasecoreui.utils.TimerUtils;
import com.braleMex.module_host.activity.MainActivity;
import com.lisx.module_user.R;
import com.wellemex.libdatarepository.api.UserApiService;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Logs in with the phone and the SMS code that the captcha dialog has the server send; a new
 * phone is registered on its first login.
 */
@Route(path = "/usermodule/route/USER_LOGIN")
public class LoginActivity extends AppCompatActivity {
    /**
     * Holds the countdown and login observers so onDestroy can dispose them. Without it, a late
     * login answer would start an activity from a destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        // Filled with the phone saved after the last successful login, or empty before any login.
        etPhone.setText(MmkvUtils.get(ConfigConstants.USER.LOGIN_PHONE.name(), ""));
        tvGetCode.setOnClickListener(v -> onGetCode());
        findViewById(R.id.tv_login).setOnClickListener(v -> onLogin());
    }

    private String phone() {
        return etPhone.getText().toString().trim();
    }

    private void onGetCode() {
        if (TextUtils.isEmpty(phone())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // The phone must be non-empty before the dialog opens. startTimer is only passed in, so
        // the countdown begins when the dialog invokes it, not here.
        new VerifyCodeDialog(phone(), this::startTimer).show(getSupportFragmentManager());
    }

    private void startTimer() {
        // Making the link unclickable first keeps a second countdown from stacking on a running
        // one. onComplete makes it clickable again.
        tvGetCode.setClickable(false);
        CommonObserver<Integer> timer = new CommonObserver<Integer>() {
            @Override
            public void onNext(Integer second) {
                super.onNext(second);
                // Shows each value the countdown emits followed by 秒, for example 60 becomes
                // "60秒".
                tvGetCode.setText(second + "秒");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                tvGetCode.setClickable(true);
                tvGetCode.setText("获取验证码");
            }
        };
        // Tracked before subscribing, so destroying the screen before the first tick still
        // disposes it.
        disposables.add(timer);
        TimerUtils.countdown(60).subscribe(timer);
    }

    private void onLogin() {
        String phone = phone();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // The server reads the keys phone and code. The trimmed values are sent, so spaces typed
        // around them are dropped.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        CommonObserver<UserInfoBean> login = new CommonObserver<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean user) {
                super.onNext(user);
                MmkvUtils.saveUserBean(ConfigConstants.USER.USER_BEAN.name(), user);
                // The phone is saved only on success, so a failed attempt keeps the previous
                // prefill.
                MmkvUtils.save(ConfigConstants.USER.LOGIN_PHONE.name(), phone);
                // Sex 0 means none chosen yet, and SelectSexActivity then sets 1 or 2. Any other
                // value goes straight to MainActivity.
                Class<?> next = user.getSex() == 0 ? SelectSexActivity.class : MainActivity.class;
                startActivity(new Intent(LoginActivity.this, next));
                // Finishing removes login from the back stack, so Back from the next screen does
                // not return here.
                finish();
            }
        };
        disposables.add(login);
        RetrofitClient.create(UserApiService.class).registerOrLogin(map).subscribe(login);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes a running countdown and a pending login. Their callbacks would
        // otherwise touch views or start activities after destruction.
        disposables.clear();
    }
}
