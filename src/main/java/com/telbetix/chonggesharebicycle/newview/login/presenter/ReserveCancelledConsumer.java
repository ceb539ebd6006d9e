/*
 * RxJava Consumer that passes each emitted item, unchanged and untyped, to
 * ProfilePresenter.onReserveCancelled, and lets anything that call throws leave accept as the same
 * Throwable.
 */
package com.telbetix.chonggesharebicycle.newview.login.presenter;

import io.reactivex.functions.Consumer;

// 将结果交给 ProfilePresenter 处理
final class ReserveCancelledConsumer implements Consumer {
    private final ProfilePresenter presenter;
    private ReserveCancelledConsumer(ProfilePresenter presenter) { this.presenter = presenter; }
    public static Consumer of(ProfilePresenter presenter) { return new ReserveCancelledConsumer(presenter); }
    private static Consumer create(ProfilePresenter presenter) { return new ReserveCancelledConsumer(presenter); }
    /**
     * Consumer.accept declares only Exception, so the catch-all together with sneakyThrow lets an
     * Error or any Throwable pass out without wrapping.
     */
    @Override public void accept(Object obj) {
        try {
            presenter.onReserveCancelled(obj);
        } catch (Throwable t) {
            // Rethrows the original Throwable from onReserveCancelled unwrapped, so checked
            // exceptions pass through unchanged as well.
            throw sneakyThrow(t);
        }
    }
    /**
     * In a throw statement with no throws clause, T is inferred as RuntimeException; the cast to T
     * is erased, so the original object is thrown and the RuntimeException return is never
     * produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
}
