/*
 * Receives the offer-wall Report that ConfigLookup loads for OfferWallManager.observeLogin and
 * turns it into two signals: a boolean for the ResultCallback and an updateOfferWall call on the
 * client adapter. A null report, an index of 0 or a load failure each report false and set the
 * wall to NONE with an empty string. Otherwise the callback gets true and the report's label picks
 * an OfferWallType. For TIW, DT and BWOW the wall is enabled only when the matching text (note,
 * title or count) is non-empty, and that text is passed along.
 */
package app.client;

import com.ixtefen.aa.bean.other.OfferWallType;

import text.TextUtils2;

import app.model2.Report;

import app.callback.ResultCallback;

import app.listener.LoadListener;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class OfferWallDataCallback implements LoadListener<Report> {
        public final ResultCallback<Boolean> callback;

        public OfferWallDataCallback(ResultCallback<Boolean> callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(Exception exception) {
            StringDecoder.decode("", "");
            callback.onResult(false);
            ClientConfig.requireInstance().getAdapter().updateOfferWall(false, OfferWallType.NONE, "");
        }

        @Override
        public void onSuccess(Report code) {
            if (code == null) {
                callback.onResult(false);
                ClientConfig.requireInstance().getAdapter().updateOfferWall(false, OfferWallType.NONE, "");
            } else if (code.getIndex() == 0) {
                callback.onResult(false);
                ClientConfig.requireInstance().getAdapter().updateOfferWall(false, OfferWallType.NONE, "");
            } else {
                // True is sent before the label is parsed. A null label or a name that valueOf
                // does not know then throws after the caller has already received true.
                callback.onResult(true);
                String label = code.getLabel();
                Intrinsics.checkExpressionValueIsNotNull(label, StringDecoder.decode("", ""));
                OfferWallType type = OfferWallType.valueOf(label);
                switch (type) {
                    case NONE:
                        ClientConfig.requireInstance().getAdapter().updateOfferWall(false, OfferWallType.NONE, "");
                        break;
                    // IW carries no extra text, so it is always enabled.
                    case IW:
                        ClientConfig.requireInstance().getAdapter().updateOfferWall(true, OfferWallType.IW, "");
                        break;
                    case TIW:
                        ClientConfig.requireInstance().getAdapter()
                                .updateOfferWall(!TextUtils2.isEmpty(code.getNote()), OfferWallType.TIW, code.getNote());
                        break;
                    case DT:
                        ClientConfig.requireInstance().getAdapter()
                                .updateOfferWall(!TextUtils2.isEmpty(code.getTitle()), OfferWallType.DT, code.getTitle());
                        break;
                    case BWOW:
                        ClientConfig.requireInstance().getAdapter()
                                .updateOfferWall(!TextUtils2.isEmpty(code.getCount()), OfferWallType.BWOW, code.getCount());
                        break;
                    // Any other OfferWallType constant leaves the adapter as it was.
                    default:
                        break;
                }
            }
        }
}
