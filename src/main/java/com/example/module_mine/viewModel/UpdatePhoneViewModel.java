/*
 * Sends a phone-number change through AppApiService.updatePhone. When the server answers, it tells
 * the attached UpdatePhoneView through onUpdateSuccess. The call goes through
 * BaseViewModel.request, so detaching the view disposes it.
 */
package com.example.module_mine.viewModel;

import com.braleMex.lib_net.RetrofitClient;
import com.braleMex.lib_net.observer.CommonObserver;
import com.example.module_mine.view.UpdatePhoneView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.api.AppApiService;

import java.util.Map;

public class UpdatePhoneViewModel extends BaseViewModel<UpdatePhoneView> {

    /** Sends newMobile and smsCode; the server checks the code sent to the new phone. */
    public void updatePhone(Map<String, Object> map) {
        request(RetrofitClient.create(AppApiService.class).updatePhone(map), new CommonObserver<Object>() {
            // onNext is the only override, so failures are handled however CommonObserver handles
            // them, and onUpdateSuccess is never called for them.
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                getView().onUpdateSuccess();
            }
        });
    }
}
