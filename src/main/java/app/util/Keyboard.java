/*
 * Two static helpers. One cancels everything the shared TaskDispatcher holds under an integer id;
 * the other asks the input method manager to show the soft keyboard for an EditText.
 */
package app.util;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.async.TaskDispatcher;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class Keyboard {
   // Removes the pending round message, the pending runnable and the pending task registered under the id.
   public static final void cancelTask(int id) {
      TaskDispatcher dispatcher = TaskDispatcher.instance;
      // Handler messages whose what equals id are dropped, so the id also serves as the message
      // code.
      dispatcher.getMainHandler().removeMessages(id);
      Runnable runnable = (Runnable) dispatcher.getPendingRunnables().get(id);
      if (runnable != null) {
         dispatcher.removeRunnable(runnable);
         dispatcher.getPendingRunnables().remove(Integer.valueOf(id));
      }
      TaskDispatcher.Task2 task = (TaskDispatcher.Task2) dispatcher.getPendingTasks().get(id);
      if (task != null) {
         dispatcher.removeTask(task);
         dispatcher.getPendingTasks().remove(Integer.valueOf(id));
      }
   }

   public static final void showKeyboard(EditText editText) {
      Intrinsics.checkNotNullParameter(editText, StringDecoder.decode("", ""));
      Object systemService = editText.getContext().getSystemService(StringDecoder.decode("", ""));
      InputMethodManager manager;
      if (systemService instanceof InputMethodManager) {
         manager = (InputMethodManager) systemService;
      } else {
         manager = null;
      }

      if (manager != null && manager.isActive()) {
         // Flag 2 is InputMethodManager.SHOW_FORCED. Nothing happens when the service isn't an
         // InputMethodManager or when no view is active in the input method.
         manager.showSoftInput(editText, 2);
      }

   }
}
