/*
 * The first create builds a single Retrofit with its OkHttp client, and every later call reuses
 * it. The method is synchronized, so simultaneous first calls still build only one. The
 * interceptor reads the stored user afresh on each request, so a login or logout affects the next
 * call without rebuilding the client.
 */
package com.braleMex.lib_net;

import com.blankj.utilcode.util.Utils;
import com.braleMex.libbasecoreui.constants.ConfigConstants;
import com.braleMex.libbasecoreui.utils.MmkvUtils;
import com.braleMex.lib_net.observer.AndroidObservable;
import com.braleMex.module_host.R;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the API interfaces. The address is the base_url setting; each call carries the stored
 * user's token in the "token" header.
 */
public class RetrofitClient {
    private static Retrofit sRetrofit;

    public static synchronized <T> T create(Class<T> service) {
        if (sRetrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // The original request is immutable, so the header is added to a copy
                        // built from it.
                        Request.Builder request = chain.request().newBuilder();
                        UserInfoBean user = MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name());
                        // Without a stored user or token, the request goes out with no token
                        // header rather than an empty one.
                        if (user != null && user.getToken() != null) {
                            request.header("token", user.getToken());
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            // The base URL is read only once; changing base_url later does not affect the shared
            // instance.
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(Utils.getApp().getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new AndroidObservable.Factory())
                    .build();
        }
        // Each call produces a new proxy for the interface, all sharing the one client.
        return sRetrofit.create(service);
    }
}
