package userprofile;

/**
 * Possible connection types of a user
 */
@Deprecated
public enum ConnectionType {
    /**
     * Connection using Wi-fi
     */
    wifi("wifi"),
    /**
     * Connection using a 3G technology
     */
    three_g("3g");

    /**
     * Internally held representation of this {@link Enum} instance.
     */
    public final String label;

    /**
     * Stores the {@link String} representation of this {@link Enum} instance.
     */
    ConnectionType(final String label) {
        this.label = label;
    }

    /**
     * {@inheritDoc}
     *
     * @return a {@link String} representing this {@link Enum} instance
     */
    @Override
    public String toString() {
        // toString returns the label, so three_g prints as "3g" while name() still returns
        // "three_g".
        return label;
    }
}
