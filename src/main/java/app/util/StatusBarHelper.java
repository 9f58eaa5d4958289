/*
 * Switches an activity's status bar between dark and light content using a strategy chosen by a
 * style number. Two strategies use reflection: one sets a bit in a field of the window's layout
 * params, and the other passes a flag to a window method. The third toggles the light-status-bar
 * system UI flag on API 23 and up. Each returns true when applied and false when reflection throws
 * or the platform is too old. Caught exceptions are printed.
 */
package app.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class StatusBarHelper {
   // Sets or clears a flag bit in a layout params field; both fields are looked up by name.
   public final boolean setLayoutFlagByReflection(Activity activity, boolean dark) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));

      boolean success;
      try {
         Window window = activity.getWindow();
         WindowManager.LayoutParams lp = window.getAttributes();
         Field flagField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode("", ""));
         Field flagsField = WindowManager.LayoutParams.class.getDeclaredField(StringDecoder.decode("", ""));
         flagField.setAccessible(true);
         flagsField.setAccessible(true);
         // A null receiver reads the static constant holding the bit; the flags field is read from
         // the window's current params.
         int bit = flagField.getInt(null);
         int value = flagsField.getInt(lp);
         if (dark) {
            // For example, with bit 0x200 and value 0x100, dark gives 0x300 and clearing gives
            // 0x100 again, leaving other bits alone.
            value |= bit;
         } else {
            value &= ~bit;
         }

         flagsField.setInt(lp, value);
         // Writing the params back is what makes the window apply the new flags.
         window.setAttributes(lp);
         success = true;
      } catch (Exception e) {
         e.printStackTrace();
         success = false;
      }

      return success;
   }

   // Reads a flag from a class looked up by name and passes it to a window method looked up by name.
   public final boolean setWindowFlagByReflection(Activity activity, boolean dark) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));

      boolean success;
      try {
         Window window = activity.getWindow();
         Class clazz = activity.getWindow().getClass();
         Class flagClass = Class.forName(StringDecoder.decode("", ""));
         Field field = flagClass.getField(StringDecoder.decode("", ""));
         // The field is static, so the argument to getInt is ignored.
         int flag = field.getInt(flagClass);
         // getDeclaredMethod searches only the window's own runtime class, not its superclasses,
         // for a two-int method; a miss throws and yields false.
         Method flagMethod = clazz.getDeclaredMethod(StringDecoder.decode("", ""), new Class[]{Integer.TYPE, Integer.TYPE});
         flagMethod.setAccessible(true);
         if (dark) {
            // Dark passes the flag as both arguments; otherwise 0 then the flag.
            flagMethod.invoke(window, new Object[]{flag, flag});
         } else {
            flagMethod.invoke(window, new Object[]{0, flag});
         }

         success = true;
      } catch (Exception e) {
         e.printStackTrace();
         success = false;
      }

      return success;
   }

   public final boolean setStatusBarStyle(Activity activity, int style, boolean dark) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
      boolean result;
      // 0 uses the window method and 1 the layout params field. Styles 2 and 3, and any other
      // value, use the API 23 system UI flag.
      switch(style) {
      case 0:
         result = this.setWindowFlagByReflection(activity, dark);
         break;
      case 1:
         result = this.setLayoutFlagByReflection(activity, dark);
         break;
      case 2:
      default:
         result = this.setLightStatusBarApi23(activity, dark);
         break;
      case 3:
         result = this.setLightStatusBarApi23(activity, dark);
      }

      return result;
   }

   public final boolean setLightStatusBarApi23(Activity activity, boolean dark) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
      if (Build.VERSION.SDK_INT >= 23) {
         View decorView = activity.getWindow().getDecorView();
         Intrinsics.checkNotNullExpressionValue(decorView, StringDecoder.decode("", ""));
         int systemUi = decorView.getSystemUiVisibility();
         // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
         if (dark) {
            // Setting this flag gives dark status bar icons. -8193 is its complement, so clearing
            // touches no other bit; for example, 0 becomes 8192 and back to 0.
            systemUi |= 8192;
         } else {
            systemUi &= -8193;
         }

         // Writes only on a change, so repeated calls with the same choice do nothing.
         if (decorView.getSystemUiVisibility() != systemUi) {
            decorView.setSystemUiVisibility(systemUi);
         }

         return true;
      } else {
         // Below API 23 nothing changes and false is returned.
         return false;
      }
   }

   public final boolean setLightStatusBarCompat(Activity activity, boolean dark) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
      int sdk = Build.VERSION.SDK_INT;
      // API 19 to 22 returns true with no change; only API 23 and up applies the flag through
      // style 3.
      if (sdk >= 19) {
         if (sdk >= 23) {
            this.setStatusBarStyle(activity, 3, dark);
         }

         return true;
      } else {
         return false;
      }
   }

   public StatusBarHelper() {
   }

   public static final StatusBarHelper instance;
   static {
      instance = new StatusBarHelper();
   }
}
