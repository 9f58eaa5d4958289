/*
 * Declares an empty final resource holder with no color identifiers.
 */
package com.ixtefen.cc;

public final class R$color {
}
