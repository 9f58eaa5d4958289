package app.billing.listener;

/** The result a billing call reports to its listener. */
public final class BillingResult {
}
