package app.billing.listener;

/** Marks the constructor of a purchase-parameters builder. */
public final class BuilderMarker {
}
