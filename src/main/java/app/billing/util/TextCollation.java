/*
 * Every public method here ends in compare. compare first runs both arguments through
 * StringCodec.decode with a second argument of 0, then the one shared CipherHelper combines the
 * two decoded strings into the returned String. decode, get and reveal add nothing beyond another
 * name for the same call.
 */
package app.billing.util;

import codec.StringCodec;

import cipher.CipherHelper;

public final class TextCollation {
   public static final CipherHelper collator=new CipherHelper();

   public static String compare(final String a,
                                final String b) {
      return collator.compare(StringCodec.decode(a, 0), StringCodec.decode(b, 0));
   }

   public static String decode(final String a, final String b) {
      return compare(a, b);
   }

   public static String get(final String a, final String b) {
      return compare(a, b);
   }

   public static String reveal(final String a, final String b) {
      return compare(a, b);
   }
}
