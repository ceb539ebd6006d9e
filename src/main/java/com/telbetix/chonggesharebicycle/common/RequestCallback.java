/*
 * Maps the generic callback onto success and complete, so a screen implements only those two
 * methods.
 */
package com.telbetix.chonggesharebicycle.common;

/**
 * ItemActionCallback under the names that some screens implement: success is onItemClick and
 * complete is onItemLongClick.
 */
public interface RequestCallback extends ItemActionCallback {

    void success(int type, Object object);

    void complete(int type, Object object);

    /**
     * The request code passes through unchanged, so one screen can tell its requests apart.
     */
    @Override
    default void onItemClick(int type, Object object) {
        success(type, object);
    }

    @Override
    default void onItemLongClick(int type, Object object) {
        complete(type, object);
    }
}
