package com.telbetix.chonggesharebicycle.newview.login.presenter;

import io.reactivex.functions.Consumer;

// 将结果交给 ProfilePresenter 处理
final class PresenterLoadConsumer implements Consumer {
    private final ProfilePresenter presenter;
    private PresenterLoadConsumer(ProfilePresenter presenter) { this.presenter = presenter; }
    public static Consumer of(ProfilePresenter presenter) { return new PresenterLoadConsumer(presenter); }
    private static Consumer create(ProfilePresenter presenter) { return new PresenterLoadConsumer(presenter); }
    @Override public void accept(Object obj) {
        try {
            presenter.onSnDetailLoaded(obj);
        } catch (Throwable t) {
            // Rethrows whatever onSnDetailLoaded raised as the same object, checked exceptions
            // included, without wrapping it in a RuntimeException.
            throw sneakyThrow(t);
        }
    }
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
}
