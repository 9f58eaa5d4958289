package mediation;

import android.app.Application;

/** Holds the mediation start settings for the ad engine, which starts from them. */
public final class MediationManager {
    public static MediationManager instance;
    public Application application;
    public MediationConfig config;
    public String appId;

    public static synchronized MediationManager getInstance() {
        if (instance == null) {
            instance = new MediationManager();
        }
        return instance;
    }

    public void init(Application app, MediationConfig mediationConfig) {
        application = app;
        config = mediationConfig;
    }

    public void setAppId(String id) {
        appId = id;
    }
}
