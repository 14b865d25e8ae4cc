/*
 * A Retrofit interface. Each method POSTs to a path relative to the client's base URL and returns
 * an AndroidObservable of the decoded result. Calls that take a Map send it as the request body.
 */
package com.wellemex.libdatarepository.api;

import com.braleMex.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.PutForwardBean;
import com.wellemex.libdatarepository.bean.UpdateBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The server calls the app makes beside those of UserApiService.
 */
public interface AppApiService {

    /** The image captcha for {phone}, a base64 PNG. */
    @POST("lr/imgVerify")
    AndroidObservable<String> imgVerify(@Body Map<String, Object> params);

    /**
     * Body-less calls send only the path. The answer type decides how the result is decoded.
     */
    @POST("user/getNotice")
    AndroidObservable<String> getNotice();

    @POST("app/checkUpdate")
    AndroidObservable<UpdateBean> checkUpdate();

    @POST("user/systemSayHelloTemplateList")
    AndroidObservable<List<String>> getSystemHelloTemplate();

    @POST("user/customerList")
    AndroidObservable<List<String>> getCustomerList();

    @POST("im/filterList")
    AndroidObservable<List<String>> imFilterList();

    /**
     * The answer is typed Object because callers only need to know that it succeeded.
     */
    @POST("user/updatePhone")
    AndroidObservable<Object> updatePhone(@Body Map<String, Object> params);

    @POST("user/addAndModifyPutForward")
    AndroidObservable<PutForwardBean> addAndModifyPutForwardData(@Body Map<String, Object> params);

    /** Uploads a file's bytes; the answer is its download URL. */
    @POST("file/upload")
    AndroidObservable<String> upload(@Query("name") String name, @Body RequestBody file);
}
