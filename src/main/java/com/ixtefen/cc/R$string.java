/*
 * Exposes the application name string resource identifier as one integer constant.
 */
package com.ixtefen.cc;

public final class R$string {
    public static final int app_name = 2131886170;
}
