/*
 * Base fragment in the same form as DataBindingActivity: it inflates its layout through data
 * binding, then calls initViews and lazyLoad once the view exists. It has the same
 * reference-counted loading dialog, ARouter helpers and forwarding of eventRequestCode results.
 * onHiddenChanged can also start lazyLoad, but only while dataLoaded is still false.
 */
package com.dorrivex.baselibrary.base.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrivex.baselibrary.base.BaseView;
import com.dorrivex.baselibrary.widget.LoadingDialog;
import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class DataBindingFragment<B extends ViewDataBinding> extends RxFragment implements BaseView {
    private int position;
    private String title;
    protected B binding;
    protected Activity activity;
    protected Context context;
    protected View view;
    private LoadingDialog loadingDialog;
    private boolean dataLoaded = false;
    private int loadingCount = 0;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onAttach(Context context) {
        // The host context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        activity = (Activity) context;
        this.context = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    protected abstract int getLayoutId();


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // dataLoaded is set before every lazyLoad call, so once a view has been created,
        // onHiddenChanged starts no further load.
        dataLoaded = true;
        lazyLoad();
    }

    protected void initViews() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Loads on first being shown only when no view creation has yet set dataLoaded.
        if (!dataLoaded && !hidden) {
            dataLoaded = true;
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();


    @Override
    public void showLoading(boolean showLoading) {

    }

    public Postcard createPostcard(String path) {
        return ARouter.getInstance()
                .build(path);
    }

    public void navigate(String path) {
        ARouter.getInstance()
                .build(path)
                .navigation();
    }

    public void navigateForResult(String path, int requestCode) {
        // The routed screen is started from the host activity, which is passed as the context.
        ARouter.getInstance()
                .build(path)
                .navigation(getActivity(), requestCode);
    }

    public void navigateForResultWithCallback(String path, int requestCode, NavCallback navCallback) {
        ARouter.getInstance()
                .build(path)
                .navigation(getActivity(), requestCode, navCallback);
    }


    @Override
    public synchronized void showLoadingDialog() {
        // Same counting as the activity: the dialog is shown only on the 0-to-1 step and created
        // on first use.
        if (loadingCount == 0) {
            if (null == loadingDialog) {
                loadingDialog = new LoadingDialog(getActivity());
            }
            // Skipped while the host is finishing; the count still goes up so the matching dismiss
            // keeps it balanced.
            if (!getActivity().isFinishing()) {
                loadingDialog.show();
            }
        }
        loadingCount++;
    }

    @Override
    public synchronized void dismissLoadingDialog() {
        // Dismisses only when the count comes back to 0; a dismiss with no matching show pushes
        // the count below 0.
        loadingCount--;
        if (null != loadingDialog && loadingCount == 0) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // A dialog still shown when the screen goes would leak its window.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same rule as the activity: only an OK result under the shared eventRequestCode is passed
        // on, and eventId defaults to 0.
        if (resultCode == Activity.RESULT_OK && requestCode == DataBindingActivity.eventRequestCode) {
            int eventId = 0;
            if (data != null) {
                eventId = data.getIntExtra("eventId", 0);
            }
            onEventResult(eventId);
        }
    }

    protected void onEventResult(int eventId) {
    }


}
