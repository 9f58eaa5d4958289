/*
 * Supplies EventTracker with extra key/value pairs for one ad instance: sub-platform name, network
 * instance id, revenue and a numeric price-accuracy code. The accuracy mapping matches
 * BaseAdAdapter.trackRevenue, so both paths report the same code for the same impression.
 */
package ads.mediation;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import app.device.EventTracker;

public class ImpressionPairBuilder<T extends AdInstance> extends EventTracker<T> {

    public ImpressionPairBuilder(String placementId, String adUnitId, String adsKey) {
        super(placementId, adUnitId, adsKey);
    }

    @Override
    public List<Pair<String, Object>> getExtraParams(T state, String token) {
        List<Pair<String, Object>> anlList = null;
        // A null state returns null rather than an empty list, so callers must handle null.
        if (state == null) {
            return anlList;
        }

        anlList = new ArrayList<>();
        anlList.add(Pair.create("subPlat", state.getInstanceName()));
        // Missing impression data or network instance id gives "".
        anlList.add(Pair.create("subAid", state.impressionData != null && state.impressionData.getNetworkInstanceId() != null ? state.impressionData.getNetworkInstanceId() : ""));
        anlList.add(Pair.create("rvn", state.getRevenue()));
        int accuracy;
        // PROGRAMMATIC gives 3, PREDICTED gives 1, and anything else, including "UnKnown" for
        // missing impression data, gives 0.
        String accuracyTag = state.impressionData == null ? "UnKnown" : state.impressionData.getPriceAccuracy().name();
        switch (accuracyTag) {
            case "PROGRAMMATIC":
                accuracy = 3;
                break;
            case "PREDICTED":
                accuracy = 1;
                break;
            default:
                accuracy = 0;
                break;
        }
        anlList.add(Pair.create("pcs", accuracy));

        return anlList;
    }
}
