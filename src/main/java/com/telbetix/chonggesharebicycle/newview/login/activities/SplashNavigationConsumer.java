/*
 * Bridges an RxJava emission to the splash screen: each value goes to SplashActivity.navigateNext
 * with the proceed flag fixed at creation.
 */
package com.telbetix.chonggesharebicycle.newview.login.activities;

import io.reactivex.functions.Consumer;

final class SplashNavigationConsumer implements Consumer {
  private final SplashActivity activity;

  private final boolean proceed;

  private SplashNavigationConsumer(SplashActivity activity, boolean proceed) {
    this.activity = activity;
    this.proceed = proceed;
  }

  public static Consumer newInstance(SplashActivity activity, boolean proceed) {
    return new SplashNavigationConsumer(activity, proceed);
  }

  @Override
  public void accept(Object value) throws Exception {
    // Emitted values must be Long, or the cast throws ClassCastException.
    activity.navigateNext(proceed, (Long) value);
  }
}
