/*
 * Checks whether the current thread is Android's main thread. On a mismatch, it sends an SDK
 * internal error, with text built by buildThreadErrorMessage, to the assertion's client error
 * controller. reportNeverCalled logs and reports without any thread check. When
 * getClientErrorController() returns null, a failed check reports nothing and returns normally.
 */
package threading;

import android.os.Looper;

import com.hyprmx.android.sdk.analytics.b;
import com.hyprmx.android.sdk.assert_.ThreadAssert;
import com.hyprmx.android.sdk.utility.HyprMXLog;
import com.hyprmx.android.sdk.utility.s;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports thread violations of a {@link ThreadAssert} to its client error controller.
 */

public final class ThreadAssertHelper {

  public static void assertBackgroundThread(ThreadAssert assert_) {
    // Looper.myLooper() is null on a thread without a looper, so such a worker thread passes this
    // check; only the main thread fails it.
    if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
        b clientErrorController = assert_.getClientErrorController();
        if (clientErrorController != null) {
          clientErrorController.a(
              s.HYPRErrorTypeSDKInternalError,
              buildThreadErrorMessage(assert_, "Background Thread"),
              5);
        }
    }
  }

  public static void assertMainThread(ThreadAssert assert_) {
    // Any thread whose looper is not the main one fails, including a worker with no looper, where
    // myLooper() returns null.
    if (!Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
        b clientErrorController = assert_.getClientErrorController();
        if (clientErrorController != null) {
          clientErrorController.a(
              s.HYPRErrorTypeSDKInternalError,
              buildThreadErrorMessage(assert_, "Main"),
              5);
        }
    }
  }

  public static void reportNeverCalled(ThreadAssert assert_, String message) {
    // Logged before the controller check, so the message reaches the log even when no controller
    // is set.
    HyprMXLog.e(message);
    b clientErrorController = assert_.getClientErrorController();
    if (clientErrorController != null) {
      clientErrorController.a(s.HYPRErrorTypeShouldNeverHappen, "THIS SHOULD NEVER BE CALLED! " + message, 5);
    }
  }

  public static String buildThreadErrorMessage(ThreadAssert assert_, String s) {
    final StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
    String caller = null;
    String clazz = null;
    // If the stack is too short, caller and class stay null, String.format prints them as "null",
    // and the line shows as -1.
    int lineNumber = -1;
    String disposition;
    disposition = "Method %s must called on the %s Thread. But was calling on the %s thread. Class: %s, line: %d";
    // Frame 4 lies past this helper and the assertion methods that called it.
    if (stackTraceElements.length > 4) {
      final StackTraceElement stackTraceElement = stackTraceElements[4];
      caller = stackTraceElement.getMethodName();
      clazz = stackTraceElement.getClassName();
      lineNumber = stackTraceElement.getLineNumber();
    }

    return String.format(disposition, caller, s, Thread.currentThread().getName(), clazz, lineNumber);
  }

}
