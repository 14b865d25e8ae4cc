package com.wellemex.libdatarepository.api;

import com.braleMex.lib_net.RetrofitClient;
import com.braleMex.lib_net.observer.CommonObserver;
import com.braleMex.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.braleMex.TestSupport.login;
import static com.braleMex.TestSupport.server;
import static com.braleMex.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserApiServiceTest {

    private static Object call(UserApiService api) {
        List<Object> got = new ArrayList<>();
        api.getUserInfo().subscribe(new CommonObserver<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean user) {
                got.add(user);
            }

            @Override
            public void onError(Throwable e) {
                got.add(e.getMessage());
            }
        });
        waitUntil(() -> !got.isEmpty());
        return got.get(0);
    }

    @Test
    public void refusedWithoutTokenThenParsedWithIt() throws Exception {
        server();
        UserApiService api = RetrofitClient.create(UserApiService.class);
        assertEquals("请先登录", call(api));
        login("13800099001");
        UserInfoBean user = (UserInfoBean) call(api);
        assertEquals(MmkvUtils.getUserBean("USER_BEAN").getIdcard(), user.getIdcard());
        assertEquals(0, user.getSex());
    }
}
