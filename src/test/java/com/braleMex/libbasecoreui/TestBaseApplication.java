/*
 * The test application. Its only hook with a body, afterTest, destroys ARouter. openDebug runs
 * before BaseApplication.onCreate, so debug mode is already on by then.
 */
package com.braleMex.libbasecoreui;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * Robolectric's stand-in for BaseApplication in tests: ARouter keeps static state, so it runs in
 * debug mode here and is torn down after each test to route in the next test's application.
 */
public class TestBaseApplication extends BaseApplication implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        ARouter.openDebug();
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            // destroy throws InitException when ARouter was never initialised; the catch ignores
            // that case so the next test still starts.
            ARouter.getInstance().destroy();
        } catch (InitException notStarted) {
            // this test never reached initThird
        }
    }
}
