/*
 * Returns the Application held by AndroidUtilCode's Utils, for code that needs a plain Context.
 */
package support;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The application context. */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context get() {
        return Utils.getApp();
    }
}
