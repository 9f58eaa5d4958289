/*
 * Turns the two error-listener events, no network and timeout, into InitManager.reportError calls,
 * each with its own ISAdQualityInitError constant and a message decoded at call time. The manager
 * is reached through the InitCallbacks instance given to the constructor and is read again on each
 * event. The decoder uses the same back-to-front table lookup as ConfigFetchTask, but with its own
 * table and shift, and runs under the shared TableDecodeBuffer lock.
 */
package com.ironsource.adqualitysdk.sdk.init;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import java.io.UnsupportedEncodingException;

/**
 * Reports a missing network connection or a config load timeout to {@link InitManager}.
 */
public final class InitFailureCallback implements ErrorListener {

    /**
     * Differs from ConfigFetchTask's shift, so equal inputs decode to different chars in the two
     * classes.
     */
    private static int tableShift = 69;
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static char[] decodeTable = {};

    /**
     * Only assigned in the constructor; its initManager field is read each time an event arrives.
     */
    private InitCallbacks outerInitCallbacks;

    public InitFailureCallback(InitCallbacks outerInitCallbacks) {

        this.outerInitCallbacks = outerInitCallbacks;
    }

    @Override
    public void onNoNetwork() throws UnsupportedEncodingException {
        // The message is decoded and interned on every call, not cached.
        InitManager.reportError(outerInitCallbacks.initManager,
                ISAdQualityInitError.NO_NETWORK_CONNECTION,
                decodeMessage(null, null, KeyEvent.getDeadChar(0, 0) + 127, "").intern());
    }

    @Override
    public void onTimeout() throws UnsupportedEncodingException {
        InitManager.reportError(outerInitCallbacks.initManager,
                ISAdQualityInitError.CONFIG_LOAD_TIMEOUT,
                decodeMessage(null, null, TextUtils.indexOf("", "") + 127, "").intern());
    }

    // Decodes a literal by looking up its codes, read back to front, in the decode table.
    private static String decodeMessage(int[] codes, String chars, int offset, String bytes) throws UnsupportedEncodingException {
        // Parameter order differs from ConfigFetchTask.decodeIndexed: codes, chars, offset, then
        // bytes.
        byte[] encodedBytes = bytes != null ? bytes.getBytes("") : null;
        char[] encodedChars = chars != null ? chars.toCharArray() : null;
        String decoded;
        // Shares this lock with ConfigFetchTask because both keep their loop index and length in
        // TableDecodeBuffer's static fields.
        synchronized (TableDecodeBuffer.LOCK) {
            char[] table = decodeTable;
            int shift = tableShift;
            if (useBytes) {
                char[] result = new char[TableDecodeBuffer.length = encodedBytes.length];
                TableDecodeBuffer.index = 0;
                while (TableDecodeBuffer.index < TableDecodeBuffer.length) {
                    int position = TableDecodeBuffer.index;
                    int last = TableDecodeBuffer.length - 1;
                    // Position i reads byte last-i plus offset from the table and then subtracts
                    // tableShift; for bytes b0 b1 b2, result[0] comes from b2.
                    result[position] = (char) (table[encodedBytes[last - position] + offset] - shift);
                    TableDecodeBuffer.index = position + 1;
                }
                return new String(result);
            }
            if (useChars) {
                char[] result = new char[TableDecodeBuffer.length = encodedChars.length];
                TableDecodeBuffer.index = 0;
                while (TableDecodeBuffer.index < TableDecodeBuffer.length) {
                    int position = TableDecodeBuffer.index;
                    int last = TableDecodeBuffer.length - 1;
                    result[position] = (char) (table[encodedChars[last - position] - offset] - shift);
                    TableDecodeBuffer.index = position + 1;
                }
                return new String(result);
            }
            // Reached only when both flags are false; the int codes are looked up with the offset
            // subtracted.
            char[] result = new char[TableDecodeBuffer.length = codes.length];
            TableDecodeBuffer.index = 0;
            while (TableDecodeBuffer.index < TableDecodeBuffer.length) {
                int position = TableDecodeBuffer.index;
                int last = TableDecodeBuffer.length - 1;
                result[position] = (char) (table[codes[last - position] - offset] - shift);
                TableDecodeBuffer.index = position + 1;
            }
            decoded = new String(result);
        }
        return decoded;
    }
}
