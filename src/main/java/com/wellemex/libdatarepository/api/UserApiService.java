/*
 * Declares HTTP endpoints for login, registration, verification, user profile, reporting,
 * blacklist, check-in and invite codes as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, so no method here has a body. Each method sends a POST to a path
 * relative to the Retrofit base URL. Methods that take a Map send it as the request body through
 * whatever converter the Retrofit instance is configured with, and methods without one send an
 * empty body. Each response arrives as an AndroidObservable of the typed payload, with Object
 * where no bean is mapped.
 */
package com.wellemex.libdatarepository.api;

import com.wellemex.libdatarepository.bean.AdvBean;
import com.wellemex.libdatarepository.bean.ClockBean;
import com.wellemex.libdatarepository.bean.FollowStatisticsBean;
import com.wellemex.libdatarepository.bean.MyHelloBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.bean.UserObjBean;
import com.braleMex.lib_net.common.BaseListData;
import com.braleMex.lib_net.observer.AndroidObservable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserApiService {

    /**
     * 获取RSA公钥
     * */
    @POST("lr/publicKey")
    AndroidObservable<String> getRSAKey();


    /**
     * 图片验证码校验
     */
    @POST("lr/inspectImgVerify")
    AndroidObservable<String> inspectImgVerify(@Body Map<String, Object> params);

    /**
     * 短信验证码校验
     */
    @POST("lr/checkSmsCode")
    AndroidObservable<String> verificationNumber(@Body Map<String, Object> params);





    /**
     * 微信登录
     */
    @POST("lr/wxLogin")
    AndroidObservable<UserInfoBean> wxLogin(@Body Map<String, Object> params);


    /**
     * 注册或登录
     */
    @POST("lr/registerOrLogin")
    AndroidObservable<UserInfoBean> registerOrLogin(@Body Map<String, Object> params);


    /**
     * 手机号登录
     */
    @POST("lr/login")
    AndroidObservable<UserInfoBean> getPhoneLogin(@Body Map<String, Object> params);

    /**
     * 获取登录后用户信息
     */
    @POST("user/info")
    AndroidObservable<UserInfoBean> getUserInfo();


    /**
     * 获取im签名
     */
    @POST("user/getImUserSign")
    AndroidObservable<String> getImUserSign();

    /**
     * 重置密码
     */
    @POST("lr/resetPwd")
    AndroidObservable<Object> resetPwd(@Body Map<String, Object> params);

    /**
     * 获取系统广告
     */
    @POST("lr/adv")
    AndroidObservable<AdvBean> getAdv();

    /**
     * 获取举报列表
     */
    @POST("report/queryDisableList")
    AndroidObservable<List<String>> getReportingData();

    /**
     * 用户举报
     */
    @POST("report/userComplaintsReport")
    AndroidObservable<Object> userComplaintsReport(@Body Map<String, Object> params);


    /**
     * 拉入黑名单中
     */
    @POST("user/pullInBlackUser")
    AndroidObservable<Object> pullInBlackUser(@Body Map<String, Object> params);

    /**
     * 获取亲密度
     */
    @POST("user/queryIntimacy")
    AndroidObservable<Object> queryIntimacy(@Body Map<String, Object> params);


    /**
     * 修改性别
     */
    @POST("user/modifySex")
    AndroidObservable<Object> modifySex(@Body Map<String, Object> params);


    /**
     * 获取首页心动列表
     */
    @POST("home/heart")
    AndroidObservable<BaseListData<ResExtBean>> getResExtList(@Body Map<String, Object> params);

    /**
     * 获取我的统计
     */
    @POST("user/whichStat")
    AndroidObservable<FollowStatisticsBean> getFollowStatistics();

    /**
     * 移除黑名单
     */
    @POST("user/deleteBlackUser")
    AndroidObservable<Object> deleteBlackUser(@Body Map<String, Object> params);

    /**
     * 面部认证
     */
    @POST("user/faceUserinfo")
    AndroidObservable<UserObjBean> faceUserinfo(@Body Map<String, Object> params);

    /**
     * 身份证面部认证
     */
    @POST("user/faceUserinfoByIdcard")
    AndroidObservable<UserObjBean> faceUserinfoByIdCard(@Body Map<String, Object> params);

    /**
     * 根据身份证查询用户名
     */
    @POST("user/findUserNameByIdCard")
    AndroidObservable<UserObjBean> autoBindIdCard(@Body Map<String, Object> params);

    /**
     * 获取打招呼模板
     */
    @POST("user/mySayHelloTemplateList")
    AndroidObservable<MyHelloBean> mySayHelloTemplate();


    /**
     * 今日首次登录
     */
    @POST("user/todayFirstLogin")
    AndroidObservable<Object> todayFirstLogin();


    /**
     * 获取打卡信息
     */
    @POST("clock/getClockInfo")
    AndroidObservable<ClockBean> getClockInfo(@Body Map<String, Object> params);


    /**
     * 签到打卡
     */
    @POST("clock/signClock")
    AndroidObservable<Object> signClock(@Body Map<String, Object> params);


    /**
     * 获取邀请码
     */
    @POST("user/queryInviteCode")
    AndroidObservable<String> queryInviteCode();

}
