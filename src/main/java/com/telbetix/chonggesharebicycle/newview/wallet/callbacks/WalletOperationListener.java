package com.telbetix.chonggesharebicycle.newview.wallet.callbacks;

public interface WalletOperationListener {
    /**
     * Values for onResult's mode argument; implicitly public static final.
     */
    int MODE_FIRST = 1;
    int MODE_SECOND = 2;

    void onResult(int mode, String result);
    void onConfirm();
}
