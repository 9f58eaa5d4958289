/*
 * Turns encrypted strings, or string resources, into plain text. decrypt Base64-decodes the input
 * and runs a Cipher keyed by createKey from the client config's channel string. It then rewrites
 * two patterns in the result, the second into newlines. decryptResource reads a resource and
 * passes it to decrypt.
 */
package app.util;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import text.TextUtils2;

import app.client.ClientConfig;

import strings.StringDecoder;

public class SecureStrings {

    public static String decryptResource(Context context, int resource){
        String encrypted = context.getResources().getString(resource);
        return decrypt(encrypted);
    }

    public static String decrypt(String encrypted){
        // Empty input returns an empty string before any cipher work.
        if(TextUtils2.isEmpty(encrypted))
            return "";
        try{
            Cipher cipher = Cipher.getInstance(StringDecoder.decode("", ""));
            // The key comes from the configured client's channel, so decryption depends on
            // ClientConfig already having an instance.
            cipher.init(Cipher.DECRYPT_MODE, createKey(ClientConfig.requireInstance().getChannel()));
            byte[] result = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
            String decrypted = new String(result, StandardCharsets.UTF_8);
            // replaceAll treats its first arguments as regular expressions; the second replacement
            // turns its matches into newlines.
            return decrypted.replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", "")).replaceAll(StringDecoder.decode("", ""), "\n" );
        }catch(Exception e){
            e.printStackTrace();
        }

        // Falls back to the input when decryption fails.
        return encrypted;
    }

    public static String getStringOrEmpty(Context context, int resId){
        String value = context.getResources().getString(resId);
        // Empty values come back as an empty string.
        if(TextUtils2.isEmpty(value))
            return "";
        else
            return value;
    }

    // Uses the first 16 bytes of the key, zero-padded when shorter.
    public static SecretKey createKey(String key) {
        // Length is counted in UTF-8 bytes, so a non-ASCII character takes more than one of the 16
        // slots. For example, a 20-byte key keeps bytes 0 to 15, and a 5-byte key leaves 11 zero
        // bytes.
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        byte[] ckey = new byte[16];
        System.arraycopy(bytes, 0, ckey, 0, Math.min(bytes.length, 16));
        SecretKey secretKey = new SecretKeySpec(ckey, StringDecoder.decode("", ""));
        return secretKey;
    }


}
