/*
 * Empty class; no color resource ids are declared for this package.
 */
package com.ixtefen.bb;

public final class R$color {
}
