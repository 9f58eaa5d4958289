package app.tracking;

import com.ixtefen.aa.bean.other.OfferWallType;

/** What the host screen does when the account data changes; the host hands one to ClientConfig.setAdapter. */
public interface Adapter {
    void updateOfferWall(boolean enabled, OfferWallType type, String param);

    void refresh(boolean balanceOnly, boolean force);

    void refreshAll();
}
