/*
 * Contract for loading one page of messages or a single message by id.
 */
package com.telbetix.chonggesharebicycle.newview.main.contract;

/**
 * MessagePresenter sends both results to onItemClick with type 0.
 */
public interface MessageView {
    void loadMessages(int page);

    void loadMessage(int id);
}
