/*
 * Screen that turns underage mode on. The layout binds this activity as its view, and onDetermine
 * checks that the entry is exactly four digits. It then saves the entry in MMKV under the
 * underage-password key, confirms with a toast and closes.
 */
package com.example.module_mine.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.braleMex.libbasecoreui.constants.ConfigConstants;
import com.braleMex.libbasecoreui.utils.MmkvUtils;
import com.example.module_mine.R;
import com.example.module_mine.databinding.ActivityUnderagePasswordBinding;
import com.example.module_mine.utils.PwdEditText;
import com.example.module_mine.view.UnderagePasswordView;
import com.example.module_mine.viewModel.UnderagePasswordViewModel;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;

/**
 * Turns underage mode on by storing a 4-digit password.
 */
@CreateViewModel(UnderagePasswordViewModel.class)
public class UnderagePasswordActivity extends BaseMVVMActivity<UnderagePasswordViewModel, ActivityUnderagePasswordBinding> implements UnderagePasswordView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_underage_password;
    }

    @Override
    public void initView() {
        super.initView();
        // Binds this activity as the layout's view variable so its clicks reach onDetermine.
        mBinding.setView(this);
    }

    @Override
    public void onDetermine() {
        String password = mBinding.etPwd.getText().toString().trim();
        // The pattern is built from PwdEditText.LENGTH, so it reads \d{4}. "0123" passes, while
        // "123" or "12a4" show the toast and keep the screen open.
        if (!password.matches("\\d{" + PwdEditText.LENGTH + "}")) {
            ToastUtils.showShort("请输入4位数字密码");
            return;
        }
        // The key is the enum constant's name() string.
        MmkvUtils.save(ConfigConstants.USER.UNDERAGE_PASSWORD.name(), password);
        ToastUtils.showShort("青少年模式已开启");
        finish();
    }
}
