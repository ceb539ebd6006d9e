/*
 * Fetches messages through the RetrofitClient API service and sends each result to the
 * ItemActionCallback view; a page and a single message take the same path: request,
 * ResultTransformer, then onItemClick or showError.
 */
package com.telbetix.chonggesharebicycle.newview.main.presenter;

import com.telbetix.chonggesharebicycle.common.ItemActionCallback;
import com.telbetix.chonggesharebicycle.common.network.ResultTransformer;
import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;
import com.telbetix.chonggesharebicycle.newview.main.contract.MessageView;
import com.dorrivex.baselibrary.base.BasePresenterImpl;

/**
 * Both loads call onItemClick with type 0, so the type alone cannot tell a message page from a
 * message. Errors go to showError.
 */
public class MessagePresenter extends BasePresenterImpl<ItemActionCallback> implements MessageView {
    public MessagePresenter() {
    }

    /**
     * view::showError reads view when subscribe is called, so a null view fails here with
     * NullPointerException before any request result arrives.
     */
    @Override
    public void loadMessages(int page) {
        // ResultTransformer is given the view. A result reaches the view only through onItemClick.
        RetrofitClient.createApiService()
                .getMessages(page)
                .compose(new ResultTransformer<>(view))
                .subscribe(this::onMessagesLoaded, view::showError);
    }

    /**
     * Declared to throw Exception so that it fits Consumer.accept as a method reference; the
     * parameter named bike holds the message page result.
     */
    private void onMessagesLoaded(Object bike) throws Exception {
        view.onItemClick(0, bike);
    }

    @Override
    public void loadMessage(int id) {
        // Follows the same path as loadMessages; only the API call and its id argument differ.
        RetrofitClient.createApiService()
                .getMessage(id)
                .compose(new ResultTransformer<>(view))
                .subscribe(this::onMessageLoaded, view::showError);
    }

    /**
     * Sends the same type 0 as onMessagesLoaded, so the view must tell a page from a single
     * message by the object it gets.
     */
    private void onMessageLoaded(Object bike) throws Exception {
        view.onItemClick(0, bike);
    }

}
