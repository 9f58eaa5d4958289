/*
 * Fetches the configuration through the init manager's response handler and, once onResponse runs,
 * builds a request string and hands it to the request sender. execute only registers the callback,
 * so building and sending happen later. Each literal is decoded at call time by one of two private
 * decoders, which keep their loop state in static holder fields and so run under those holders'
 * locks. When refresh is set, the sender is reset after each send.
 */
package com.ironsource.adqualitysdk.sdk.init;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;

/**
 * Requests the configuration and, once a response arrives, sends the built request through the
 * {@link RequestSender}.
 */
public final class ConfigFetchTask extends BaseTask {

    /**
     * Subtracted from each char in decodeLiteral after the caller's offset is added.
     */
    private static int keyOffset = 178;
    /**
     * Subtracted from each table entry decodeIndexed looks up before it becomes an output char.
     */
    private static int tableShift = 196;
    /**
     * Selects decodeIndexed's byte branch; while it stays true, the chars and codes branches are
     * not reached.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static char[] decodeTable = {};

    private final boolean useKey;
    private final String key;

    private final boolean refresh;

    /**
     * Source of the response handler, request sender, app key, time source and retry policy, each
     * fetched through static accessors when the callback runs rather than cached.
     */
    private final InitManager initManager;

    /**
     * Constructs this ConfigFetchTask.
     *
     * @param useKey  {@code true} to pass the key (or a default when it is null) to the request
     *                builder, {@code false} to pass null.
     * @param key     key passed to the request builder when {@code useKey} is true.
     * @param refresh {@code true} to reset the request sender after sending, {@code false} otherwise.
     */
    public ConfigFetchTask(InitManager initManager, boolean useKey, String key, boolean refresh) {
        this.initManager = initManager;
        this.useKey = useKey;
        this.key = key;
        this.refresh = refresh;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute() {
        String requestLiteral = decodeLiteral(278 - (KeyEvent.getMaxKeyCode() >> 16), 1 - (ViewConfiguration.getJumpTapTimeout() >> 16), true, View.MeasureSpec.makeMeasureSpec(0, 0) + 14, "").intern();
        // Everything inside this callback runs only when the handler calls onResponse, not during
        // execute.
        InitManager.getResponseHandler(initManager).request(requestLiteral, new ResponseCallback() {
            @Override
            public void onResponse(String response) throws UnsupportedEncodingException {
                // TextUtils.isEmpty is true for both null and a zero-length response, and this
                // flag is also passed to RequestBuilder.build.
                boolean empty = TextUtils.isEmpty(response);
                // An empty response triggers an extra send on the response handler but does not
                // return, so the request below is still built and sent.
                if (empty) {
                    InitManager.getResponseHandler(initManager).send(decodeIndexed(null, null, 127 - KeyEvent.getDeadChar(0, 0), "").intern(), decodeIndexed(null, null, KeyEvent.getDeadChar(0, 0) + 127, "").intern(), null);
                }

                RequestSender requestSender = InitManager.getRequestSender(initManager);
                String sendLiteral = decodeIndexed(null, null, Math.round(TypedValue.complexToFraction(0, 0, 0)) + 127, "").intern();
                // Null when useKey is false, the supplied key when it is non-null, otherwise a
                // decoded default literal.
                String keyOrDefault = (useKey) ? ((key != null) ? key
                        : decodeIndexed(null, null, KeyEvent.normalizeMetaState(0) + 127, "").intern()) : null;

                // The time source is passed twice: once wrapped in a new TimeProvider and once
                // directly.
                String uriParam = RequestBuilder.build(keyOrDefault, InitManager.getAppKey(initManager), new TimeProvider(InitManager.getTimeSource(initManager)), InitManager.getTimeSource(initManager), empty, InitManager.getRetryPolicy(initManager));
                requestSender.send(sendLiteral, uriParam);

                if (refresh) {
                    // The sender is fetched again from the manager instead of reusing
                    // requestSender, so the reset targets whatever sender the manager returns now.
                    InitManager.getRequestSender(initManager).reset();
                }
            }
        });
    }

    // Decodes a literal by shifting its chars, rotating them and optionally reversing the result.
    private static String decodeLiteral(int offset, int rotation, boolean reverse, int length, String encoded) {
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = new char[length];
        // The loop index and current char live in static DecodeBuffer fields, so the lock keeps
        // concurrent decodes from overwriting each other.
        synchronized (DecodeBuffer.LOCK) {
            for (DecodeBuffer.index = 0; DecodeBuffer.index < length; DecodeBuffer.index++) {
                DecodeBuffer.current = encodedChars[DecodeBuffer.index];
                int value = DecodeBuffer.current;
                decoded[DecodeBuffer.index] = (char) (value + offset);
                decoded[DecodeBuffer.index] = (char) (decoded[DecodeBuffer.index] - keyOffset);
            }
            // Rotates left by rotation places: with length 5 and rotation 2, chars 2..4 move to
            // 0..2 and chars 0..1 move to 3..4.
            if (rotation > 0) {
                DecodeBuffer.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - DecodeBuffer.shift, DecodeBuffer.shift);
                System.arraycopy(copy, DecodeBuffer.shift, decoded, 0, length - DecodeBuffer.shift);
            }
            // Position i takes decoded[length-1-i], so with length 3 the order c0 c1 c2 becomes c2
            // c1 c0.
            if (reverse) {
                char[] reversed = new char[length];
                for (DecodeBuffer.index = 0; DecodeBuffer.index < length; DecodeBuffer.index++) {
                    reversed[DecodeBuffer.index] = decoded[(length - DecodeBuffer.index) - 1];
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }

    // Decodes a literal by looking up its codes, read back to front, in the decode table.
    private static String decodeIndexed(String chars, int[] codes, int offset, String bytes) throws UnsupportedEncodingException {
        byte[] encodedBytes = bytes != null ? bytes.getBytes("") : null;
        char[] encodedChars = chars != null ? chars.toCharArray() : null;
        String decoded;
        // TableDecodeBuffer is also used by InitFailureCallback's decoder, so both classes decode
        // under this one lock.
        synchronized (TableDecodeBuffer.LOCK) {
            char[] table = decodeTable;
            int shift = tableShift;
            if (useBytes) {
                char[] result = new char[TableDecodeBuffer.length = encodedBytes.length];
                TableDecodeBuffer.index = 0;
                while (TableDecodeBuffer.index < TableDecodeBuffer.length) {
                    int position = TableDecodeBuffer.index;
                    int last = TableDecodeBuffer.length - 1;
                    // Output position i reads byte last-i, so decoding runs back to front: for
                    // bytes b0 b1 b2, result[0] comes from b2; the signed byte plus offset picks
                    // the entry.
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
                    // Same back-to-front lookup, but the offset is subtracted from the char code.
                    result[position] = (char) (table[encodedChars[last - position] - offset] - shift);
                    TableDecodeBuffer.index = position + 1;
                }
                return new String(result);
            }
            // Fallback when neither flag is set; the result is returned after the lock is
            // released.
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
