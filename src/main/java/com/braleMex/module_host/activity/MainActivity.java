/*
 * Hosts the app's four bottom-tab pages and drives the startup sequence for a signed-in user.
 * initData requests user info, and returnUserInfo then chains the notice, greeting-template,
 * customer and filter requests; the notice result in turn triggers the update check. An EventBus
 * subscriber reacts to numeric event codes for logout, gifts, message alerts, unread badges and IM
 * re-login. Offline push intents are held on the activity's intent, or in pendingPushIntent while
 * IM is not logged in, and are consumed once IM is logged in by switching to tab 2 and opening the
 * sender's chat.
 */
package com.braleMex.module_host.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.example.module_message.dialog.WarningDialog;
import com.example.tuikit.TUIKit;
import com.example.tuikit.TUIKitCallBack;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.AppActivityManager;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.GiftBean;
import com.wellemex.libdatarepository.bean.UpdateBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.tuiofflinepush.notification.ParseNotification;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageContainerBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtil;
import com.braleMex.lib_data.entity.eventbus.EventEntity;
import com.braleMex.libbasecoreui.BaseApplication;
import com.braleMex.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.braleMex.libbasecoreui.constants.ConfigConstants;
import com.braleMex.libbasecoreui.dialog.NoticeDialogFragment;
import com.braleMex.libbasecoreui.dialog.UnderagePasswordDialogFragment;
import com.braleMex.libbasecoreui.dialog.UpdateDialog;
import com.braleMex.libbasecoreui.utils.CommonUtils;
import com.braleMex.libbasecoreui.utils.FileUtils;
import com.braleMex.libbasecoreui.utils.LogFile;
import com.braleMex.libbasecoreui.utils.MmkvUtils;
import com.braleMex.libbasecoreui.utils.SoundPoolUtil;
import com.braleMex.module_host.R;
import com.braleMex.module_host.databinding.ActivityMainBinding;
import com.braleMex.module_host.dialog.AddGoldDialog;
import com.braleMex.module_host.dialog.FirstChargeDialog;
import com.braleMex.module_host.model.MainModel;
import com.braleMex.module_host.view.MainView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(MainModel.class)
public class MainActivity extends BaseMVVMActivity<MainModel, ActivityMainBinding> implements MainView {

    public static final String TAG = "MainActivity";

    /**
     * Created lazily in onResume and then reused, so repeated resumes show a single dialog
     * instance instead of a new one each time.
     */
    private UnderagePasswordDialogFragment dialogFragment;

    // 在initData中初始化
    private SoundPoolUtil soundPoolUtil;

    // 保存离线推送Intent，用于IM登录成功后再处理
    private Intent pendingPushIntent;

    /**
     * Builds the tab fragments through ARouter in a fixed order, and each list index is its
     * bottom-bar position. Tab 2 must stay the message page, because setUnreadMsg,
     * handleOfflinePush and the tab listener all address it by index 2.
     */
    @Override
    public void initView() {
        super.initView();

        // 设置沉浸式状态栏和导航栏
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 0.2f)
                .init();

        // 创建ARouter Fragment
        Fragment homeFragment = (Fragment) ARouter.getInstance()
                .build("/home/route/HOME_PAGE")
                .withString("name", "我叫张三")
                .navigation();

        Fragment dynamicFragmentRouter = (Fragment) ARouter.getInstance().build("/home/route/DYNAMICS_PAGE")
                .navigation();

        Fragment messageFragmentRouter = (Fragment) ARouter.getInstance().build("/message/route/MESSAGE_PAGE")
                .navigation();

        Fragment mineFragment = (Fragment) ARouter.getInstance()
                .build("/home/route/MINE_PAGE")
                .navigation();

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(dynamicFragmentRouter);
        fragments.add(messageFragmentRouter);
        fragments.add(mineFragment);

        // With four fragments the offscreen limit set below is 3, so every page stays loaded once
        // it has been created.
        DefaultViewPagerAdapter viewPagerAdapter = new DefaultViewPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(viewPagerAdapter);
        mBinding.bbl.setViewPager(mBinding.viewPager);

        // 设置预加载页面数量
        mBinding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }

    /**
     * Recolours the system bars for each tab. Position 1 uses a white status bar with dark icons
     * and fits system windows; positions 0, 2 and 3 use the transparent style also applied in
     * initView.
     */
    @Override
    public void initEvent() {
        super.initEvent();

        mBinding.bbl.setBottomMenuOnPageChangeListener((item, lastPosition, position) -> {
            switch (position) {
                case 0:
                    ImmersionBar.with(this)
                            .statusBarColor(R.color.transparent)
                            .navigationBarColor(R.color.white)
                            .fitsSystemWindows(false)
                            .statusBarDarkFont(false, 0.2f)
                            .init();
                    break;
                case 1:
                    ImmersionBar.with(this)
                            .statusBarColor(R.color.white)
                            .navigationBarColor(R.color.white)
                            .fitsSystemWindows(true)
                            .statusBarDarkFont(true, 0.2f)
                            .init();
                    break;
                case 2:
                    // The flag is cleared right after the dialog is shown, so the warning appears
                    // at most once each time the flag is set to true.
                    boolean alert = MmkvUtils.get(ConfigConstants.COMMON.ALERT_AUTO_MSG.name(), false);
                    if (alert) {
                        new WarningDialog().show(getSupportFragmentManager());
                        MmkvUtils.save(ConfigConstants.COMMON.ALERT_AUTO_MSG.name(), false);
                    }
                    // 继续执行case 3的状态栏设置
                case 3:
                    ImmersionBar.with(this)
                            .statusBarColor(R.color.transparent)
                            .navigationBarColor(R.color.white)
                            .fitsSystemWindows(false)
                            .statusBarDarkFont(false, 0.2f)
                            .init();
                // Case 3 has no break, so it drops into default, which only breaks.
                default:
                    break;
            }
        });
    }

    /**
     * Each event code is handled in its own branch, and all of them return except the last. Any
     * exception, such as a non-numeric payload for code 1104, is logged rather than thrown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        try {
            // Code 1008 clears the stored user, logs out of TUIKit and finishes the tracked
            // activities before it opens the login route.
            if (event.getCode() == 1008) {
                MmkvUtils.removeUserBean();
                TUIKit.logout();
                AppActivityManager.getAppActivityManager().finishAllActivity();
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
                return;
            }

            if (event.getCode() == 2002) {
                GiftBean giftBean = (GiftBean) event.getData();
                // The event tag, in its text form, is passed to sendGift as the first argument,
                // together with the GiftBean payload.
                TUIChatUtil.sendGift(event.getTag().toString(), giftBean, getFragmentActivity(), null, false, null);
                return;
            }

            if (event.getCode() == 2003) {
                // Sound and vibration are checked separately, so either, both or neither may fire.
                // soundPoolUtil is set in initData, so this branch depends on initData having run
                // first.
                if (MmkvUtils.getMsgVoiceNotice()) {
                    soundPoolUtil.player(getApplicationContext());
                }
                if (MmkvUtils.getMsgVibratorNotice()) {
                    soundPoolUtil.vibrator(getApplicationContext());
                }
                return;
            }

            if (event.getCode() == 1104) {
                // The string form of the payload must parse as a long; setUnreadMsg then formats
                // it for the badge on tab 2.
                setUnreadMsg(Long.parseLong(event.getData().toString()));
                return;
            }

            if (event.getCode() == 1105) {
                // Requests a fresh IM signature; the result arrives in returnImUserSign, which
                // logs in again.
                mViewModel.getImUserSign(true);
            }
        } catch (Exception e) {
            LogFile.e(TAG, "EventBus event 处理异常：" + e.getMessage());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Deletes overdue log files and prepares the shared sound player used by code 2003 events. It
     * then starts the user info request, whose answer drives returnUserInfo.
     */
    @Override
    public void initData() {
        super.initData();
        // 删除过期日志
        FileUtils.DeleteOverdueLogFile();
        // 初始化SoundPool
        soundPoolUtil = SoundPoolUtil.getInstance();
        soundPoolUtil.init();

        mViewModel.getUserInfo();
    }

    @Override
    public void returnUserInfo(UserInfoBean data) {
        LogFile.i("获取到用户信息：" + data.toString());
        // The user is saved before any branch runs, because returnImUserSign later reads it back
        // from storage under this same key.
        MmkvUtils.saveUserBean(ConfigConstants.USER.USER_BEAN.name(), data);

        // Sex 0 sends the user to the select-sex route and finishes this activity, which skips
        // every remaining startup request.
        if (data.getSex() == 0) {
            ARouter.getInstance().build("/usermodule/route/SELECT_SEX").navigation();
            finish();
            return;
        }

        if (data.getIsFirstCharge() == 1) {
            new FirstChargeDialog().show(getSupportFragmentManager());
        }

        // The daily reward request runs only for sex 1. Its response shows AddGoldDialog and
        // stores the time in returnTodayFirstLogin, which resets the two-hour window checked by
        // isTodayFirstLogin.
        if (this.isTodayFirstLogin() && data.getSex() == 1) {
            mViewModel.todayFirstLogin();
        }

        mViewModel.getNotice();
        mViewModel.getMyHelloTemplate();
        mViewModel.getSystemHelloTemplate();
        mViewModel.getCustomerList();
        mViewModel.imFilterList();
        // The numeric idcard is turned into a string to serve as the push alias.
        BaseApplication.getApplication().setJPushAlias(String.valueOf(data.getIdcard()));
    }

    @Override
    public void returnNoticeMsg(String noticeContent) {
        // A finishing or destroyed activity gets no dialog. The update check always follows the
        // notice: it runs directly when the notice is empty, or from the notice dialog's callback
        // otherwise.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(noticeContent)) {
            mViewModel.checkUpdate();
        } else {
            new NoticeDialogFragment(noticeContent, () -> mViewModel.checkUpdate())
                    .show(getSupportFragmentManager());
        }
    }

    @Override
    public void returnTodayFirstLogin() {
        new AddGoldDialog().show(getSupportFragmentManager());
        MmkvUtils.saveFirstToday();
    }

    // IM登录成功后处理离线推送
    @Override
    public void returnImUserSign(String sign, boolean isResume) {
        // Reads the saved user rather than a fresh response, so a missing user or a zero idcard
        // ends here without any login attempt. On success the profile is sent to IM and the
        // conversation listener is attached. Event 1103 is posted only when isResume is false.
        try {
            UserInfoBean userInfoBean = MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name());
            if (userInfoBean == null || userInfoBean.getIdcard() == 0) {
                LogFile.e(TAG, "returnImUserSign: 用户信息为空或idcard无效，无法登录IM");
                return;
            }

            TUIKit.login(userInfoBean.getIdcard() + "", sign, new TUIKitCallBack() {
                @Override
                public void onSuccess() {
                    V2TIMUserFullInfo userFullInfo = new V2TIMUserFullInfo();
                    userFullInfo.setFaceUrl(userInfoBean.getHeadImg());
                    userFullInfo.setNickname(userInfoBean.getNickName());
                    V2TIMManager.getInstance().setSelfInfo(userFullInfo, null);
                    V2TIMManager.getConversationManager().addConversationListener(conversationListener);
                    if (!isResume) {
                        EventBus.getDefault().post(new EventEntity(1103));
                    }
                    // IM登录成功后，处理缓存的离线推送
                    processPendingPush();
                }
            });
        } catch (Exception e) {
            LogFile.e(TAG, "returnImUserSign 异常：" + e.getMessage());
        }
    }

    /**
     * 处理IM登录成功后缓存的离线推送
     */
    private void processPendingPush() {
        // pendingPushIntent is cleared before handling, so a later login success does not replay
        // it. Posting defers handleOfflinePush to a later pass of the main message queue instead
        // of running it inside the login callback.
        if (pendingPushIntent != null) {
            LogFile.i(TAG, "IM登录成功，开始处理缓存的离线推送");
            // 将缓存的Intent设置到当前页面Intent
            setIntent(pendingPushIntent);
            pendingPushIntent = null;

            // 投递到视图消息队列后再处理
            getWindow().getDecorView().post(() -> {
                try {
                    handleOfflinePush();
                } catch (Exception e) {
                    LogFile.e(TAG, "processPendingPush 处理离线推送异常：" + e.getMessage());
                }
            });
        }
    }

    /**
     * Examples: 0 clears the badge through the numeric overload, 150 shows "99+", and 5 shows "5".
     * Position 2 is the message tab.
     */
    private void setUnreadMsg(Long unRead) {
        if (unRead.intValue() == 0) {
            mBinding.bbl.getBottomItem(2).setUnreadNum(0);
            return;
        }
        if (unRead.intValue() > 99) {
            mBinding.bbl.getBottomItem(2).setUnreadNum("99+");
        } else {
            mBinding.bbl.getBottomItem(2).setUnreadNum(unRead.intValue() + "");
        }
    }

    @Override
    public void returnUpdateInfo(UpdateBean data) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Shows UpdateDialog only when compareVersion reports the server version as above the
        // installed versionName; an equal or older version does nothing.
        AppUtils.AppInfo appInfo = AppUtils.getAppInfo();
        LogFile.i("接口获取到版本信息：" + data.toString());
        LogFile.i("当前APP的版本信息：" + appInfo.toString());
        if (CommonUtils.compareVersion(data.getVersion(), appInfo.getVersionName()) > 0) {
            new UpdateDialog(data).show(getSupportFragmentManager());
        }
    }

    /**
     * Forwards new and changed conversation lists as event code 1101, while deletions and changes
     * to the total unread count are not forwarded. It is attached after each IM login and removed
     * in onDestroy.
     */
    V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            super.onNewConversation(conversationList);
            EventBus.getDefault().post(new EventEntity(1101, conversationList));
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            super.onConversationChanged(conversationList);
            EventBus.getDefault().post(new EventEntity(1101, conversationList));
        }

        @Override
        public void onConversationDeleted(List<String> conversationIDList) {
            super.onConversationDeleted(conversationIDList);
        }

        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            super.onTotalUnreadMessageCountChanged(totalUnreadCount);
        }
    };

    /**
     * Returns true when the stored time equals the current millisecond, which is also the value
     * passed in as the argument. It also returns true when the stored time is more than 7,200,000
     * ms (2 × 60 × 60 × 1000, two hours) old. For example, a time stored 3 hours ago gives true,
     * and one stored 1 hour ago gives false.
     */
    private boolean isTodayFirstLogin() {
        long currentTime = System.currentTimeMillis();
        long firstTime = MmkvUtils.getFirstToday(currentTime);
        if (currentTime == firstTime) {
            return true;
        }

        long timeGap = currentTime - firstTime;
        if (timeGap > 60 * 60 * 1000 * 2) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    // 只保存Intent不处理
    @Override
    protected void onNewIntent(Intent intent) {
        // Only an intent with the ext or key_message extra, or with a data string containing the
        // scheme text checked below, replaces the current intent. Any other intent is ignored, so
        // an earlier push intent is kept for onResume.
        super.onNewIntent(intent);
        try {
            Bundle bundle = intent != null ? intent.getExtras() : null;
            if (bundle != null && (bundle.containsKey("ext") || bundle.containsKey("key_message"))) {
                setIntent(intent);
            }
            if (intent != null && intent.getDataString() != null
                    && intent.getDataString().contains("zhiyouscheme://com.zhiyou.chat")) {
                setIntent(intent);
            }
        } catch (Exception e) {
            LogFile.e(TAG, "onNewIntent 异常：" + e.getMessage());
        }
    }

    // onResume中判断IM登录状态，决定是否处理离线推送
    @Override
    public void onResume() {
        // Runs on every resume. While a password is stored it reshows the underage dialog unless
        // that dialog is already showing. If IM is not logged in, it requests a signature and
        // caches any push intent for processPendingPush; otherwise it handles the push at once.
        super.onResume();
        try {
            // 显示未成年密码弹窗
            if (!TextUtils.isEmpty(MmkvUtils.get(ConfigConstants.USER.UNDERAGE_PASSWORD.name(), ""))) {
                if (dialogFragment == null) {
                    dialogFragment = new UnderagePasswordDialogFragment();
                }
                if (!dialogFragment.isShowing()) {
                    dialogFragment.show(getSupportFragmentManager());
                }
            }

            // 检查IM是否已登录
            if (!TUILogin.isUserLogined()) {
                mViewModel.getImUserSign(true);
                // 如果有离线推送需要处理，缓存Intent等待登录
                if (hasOfflinePushData()) {
                    pendingPushIntent = getIntent();
                    LogFile.i(TAG, "IM未登录，离线推送Intent已缓存，等待IM登录后处理");
                }
            } else {
                // IM已登录，直接处理离线推送
                handleOfflinePush();
            }
        } catch (Exception e) {
            LogFile.e(TAG, "onResume 异常：" + e.getMessage());
        }
    }

    /**
     * 检查当前Intent是否包含离线推送数据
     */
    private boolean hasOfflinePushData() {
        // Checks the same three markers as onNewIntent, but an intent without extras returns false
        // even when its data string matches.
        try {
            Intent intent = getIntent();
            if (intent == null || intent.getExtras() == null) {
                return false;
            }
            Bundle bundle = intent.getExtras();
            return bundle.containsKey("ext")
                    || bundle.containsKey("key_message")
                    || (intent.getDataString() != null
                    && intent.getDataString().contains("zhiyouscheme://com.zhiyou.chat"));
        } catch (Exception e) {
            LogFile.e(TAG, "hasOfflinePushData 异常：" + e.getMessage());
            return false;
        }
    }

    /**
     * setIntent(null) runs as soon as a bean is parsed, before the action and sender checks, so a
     * push is consumed once even when it leads nowhere; all notifications are also cancelled. Only
     * action 1 with a non-empty sender goes on to tab 2 and the chat.
     */
    private void handleOfflinePush() {
        try {
            Intent intent = getIntent();
            if (intent == null || intent.getExtras() == null) {
                return;
            }

            OfflineMessageBean offlineMessageBean = parseOfflineMessageBean(intent);
            if (offlineMessageBean == null) {
                return;
            }

            // 处理完毕清掉intent
            setIntent(null);

            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancelAll();
            }

            int action = offlineMessageBean.action;
            if (action != 1) {
                return;
            }

            if (TextUtils.isEmpty(offlineMessageBean.sender)) {
                LogFile.w(TAG, "离线推送 sender 为空，跳过跳转");
                return;
            }

            // 检查binding是否已初始化，防止空指针
            if (mBinding == null || mBinding.bbl == null) {
                LogFile.e(TAG, "handleOfflinePush: binding 未初始化，跳过跳转");
                return;
            }

            // 如果当前不在消息页面，先切换
            if (mBinding.bbl.getCurrentItem() != 2) {
                mBinding.bbl.setCurrentItem(2);
            }

            // 检查IM登录状态再跳转聊天页
            if (TUILogin.isUserLogined()) {
                LogFile.i(TAG, "离线推送跳转到聊天页, sender=" + offlineMessageBean.sender);
                TUIKit.startChat(offlineMessageBean.sender, offlineMessageBean.nickname, offlineMessageBean.faceUrl);
            } else {
                LogFile.w(TAG, "handleOfflinePush: IM未登录，无法跳转聊天页");
            }
        } catch (Exception e) {
            LogFile.e(TAG, "handleOfflinePush 异常：" + e.getMessage());
        }
    }

    /**
     * Tries the wrapped form first and takes its entity; if that is null, it parses the same JSON
     * again as a flat OfflineMessageBean. Empty content or a parse exception gives null, which
     * handleOfflinePush treats as nothing to do.
     */
    private OfflineMessageBean parseOfflineMessageBean(Intent intent) {
        try {
            String content = ParseNotification.parseOfflineMessage(intent);
            if (TextUtils.isEmpty(content)) {
                return null;
            }

            Gson gson = new Gson();
            OfflineMessageBean data = null;
            try {
                OfflineMessageContainerBean container = gson.fromJson(content, OfflineMessageContainerBean.class);
                data = container != null ? container.entity : null;
                if (data == null) {
                    data = gson.fromJson(content, OfflineMessageBean.class);
                }
            } catch (Exception e) {
                LogFile.e(TAG, "解析IM离线推送信息失败：" + e.getMessage());
            }
            return data;
        } catch (Exception e) {
            LogFile.e(TAG, "parseOfflineMessageBean 外层异常：" + e.getMessage());
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        // The conversation listener is removed after the base teardown, so this destroyed activity
        // stops posting 1101 events. Any exception is logged.
        try {
            super.onDestroy();
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        } catch (Exception e) {
            LogFile.e(TAG, "onDestroy 异常：" + e.getMessage());
        }
    }
}
