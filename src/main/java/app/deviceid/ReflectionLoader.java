/*
 * Resolves a class by name in its static initialiser and creates an instance with the no-argument
 * constructor. It then looks up four methods that take a Context and keeps only the second as
 * getIdMethod. The unstored lookups still make loading fail if a method is missing. Any failure is
 * logged once and leaves the fields not yet assigned null.
 */
package app.deviceid;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

import app.billing.util.TextCollation;

public class ReflectionLoader {
    public static Class<?> reflectedClass;
    public static Object reflectedInstance;
    public static Method getIdMethod;

    static {
        try {
            reflectedClass = Class.forName(TextCollation.compare("",""));
            reflectedInstance = reflectedClass.newInstance();
            reflectedClass.getMethod(TextCollation.compare("",""), Context.class);
            getIdMethod = reflectedClass.getMethod(TextCollation.compare("",""), Context.class);
            reflectedClass.getMethod(TextCollation.compare("",""), Context.class);
            reflectedClass.getMethod(TextCollation.compare("",""), Context.class);
        } catch (Exception e) {
            Log.e(TextCollation.compare("",""), TextCollation.compare("",""), e);
        }
    }
}
