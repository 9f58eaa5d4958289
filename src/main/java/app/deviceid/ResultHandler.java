/*
 * Runs on IdServiceClient's HandlerThread and serves the what-11 requests posted by sendRequest.
 * It picks a content URI by request type, appending the key for types 1 and 2, and queries it
 * through the context in IdServiceClient.contextHolder. It reads one column of the first row into
 * IdServiceClient.pendingValue, then wakes the waiting caller through IdServiceClient.lock. Any
 * other message is only logged.
 */
package app.deviceid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.billing.util.TextCollation;

public final class ResultHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        Uri uri = null;
        switch (msg.what) {
            case 11: {
                int requestType = msg.getData().getInt(TextCollation.compare("",""));
                String oIdKey = msg.getData().getString(TextCollation.compare("",""));
                ContextHolder contextHolder = IdServiceClient.contextHolder;
                switch (requestType) {
                    case 0: {
                        uri = Uri.parse(TextCollation.compare("",""));
                        break;
                    }
                    case 1: {
                        uri = Uri.parse(TextCollation.compare("","") + oIdKey);
                        break;
                    }
                    case 2: {
                        uri = Uri.parse(TextCollation.compare("","") + oIdKey);
                        break;
                    }
                    case 4: {
                        uri = Uri.parse(TextCollation.compare("",""));
                        break;
                    }
                }
                Cursor cursor = contextHolder.context.getContentResolver().query(uri, null, null, null, null);
                String value = null;
                if (cursor != null) {
                    // The loop exits after the first row, so only that row's column is read; an
                    // empty cursor leaves value null.
                    while (cursor.moveToNext()) {
                        int index = cursor.getColumnIndex(TextCollation.compare("",""));
                        value = cursor.getString(index);
                        break;
                    }
                    cursor.close();
                } else {
                    Log.d(TextCollation.compare("",""), TextCollation.compare("",""));
                }
                // Written before taking the lock. sendRequest reads it only after reacquiring the
                // same lock, which makes the write visible to that thread.
                IdServiceClient.pendingValue = value;
                Context context = IdServiceClient.appContext;
                Object lock = IdServiceClient.lock;
                // If the caller already timed out, notify wakes no one and the value stays in
                // pendingValue until a later request replaces or clears it. The break skips the
                // default log.
                synchronized (lock) {
                    lock.notify();
                    break;
                }
            }
            default: {
                Log.e(TextCollation.compare("",""), TextCollation.compare("",""));
                break;
            }
        }
    }

    /**
     * Takes the looper of the thread that should run handleMessage; IdServiceClient passes its
     * HandlerThread's looper.
     */
    public ResultHandler(Looper mainLooper) {
        super(mainLooper);
    }
}
