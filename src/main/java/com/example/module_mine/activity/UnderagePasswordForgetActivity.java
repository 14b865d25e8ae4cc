/*
 * Resets the underage-mode password after confirming the user's phone number. The phone field is
 * prefilled from the stored login phone. getAuthCode opens a verification dialog that can start a
 * resend countdown through startTimer, and onDetermine sends the phone and the typed code to the
 * view model. When the view model reports success through returnVerificationNumber, the stored
 * underage password is overwritten with an empty string and the screen closes. The countdown
 * subscription is kept in mDisposable so that both its completion and onDestroy can dispose it.
 */
package com.example.module_mine.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.example.module_mine.R;
import com.example.module_mine.databinding.ActivityUnderagePasswordForgetBinding;
import com.example.module_mine.view.UnderagePasswordForgetView;
import com.example.module_mine.viewModel.UnderagePasswordForgetViewModel;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.braleMex.lib_net.observer.CommonObserver;
import com.braleMex.libbasecoreui.constants.ConfigConstants;
import com.braleMex.libbasecoreui.dialog.VerifyCodeDialog;
import com.braleMex.libbasecoreui.utils.MmkvUtils;
import com.braleMex.libbasecoreui.utils.TimerUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

@CreateViewModel(UnderagePasswordForgetViewModel.class)
public class UnderagePasswordForgetActivity extends BaseMVVMActivity<UnderagePasswordForgetViewModel, ActivityUnderagePasswordForgetBinding> implements UnderagePasswordForgetView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_underage_password_forget;
    }

    @Override
    public void initView() {
        super.initView();
        // Hands this activity to the binding so the layout can reach its public methods.
        mBinding.setView(this);
        // Falls back to an empty field when no login phone has been saved.
        mBinding.etPhone.setText(MmkvUtils.get(ConfigConstants.USER.LOGIN_PHONE.name(),""));
    }

    @Override
    public void getAuthCode() {
        String phone = mBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }

        // The countdown is not started here; the dialog receives startTimer as a callback and
        // decides when to run it.
        VerifyCodeDialog dialog = new VerifyCodeDialog(phone, this::startTimer);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void onDetermine() {
        String phone = mBinding.etPhone.getText().toString().trim();
        String password = mBinding.etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("phone",phone);
        // The text of etPwd is sent under the "code" key, next to the phone it was requested for.
        map.put("code",password);
        mViewModel.verificationNumber(map);
    }

    @Override
    public void returnVerificationNumber() {
        MmkvUtils.save(ConfigConstants.USER.UNDERAGE_PASSWORD.name(),"");
        ToastUtils.showShort("重置密码成功");
        finish();
    }

    //倒计时框架
    private Disposable mDisposable;
    //开启计时器
    private void startTimer() {
        // The code button stays unclickable until onComplete restores it, so no second request can
        // be made while the countdown runs; the subscription is saved in onSubscribe so it can be
        // disposed later.
        mBinding.tvGetCode.setClickable(false);
        TimerUtils.countdown(60).subscribe(new CommonObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mDisposable = d;
            }

            @Override
            public void onNext(Integer time) {
                super.onNext(time);
                // Each tick shows the emitted value followed by the seconds suffix, e.g. 42
                // becomes "42秒".
                mBinding.tvGetCode.setText(time + "秒");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mBinding.tvGetCode.setClickable(true);
                mBinding.tvGetCode.setText("获取验证码");
                // Clears mDisposable after a normal finish so the field no longer holds a finished
                // subscription.
                onTimeFinish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its observer no longer writes to this activity's views
        // after it is destroyed.
        onTimeFinish();
    }

    /**
     * Does nothing when no timer is held, so it can run both on completion and in onDestroy.
     */
    public void onTimeFinish(){
        if(mDisposable != null){
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
