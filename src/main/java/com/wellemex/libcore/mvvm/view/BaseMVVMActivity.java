/*
 * A base activity that registers itself with AppActivityManager and inflates a data binding.
 * Before any init hook runs, it builds the annotated view model by reflection, so the hooks can
 * use mBinding and mViewModel. onDestroy undoes each step: it unregisters from EventBus, detaches
 * the view (disposing the model's requests) and removes the activity from the manager.
 */
package com.wellemex.libcore.mvvm.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds getLayoutId(), creates the view model that @CreateViewModel names with this activity as
 * its view, then runs initView, initEvent and initData.
 */
public abstract class BaseMVVMActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity {
    protected VM mViewModel;
    protected B mBinding;

    public abstract int getLayoutId();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivityManager.getAppActivityManager().addActivity(this);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        CreateViewModel annotation = getClass().getAnnotation(CreateViewModel.class);
        // Without the annotation mViewModel stays null, which is why onDestroy checks for null.
        if (annotation != null) {
            try {
                // newInstance needs an accessible no-argument constructor. A failure becomes an
                // IllegalStateException, so a bad annotation fails in onCreate.
                mViewModel = (VM) annotation.value().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + annotation.value(), e);
            }
            mViewModel.attachView(this);
        }
        // A subclass returning true must have EventBus subscriber methods. The same flag decides
        // the unregister call, so it should not change during the activity's life.
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initEvent();
        initData();
    }

    public void initView() {
    }

    public void initEvent() {
    }

    public void initData() {
    }

    protected boolean isRegisterEvent() {
        return false;
    }

    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
        if (mViewModel != null) {
            mViewModel.detachView();
        }
        AppActivityManager.getAppActivityManager().removeActivity(this);
    }
}
