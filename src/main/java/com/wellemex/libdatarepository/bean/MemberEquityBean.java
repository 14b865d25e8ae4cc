/*
 * Builds the fixed lists of membership benefits, each an icon resource, a title and a line of
 * text, for the two membership tiers.
 */
package com.wellemex.libdatarepository.bean;

import com.braleMex.lib_res.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain value holder whose public fields are set once by the constructor and read directly.
 */
public class MemberEquityBean {

    public int icon;
    public String title;
    public String content;

    /**
     * icon is a drawable resource id from the shared resource module's R class, not an image.
     */
    public MemberEquityBean(int icon, String title, String content) {
        this.icon = icon;
        this.title = title;
        this.content = content;
    }


    /**
     * Builds a new list on every call, so a caller may change it without affecting other callers;
     * the six entries keep their insertion order for display.
     */
    public static List<MemberEquityBean> getVipEquityList() {
        List<MemberEquityBean> bean = new ArrayList<>();
        bean.add(new MemberEquityBean(R.drawable.ic_vip_equity1, "私密视频免费", "充值更多优惠"));
        bean.add(new MemberEquityBean(R.drawable.ic_vip_equity2, "消息已读未读", "查看TA回复了没有"));
        bean.add(new MemberEquityBean(R.drawable.ic_vip_equity3, "私密视频免费", "私密视频免费看"));
        bean.add(new MemberEquityBean(R.drawable.ic_vip_equity4, "优质位置展示", "让更多用户关注你"));
        bean.add(new MemberEquityBean(R.drawable.ic_vip_equity5, "最贵会员标识", "让用户更在乎你"));
        bean.add(new MemberEquityBean(R.drawable.ic_vip_equity6, "会员免费聊", "每日免费6条信息"));
        return bean;
    }

    /**
     * Like the VIP list, this builds a fresh six-entry list on each call; the first entry stands
     * for all VIP benefits instead of repeating them.
     */
    public static List<MemberEquityBean> getSVipEquityList() {
        List<MemberEquityBean> bean = new ArrayList<>();
        bean.add(new MemberEquityBean(R.drawable.ic_svip_equity1, "普通VIP所有特权", "享受普通VIP的所有特权"));
        bean.add(new MemberEquityBean(R.drawable.ic_svip_equity2, "开通随机赠送金币", "最高赠送8888金币"));
        bean.add(new MemberEquityBean(R.drawable.ic_svip_equity3, "附近主播", "免费查询附近的主播"));
        bean.add(new MemberEquityBean(R.drawable.ic_svip_equity4, "尊贵SVIP会员标识", "SVIP专用头像，更受用户偏爱"));
        bean.add(new MemberEquityBean(R.drawable.ic_svip_equity5, "查看访客详情", "访问过的用户更容易撩"));
        bean.add(new MemberEquityBean(R.drawable.ic_svip_equity6, "会员免费聊", "每日免费15条信息"));
        return bean;
    }
}
