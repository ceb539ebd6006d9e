/*
 * Converts a raw API observable into one of plain results for a view. The chain subscribes on the
 * IO scheduler, switches to the main thread and only then unwraps, so the payload, the
 * ApiException and any network error all arrive on the main thread.
 */
package com.telbetix.chonggesharebicycle.common.network;

import com.dorrivex.baselibrary.base.BaseView;
import com.telbetix.chonggesharebicycle.common.network.api.ApiException;
import com.telbetix.chonggesharebicycle.common.network.api.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request off the main thread and delivers its result on it, keeps the view's loading
 * dialog open while the request runs, unwraps the envelope and turns an error answer into an
 * ApiException with the server's code and message.
 */
public class ResultTransformer<T> implements ObservableTransformer<ApiResponse<T>, T> {
    /**
     * Compared as a string; an answer with no code fails as an ApiException whose code is null.
     */
    private static final String SUCCESS = "0";
    private final BaseView view;

    public ResultTransformer(BaseView view) {
        this.view = view;
    }

    @Override
    public ObservableSource<T> apply(Observable<ApiResponse<T>> upstream) {
        // doOnSubscribe and doFinally sit below subscribeOn, so the dialog opens on the
        // subscribing thread; doFinally closes it after success, after error or on disposal.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::unwrap)
                .doOnSubscribe(disposable -> view.showLoadingDialog())
                .doFinally(view::dismissLoadingDialog);
    }

    private Observable<T> unwrap(ApiResponse<T> response) {
        if (SUCCESS.equals(response.code)) {
            return Observable.just(response.data);
        }
        return Observable.error(new ApiException(response.code, response.message));
    }
}
