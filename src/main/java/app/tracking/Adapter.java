package app.tracking;

import com.ixtefen.aa.bean.other.OfferWallType;

import app.listener.ConsentListener;

/** What the host does when the account data or the offer wall changes; the host hands one to ClientConfig.setAdapter. */
public interface Adapter {
    void updateOfferWall(boolean enabled, OfferWallType type, String param);

    void refresh(boolean balanceOnly, boolean force);

    void refreshAll();

    default void onLoad(ConsentListener listener) {
    }

    default void onStart() {
    }
}
