/*
 * Runs the app's splash screen. On first launch it shows a privacy agreement, then runs a
 * countdown that the user can skip by tapping. After that it routes to login, sex selection or the
 * main screen, depending on the stored user bean. If the main screen is already open and the
 * launch came from a push, it forwards straight to main. mDisposable is shared by the timer
 * subscription, onTimeFinish and onDestroy.
 */
package com.braleMex.module_host.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.lisx.module_user.activity.LoginActivity;
import com.lisx.module_user.activity.SelectSexActivity;
import com.wellemex.libcore.mvvm.view.AppActivityManager;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.braleMex.lib_net.observer.CommonObserver;
import com.braleMex.libbasecoreui.BaseApplication;
import com.braleMex.libbasecoreui.constants.ConfigConstants;
import com.braleMex.libbasecoreui.utils.LogFile;
import com.braleMex.libbasecoreui.utils.MmkvUtils;
import com.braleMex.libbasecoreui.utils.TimerUtils;
import com.braleMex.module_host.R;
import com.braleMex.module_host.dialog.AgreementDialog;

import io.reactivex.disposables.Disposable;

public class LauncherActivity extends AppCompatActivity {
    private Disposable mDisposable;
    private TextView tvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both conditions must hold. This path returns before setContentView, so tvTime stays null
        // and nothing else in this class runs.
        if (AppActivityManager.getAppActivityManager().isOpenActivity(MainActivity.class) && isOfflinePush()) {
            startActivity(buildMainIntent());
            finish();
            return;
        }
        setContentView(R.layout.activity_launcher);
        AppActivityManager.getAppActivityManager().addActivity(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 0.2f)
                .init();
        tvTime = findViewById(R.id.tv_timer);
        checkAgreement();
        tvTime.setOnClickListener((v) -> onTimeFinish());
    }

    private void checkAgreement() {
        // Defaults to false, and true is saved only on confirm. A cancelled dialog therefore
        // appears again on the next launch.
        boolean isShow = MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false);
        if (!isShow) {
            new AgreementDialog(new AgreementDialog.CallBack() {
                @Override
                public void onConfirm() {
                    MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), true);
                    initTimer();
                }

                @Override
                public void onCancel() {
                    // Cancelling closes the splash without starting the timer or navigating
                    // anywhere.
                    finish();
                }
            }).show(getSupportFragmentManager());
        } else {
            initTimer();
        }
    }

    private void initTimer() {
        tvTime.setVisibility(View.VISIBLE);
        // The subscription is kept so that a skip tap or onDestroy can stop the countdown before
        // it completes.
        TimerUtils.countdown(5).subscribe(new CommonObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mDisposable = d;
            }

            @Override
            public void onNext(Integer time) {
                super.onNext(time);
                tvTime.setText("跳过" + time + "秒");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Natural completion takes the same routing path as a skip tap.
                onTimeFinish();
            }
        });
    }

    public void onTimeFinish() {
        // Third-party initialisation happens here, on the way out of the splash, rather than in
        // onCreate.
        BaseApplication.getApplication().initThird();
        // Disposing and clearing the field stops further onNext and onComplete calls after a skip
        // tap. Without it, onTimeFinish could run twice and start two screens.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        UserInfoBean bean = MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name());
        // With no stored bean the user goes to login; a sex of 0 goes to sex selection; any other
        // value goes to main, carrying the launch extras.
        if (bean==null){
            startActivity(new Intent(this, LoginActivity.class));
        }
        else if (bean.getSex() == 0) {
            startActivity(new Intent(this, SelectSexActivity.class));
        } else {
            startActivity(buildMainIntent());
        }
        // Finishing here means Back from the next screen does not return to the splash.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers exits before the countdown ends, such as a Back press, so that timer callbacks do
        // not reach a destroyed activity.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    // Launched from a push notification: either the deep-link scheme or push extras are present.
    private boolean isOfflinePush() {
        boolean isOffLinePush = false;
        try {
            Intent intent = getIntent();
            if (intent == null) {
                return false;
            }
            // A matching data URI wins before the extras are inspected.
            if (intent.getDataString() != null && intent.getDataString().contains("zhiyouscheme://com.zhiyou.chat")) {
                return true;
            }
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return false;
            }
            if (bundle.keySet().isEmpty()) {
                return false;
            }
            // Either key on its own is enough to count as a push launch.
            if (bundle.containsKey("ext") || bundle.containsKey("key_message")) {
                isOffLinePush = true;
            }

        } catch (Exception e) {
            // On any exception the method returns whatever value had been set so far.
            LogFile.e("LauncherActivity", "isOfflinePush 判断异常：" + e.getMessage());
        }
        return isOffLinePush;
    }


    private Intent buildMainIntent() {
        Intent intent = new Intent(this, MainActivity.class);
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // Every extra of the launching intent is copied, so main receives the push
                // payload. If copying throws, main is still started, just without extras.
                intent.putExtras(bundle);
            }
        } catch (Exception e) {
            LogFile.e("LauncherActivity", "buildMainIntent 异常：" + e.getMessage());
        }
        return intent;
    }
}
