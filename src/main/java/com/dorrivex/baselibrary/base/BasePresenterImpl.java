/*
 * Base presenter that stores its screen in view, and can build the right presenter subclass for a
 * screen by reading the screen's generic superclass through reflection.
 */
package com.dorrivex.baselibrary.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Holds the view that the screen attaches; a screen with no requests uses it as it is.
 */
public class BasePresenterImpl<V> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Creates the presenter that the screen class names as the first type argument of base (e.g.
     * BaseActivity&lt;PaymentPresenter, ...&gt;), through its no-argument constructor. A screen typed
     * with BasePresenterImpl itself, or with no type arguments, gets a plain BasePresenterImpl.
     */
    public static BasePresenterImpl create(Class<?> screen, Class<?> base) {
        Class<?> type = BasePresenterImpl.class;
        // Walks up from the screen class to the class that extends base directly. For PayActivity
        // extends BaseActivity<PayPresenter, ...>, the first step finds PayPresenter. The loop
        // ends at null when screen does not extend base.
        for (Class<?> c = screen; c != null && c != base; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType && ((ParameterizedType) superType).getRawType() == base) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                // A type variable, or a parameterized argument such as Foo<X>, is not a Class, so
                // the default stays.
                if (argument instanceof Class) {
                    type = (Class<?>) argument;
                }
                break;
            }
        }
        try {
            // Needs a reachable no-argument constructor; a missing or inaccessible one ends in the
            // IllegalStateException below.
            return (BasePresenterImpl) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }
}
