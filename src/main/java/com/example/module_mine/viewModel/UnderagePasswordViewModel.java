package com.example.module_mine.viewModel;

import com.example.module_mine.view.UnderagePasswordView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * Setting the password is local: this screen makes no request.
 */
public class UnderagePasswordViewModel extends BaseViewModel<UnderagePasswordView> {
}
