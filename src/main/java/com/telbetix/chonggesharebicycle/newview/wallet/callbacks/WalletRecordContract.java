/*
 * Declares the paged wallet records, filtered by a type string, and the user reload, tagged 1 and
 * 2.
 */
package com.telbetix.chonggesharebicycle.newview.wallet.callbacks;

public interface WalletRecordContract {
    /**
     * Result codes passed to the view's onItemClick; implicitly public static final.
     */
    int TYPE_WALLET = 1;
    int TYPE_USER = 2;

    void loadRecords(int page, String type);
    void reloadUser();
}
