package com.wellemex.libdatarepository.bean;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

@RunWith(RobolectricTestRunner.class)
public class BeansTest {

    @Test
    public void equityIconsAndParcel() throws Exception {
        List<MemberEquityBean> all = MemberEquityBean.getVipEquityList();
        all.addAll(MemberEquityBean.getSVipEquityList());
        assertEquals(12, all.size());
        for (MemberEquityBean e : all) {
            assertNotNull(getApplication().getDrawable(e.icon));
        }
        Gson gson = new Gson();
        PutForwardBean bean = gson.fromJson("{}", PutForwardBean.class);
        int i = 0;
        for (Field f : PutForwardBean.class.getDeclaredFields()) {
            f.setAccessible(true);
            if (!f.getName().equals("CREATOR")) {
                f.set(bean, f.getType() == int.class ? ++i : "s" + ++i);
            }
        }
        Parcel p = Parcel.obtain();
        bean.writeToParcel(p, 0);
        p.setDataPosition(0);
        assertEquals(gson.toJson(bean), gson.toJson(PutForwardBean.CREATOR.createFromParcel(p)));
    }
}
