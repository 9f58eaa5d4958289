/*
 * A Kotlin function object that takes no arguments: invoke calls the empty run and returns Unit.
 * The shared INSTANCE is LivesManager's default onReady callback.
 */
package com.ixtefen.app.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DailyResetAction extends Lambda implements Function0 {
    public static final DailyResetAction INSTANCE = new DailyResetAction();

    public DailyResetAction() {
        super(0);
    }

    public final void run() {
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
