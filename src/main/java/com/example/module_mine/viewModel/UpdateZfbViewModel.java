/*
 * Submits the payout-account form to addAndModifyPutForwardData. When the server answers, it calls
 * onSubmitSuccess on the attached UpdateZfbView; request ties the call to the view's lifetime.
 */
package com.example.module_mine.viewModel;

import com.braleMex.lib_net.RetrofitClient;
import com.braleMex.lib_net.observer.CommonObserver;
import com.example.module_mine.view.UpdateZfbView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.api.AppApiService;
import com.wellemex.libdatarepository.bean.PutForwardBean;

import java.util.Map;

public class UpdateZfbViewModel extends BaseViewModel<UpdateZfbView> {

    /** Adds the payout account, or replaces the one whose sign is putIdSign. */
    public void addAndModifyPutForwardData(Map<String, Object> map) {
        request(RetrofitClient.create(AppApiService.class).addAndModifyPutForwardData(map),
                new CommonObserver<PutForwardBean>() {
                    @Override
                    public void onNext(PutForwardBean bean) {
                        super.onNext(bean);
                        // The returned PutForwardBean is never read. Only the fact that an answer
                        // arrived matters here.
                        getView().onSubmitSuccess();
                    }
                });
    }
}
