package report;

import model.ReportConfig;

/** Holds the report configuration: the built-in one first, then the one from Remote Config. */
public final class ReportManager {
    public static ReportManager instance;
    public ReportConfig config;

    public static synchronized ReportManager getInstance() {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }

    public void init(ReportConfig reportConfig) {
        config = reportConfig;
    }

    public void update(ReportConfig reportConfig) {
        config = reportConfig;
    }
}
