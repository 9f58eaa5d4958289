/*
 * Runs one step of the countdown for the task that LivesManager.startTicker posts. Each call
 * lowers the shared secondsLeft by one and sends the formatted countdown to the logger. When the
 * count reaches zero or below, it cancels its own task and runs finishRefill with the onReady
 * callback.
 */
package com.ixtefen.app.model;

import app.async.TaskDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

public final class LivesTimerTick extends Lambda implements Function2 {
    public static final LivesTimerTick INSTANCE = new LivesTimerTick();

    public LivesTimerTick() {
        super(2);
    }

    public final void tick(LivesManager livesManager, TaskDispatcher.Task2<LivesManager> task) {
        Intrinsics.checkNotNullParameter(livesManager, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode("", ""));
        livesManager.setSecondsLeft(livesManager.getSecondsLeft() - 1L);
        livesManager.getLogger().invoke(livesManager.formatCountdown(livesManager.getSecondsLeft()));
        // The check is <= 0 rather than == 0, so a count that was already zero or negative also
        // stops the task. For example, a secondsLeft of 1 becomes 0 above and ends the countdown.
        if (livesManager.getSecondsLeft() <= 0L) {
            task.cancel();
            livesManager.finishRefill(livesManager.getOnReady());
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object first, Object second) {
        tick((LivesManager) first, (TaskDispatcher.Task2) second);
        return Unit.INSTANCE;
    }
}
