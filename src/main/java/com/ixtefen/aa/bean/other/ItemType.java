/*
 * Holds only the nested Kind enum; the private constructor keeps the outer class from being
 * created.
 */
package com.ixtefen.aa.bean.other;

public final class ItemType {
    private ItemType() {
    }

    public enum Kind {
        BASIC, STANDARD, EXTENDED, OTHER, DTX, PMN, TMN, UNKNOWN
    }
}
