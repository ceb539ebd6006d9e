/*
 * Wraps a PayManager, a payment type and an order string so that the blocking Alipay call in
 * payWithAlipay can run on the worker thread started by payInBackground.
 */
package com.telbetix.chonggesharebicycle.common.utils;

final class PayRunnable implements Runnable {
  private final PayManager payManager;
  private final int payType;
  private final String payInfo;

  private PayRunnable(PayManager payManager, int payType, String payInfo) {
    this.payManager = payManager;
    this.payType = payType;
    this.payInfo = payInfo;
  }

  public static Runnable create(PayManager payManager, int payType, String payInfo) {
    return new PayRunnable(payManager,payType,payInfo);
  }

  @Override public void run() {
    payManager.payWithAlipay(payType,payInfo);
  }
}
