package com.telbetix.chonggesharebicycle.newview.login.presenter;

import io.reactivex.functions.Consumer;

// 将结果交给 ProfilePresenter 处理
final class PresenterUpdateConsumer implements Consumer {
    private final ProfilePresenter presenter;
    private PresenterUpdateConsumer(ProfilePresenter presenter) { this.presenter = presenter; }
    public static Consumer of(ProfilePresenter presenter) { return new PresenterUpdateConsumer(presenter); }
    private static Consumer create(ProfilePresenter presenter) { return new PresenterUpdateConsumer(presenter); }
    @Override public void accept(Object obj) {
        try {
            presenter.onSnLoaded(obj);
        } catch (Throwable t) {
            // Rethrows the same Throwable that onSnLoaded raised, checked or not, without wrapping
            // it, so the stream gets it unchanged.
            throw sneakyThrow(t);
        }
    }
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
}
