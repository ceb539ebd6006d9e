package com.telbetix.chonggesharebicycle.newview.wallet.callbacks;

public interface WalletSelectionListener {
    /**
     * Two distinct type values; interface fields are implicitly public static final.
     */
    int TYPE_INDEX = 1;
    int TYPE_VALUE = 2;

    void onIndexSelected(int index);
    void onValueSelected(String value);
}
