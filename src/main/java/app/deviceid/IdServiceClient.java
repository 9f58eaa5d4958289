/*
 * Queries an ID content provider synchronously. It posts a request to a private HandlerThread and
 * blocks on a shared lock until ResultHandler answers or two seconds pass. getInstance must run
 * first: it builds the singleton, starts the thread, installs ResultHandler, stores the
 * application context in contextHolder and sets serviceAvailable from a reflected lookup.
 * ResultHandler writes its answer into the static pendingValue and notifies lock; sendRequest then
 * reads and clears it. All state is static, so every instance shares one handler, one lock and one
 * result slot.
 */
package app.deviceid;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import java.lang.reflect.Method;

import app.billing.util.TextCollation;

public class IdServiceClient {
    /**
     * Set only by checkServiceAvailable; true when the reflected call returned a value equal to
     * the expected key.
     */
    public static boolean serviceAvailable;
    public volatile static IdServiceClient instance;
    public volatile static ContextHolder contextHolder;
    public static Handler handler;
    public static HandlerThread handlerThread;
    public static Context appContext;
    /**
     * Monitor shared with ResultHandler: sendRequest holds it while waiting, and the handler must
     * acquire it before it can notify.
     */
    public static Object lock = new Object();
    // 返回结果
    public static String pendingValue;
    /**
     * Holds the last result of a type-0 request, copied from pendingValue.
     */
    public static String cachedValue;
    public static SettingsObserver settingsObserver;

    // 单例获取
    public static IdServiceClient getInstance(Context applicationContext) {
        // Instance creation and handler setup have separate null checks, so the HandlerThread and
        // ResultHandler are built only while contextHolder is still null.
        if (null == instance) {
            synchronized (IdServiceClient.class) {
                // Keeps the application context rather than the caller's, so the static field does
                // not hold a short-lived context such as an Activity.
                appContext = applicationContext.getApplicationContext();
                instance = new IdServiceClient();
            }
        }
        if (null == contextHolder) {
            synchronized (IdServiceClient.class) {
                appContext = applicationContext.getApplicationContext();
                handlerThread = new HandlerThread(TextCollation.compare("",""));
                handlerThread.start();
                handler = new ResultHandler(handlerThread.getLooper());
                contextHolder = new ContextHolder(appContext);
                checkServiceAvailable();
            }
        }
        return instance;
    }

    /**
     * 通过反射读取配置值，检查ID服务是否可用
     */
    public static void checkServiceAvailable() {
        Object value = TextCollation.compare("","");
        String vvvvv = TextCollation.compare("","");
        String getString = TextCollation.compare("",""); //反射使用方法
        try {
            String packageName = TextCollation.compare("",""); //反射调用类
            // On any reflection failure the exception is printed and value keeps its initial
            // string. The finally block still compares it, so serviceAvailable is always assigned.
            Class<?> mClass = Class.forName(packageName);
            // Looks up a public method that takes two Strings and invokes it with the class object
            // as the receiver, which works when the method is static.
            Method mMethod = mClass.getMethod(getString, String.class, String.class);
            value = mMethod.invoke(mClass, vvvvv, TextCollation.compare("",""));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            serviceAvailable = TextCollation.compare("","").equals(value);
        }
    }

    /**
     * @param requestType 请求类型
     * @param oIdKey      关键字，请求类型为0或4时可不赋值
     */
    public void sendRequest(int requestType, String oIdKey) {
        // Holding lock before sending is needed. ResultHandler cannot enter its synchronized
        // notify block until wait releases the monitor, so the reply cannot slip in between the
        // send and the wait and be lost.
        synchronized (lock) {
            Message msg = handler.obtainMessage();
            msg.what = 11;
            Bundle bundle = new Bundle();
            bundle.putInt(TextCollation.compare("",""), requestType);
            // Only types 1 and 2 carry the key; ResultHandler appends it to the query URI.
            if (requestType == 1 || requestType == 2) {
                bundle.putString(TextCollation.compare("",""), oIdKey);
            }
            msg.setData(bundle);
            handler.sendMessage(msg);
            long start = SystemClock.uptimeMillis();
            try {
                // Waits up to 2000 ms. wait also returns on notify, a spurious wakeup or an
                // interrupt, so elapsed time rather than a flag decides whether a reply is taken.
                lock.wait(2000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            long duration = SystemClock.uptimeMillis() - start;
            // Example: a reply after 300 ms gives a duration of 300, and the result is consumed.
            // At 2000 ms or more, the result stays in pendingValue and only a debug line is
            // logged.
            if (duration < 2000L) {
                switch (requestType) {
                    case 0: {
                        // Type 0 keeps the result in cachedValue. Types 1, 2 and 4 only clear
                        // pendingValue, and 1 and 2 log when it was null.
                        cachedValue = pendingValue;
                        pendingValue = null;
                        break;
                    }
                    case 1: {
                        if (pendingValue == null) {
                            Log.e(TextCollation.compare("",""), TextCollation.compare("",""));
                            break;
                        }
                        pendingValue = null;
                        break;
                    }
                    case 2: {
                        if (pendingValue == null) {
                            Log.e(TextCollation.compare("",""), TextCollation.compare("",""));
                        } else {
                            pendingValue = null;
                        }
                        break;
                    }
                    case 4: {
                        pendingValue = null;
                        break;
                    }
                }
            } else {
                Log.d(TextCollation.compare("",""), TextCollation.compare("",""));
            }
        }
    }
}
