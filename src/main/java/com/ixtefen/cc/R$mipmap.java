/*
 * Exposes one launcher icon resource identifier as a compile-time integer constant.
 */
package com.ixtefen.cc;

public final class R$mipmap {
    public static final int ic_launcher = 2131689474;
}
