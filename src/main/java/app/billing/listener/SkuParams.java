package app.billing.listener;

/** The parameters of one purchase; only the sku is set by the builder. */
public final class SkuParams {
    public final String sku;

    public SkuParams(String sku, Object offer, Object oldSku, int mode, Object account) {
        this.sku = sku;
    }
}
