/*
 * Lets a user with no sex pick one and sends it with modifySex. On success it writes the same
 * value into the stored UserInfoBean, then opens MainActivity. The stored user then matches the
 * server without another fetch.
 */
package com.lisx.module_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.braleMex.lib_net.RetrofitClient;
import com.braleMex.lib_net.observer.CommonObserver;
import com.braleMex.libbasecoreui.constants.ConfigConstants;
import com.braleMex.libbasecoreui.utils.MmkvUtils;
import com.braleMex.module_host.activity.MainActivity;
import com.lisx.module_user.R;
import com.wellemex.libdatarepository.api.UserApiService;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The sex choice a new user makes once: 1 male, 2 female.
 */
@Route(path = "/usermodule/route/SELECT_SEX")
public class SelectSexActivity extends AppCompatActivity {
    /**
     * Only the latest request is kept. onDestroy disposes it, so a late answer does not open
     * MainActivity from a closed screen.
     */
    private CommonObserver<Object> request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sex);
        RadioGroup rgSex = findViewById(R.id.rg_sex);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            int checked = rgSex.getCheckedRadioButtonId();
            // -1 is what RadioGroup returns when no button is checked.
            if (checked == -1) {
                ToastUtils.showShort("请选择性别");
                return;
            }
            // Any checked button other than rb_male sends 2.
            modifySex(checked == R.id.rb_male ? 1 : 2);
        });
    }

    private void modifySex(int sex) {
        Map<String, Object> map = new HashMap<>();
        map.put("sex", sex);
        request = new CommonObserver<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                // Reads the user that LoginActivity stored and updates it in place. For example, a
                // stored sex of 0 becomes 2 after female is chosen.
                UserInfoBean user = MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name());
                user.setSex(sex);
                MmkvUtils.saveUserBean(ConfigConstants.USER.USER_BEAN.name(), user);
                startActivity(new Intent(SelectSexActivity.this, MainActivity.class));
                finish();
            }
        };
        // This subscription is not added to any composite, which is why the field above exists for
        // disposal.
        RetrofitClient.create(UserApiService.class).modifySex(map).subscribe(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (request != null) {
            request.dispose();
        }
    }
}
