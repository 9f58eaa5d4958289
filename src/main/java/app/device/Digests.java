/*
 * Hashes strings or byte arrays with a MessageDigest whose algorithm name comes from
 * TextCollation, and renders the result as lowercase hex through toHex. After logging through
 * Logger2, digestString falls back to returning its input unchanged, while digestBytes returns "".
 */
package app.device;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.billing.util.TextCollation;

public class Digests {

    public static char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    /**
     * Translate the bytes to hexadecimal letters.
     */
    public static String toHex(byte[] bytes) {
        int len = bytes.length;
        StringBuffer buf = new StringBuffer(len * 2);
        // Convert the byte array into character array
        for (int j = 0, k = len + 0; j < k; j++) {
            // Each byte yields two characters, high nibble first. Masking with 0xf0 before the
            // shift keeps negative bytes from sign-extending, so -1 (0xFF) becomes "ff" and 0x3C
            // becomes "3c".
            buf.append(HEX_DIGITS[(bytes[j] & 0x00f0) >> 4]);
            buf.append(HEX_DIGITS[bytes[j] & 0x000f]);
        }
        return buf.toString();
    }

    public static String digestString(String string) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(TextCollation.get("", ""));
            // getBytes uses the platform default charset, so digests of non-ASCII text depend on
            // it.
            messageDigest.update(string.getBytes());
            byte[] digest = messageDigest.digest();
            return toHex(digest);
        } catch (NoSuchAlgorithmException e) {
            Logger2.logException(e);
            return string;
        }
    }

    public static String digestBytes(byte[] input) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(TextCollation.get("", ""));
            messageDigest.update(input);
            byte[] digest = messageDigest.digest();
            return toHex(digest);
        } catch (Exception e) {
            Logger2.logException(e);
            return "";
        }
    }

}
