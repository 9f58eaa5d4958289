// Stand-in for the FairBid Offer Wall SDK's obfuscated callback dispatcher (an ad service, not rebuilt).
package com.fyber.offerwall;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds the callback of a request and delivers its results. The callbacks' base contract (onError(error)) is the
 * app's own type, which the stand-ins cannot name, so errors reach it through that method by name.
 *
 * @param <F> failure type
 * @param <S> success type
 */
public abstract class p5<F, S> {
    /** Callback classes this dispatcher can deliver to. */
    public final Class[] KkkK22k;
    /** The callback. */
    public Object KkkK2K2;

    public p5(Class... callbackClasses) {
        this.KkkK22k = callbackClasses;
    }

    /** Sets the callback. */
    public p5<F, S> KkkK22k(Object callback) {
        this.KkkK2K2 = callback;
        return this;
    }

    /** Delivers a success. */
    public abstract void KkkK2K2(S response);

    /** Delivers a failure. */
    public abstract void KkkK2Kk(F response);

    /** Delivers an error to the callback's onError, on the calling thread. */
    public void KkkK2KK(Object error) {
        Method onError = onError();
        if (onError != null) invoke(onError, error);
    }

    private Method onError() {
        if (KkkK2K2 == null) return null;
        for (Method method : KkkK2K2.getClass().getMethods()) {
            if (method.getName().equals("onError") && method.getParameterCount() == 1) return method;
        }
        return null;
    }

    private void invoke(Method method, Object argument) {
        try {
            method.setAccessible(true);
            method.invoke(KkkK2K2, argument);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }
}
