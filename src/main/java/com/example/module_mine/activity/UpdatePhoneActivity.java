/*
 * Changes the phone number bound to the account. onGetCode checks the new number and opens a
 * verification dialog that can start a resend countdown, and onSubmit sends the new number with
 * the received SMS code to the view model's updatePhone. On success the new number is saved as the
 * stored login phone, and an event is posted on the default EventBus. The countdown subscription
 * lives in mDisposable and is disposed either on completion or in onDestroy.
 */
package com.example.module_mine.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.example.module_mine.R;
import com.example.module_mine.databinding.ActivityUpdatePhoneBinding;
import com.example.module_mine.view.UpdatePhoneView;
import com.example.module_mine.viewModel.UpdatePhoneViewModel;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.braleMex.lib_data.entity.eventbus.EventEntity;
import com.braleMex.lib_net.observer.CommonObserver;
import com.braleMex.libbasecoreui.constants.ConfigConstants;
import com.braleMex.libbasecoreui.dialog.VerifyCodeDialog;
import com.braleMex.libbasecoreui.utils.MmkvUtils;
import com.braleMex.libbasecoreui.utils.TimerUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(UpdatePhoneViewModel.class)
public class UpdatePhoneActivity extends BaseMVVMActivity<UpdatePhoneViewModel, ActivityUpdatePhoneBinding> implements UpdatePhoneView {

    @Override
    public void initView() {
        super.initView();
        // Hands this activity to the binding so the layout can reach its public methods.
        mBinding.setView(this);
    }

    /*         获取验证码         */
    public void onGetCode() {
        String phone = mBinding.etPhone.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            ToastUtils.showShort("请填写手机号码");
            return;
        }

        // Only the length is checked, so any 11-character entry passes and a 10-character one is
        // rejected.
        if(phone.length() != 11){
            ToastUtils.showShort("请填写正确的手机号码");
            return;
        }

        // The dialog gets startTimer as its callback, so the countdown starts only when the dialog
        // invokes it.
        VerifyCodeDialog dialog = new VerifyCodeDialog(phone, this::startTimer);
        dialog.show(getSupportFragmentManager());

    }

    /**
     * Holds the current countdown subscription; it is null when no countdown has started or after
     * onTimeFinish.
     */
    private Disposable mDisposable;
    //开启计时器
    private void startTimer(){
        // The code button stays unclickable until onComplete restores both its text and its
        // clickability.
        mBinding.tvCode.setClickable(false);
        TimerUtils.countdown(60)
                .subscribe(new CommonObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Integer time) {
                        super.onNext(time);
                        mBinding.tvCode.setText(time + "秒");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mBinding.tvCode.setClickable(true);
                        mBinding.tvCode.setText("获取验证码");
                        onTimeFinish();
                    }
                });
    }

    /*          提交              */
    public void onSubmit(){
        // Repeats the phone checks from onGetCode because the number can still be edited after the
        // code was requested.
        String phone = mBinding.etPhone.getText().toString().trim();
        String code = mBinding.etCode.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            ToastUtils.showShort("请填写手机号码");
            return;
        }

        if(phone.length() != 11){
            ToastUtils.showShort("请填写正确的手机号码");
            return;
        }

        if(TextUtils.isEmpty(code)){
            ToastUtils.showShort("请填写验证码");
            return;
        }

        // The SMS code must be exactly four characters after trimming, e.g. "12345" is rejected
        // before any request is made.
        if(code.length() != 4){
            ToastUtils.showShort("请填写正确的验证码");
            return;
        }

        Map<String,Object> map = new HashMap<>();
        map.put("newMobile",phone);
        map.put("smsCode",code);
        mViewModel.updatePhone(map);
    }

    @Override
    public void onUpdateSuccess() {
        ToastUtils.showShort("修改绑定手机号码成功");
        // Saves the field's untrimmed text, while the request sent the trimmed value.
        MmkvUtils.save(ConfigConstants.USER.LOGIN_PHONE.name(),mBinding.etPhone.getText().toString());
        // The event carries the code 1008 to whichever subscribers are registered on the default
        // bus.
        EventBus.getDefault().post(new EventEntity(1008));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes a running countdown so its observer stops updating the views of a destroyed
        // activity.
        onTimeFinish();
    }

    public void onTimeFinish(){
        if(mDisposable != null){
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
