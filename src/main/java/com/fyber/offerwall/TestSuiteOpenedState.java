/*
 * Kotlin observable delegate for the presenter's Boolean test-suite-opened flag, starting from the
 * value passed in. After every assignment, even one that keeps the same value, it forwards the new
 * value to the presenter's testSuiteOpenedListener when one is set; values must be Booleans or the
 * cast fails.
 */
package com.fyber.offerwall;

import kotlin.jvm.functions.Function1;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

public final class TestSuiteOpenedState extends ObservableProperty<Object> {
    public final TestSuitePresenter presenter;

    public TestSuiteOpenedState(Boolean initialValue, TestSuitePresenter testSuitePresenter) {
        super(initialValue);
        this.presenter = testSuitePresenter;
    }

    @Override
    public final void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        boolean booleanValue = ((Boolean) newValue).booleanValue();
        ((Boolean) oldValue).booleanValue();
        Function1<? super Boolean, kotlin.Unit> listener = this.presenter.testSuiteOpenedListener;
        if (listener != null) {
            listener.invoke(Boolean.valueOf(booleanValue));
        }
    }
}
