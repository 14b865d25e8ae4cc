/*
 * Sends the entered SMS code for checking. On a success reply it calls returnVerificationNumber on
 * the view, and the reply string itself is not used.
 */
package com.example.module_mine.viewModel;

import com.braleMex.lib_net.RetrofitClient;
import com.braleMex.lib_net.observer.CommonObserver;
import com.example.module_mine.view.UnderagePasswordForgetView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.api.UserApiService;

import java.util.Map;

public class UnderagePasswordForgetViewModel extends BaseViewModel<UnderagePasswordForgetView> {

    /** Checks the SMS code sent to the phone. */
    public void verificationNumber(Map<String, Object> map) {
        // The map goes to the service unchanged, with a service taken from RetrofitClient on each
        // call.
        request(RetrofitClient.create(UserApiService.class).verificationNumber(map), new CommonObserver<String>() {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                // Failures reach CommonObserver's own onError, since only onNext is overridden.
                getView().returnVerificationNumber();
            }
        });
    }
}
