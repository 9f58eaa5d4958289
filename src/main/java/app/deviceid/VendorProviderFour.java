package app.deviceid;

import android.content.Context;

/** The vendor whose id comes from a system class called by reflection (ReflectionLoader). */
public class VendorProviderFour implements IdFetcher {
    @Override
    public void fetchIds(Context context, Callback callback) {
        if (ReflectionLoader.getIdMethod == null) {
            callback.onFetched(false, null);
            return;
        }
        String id = null;
        try {
            id = (String) ReflectionLoader.getIdMethod.invoke(ReflectionLoader.reflectedInstance, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        callback.onFetched(true, id);
    }
}
