package app.analytics;

/** The name of this process, once looked up. */
public class ProcessUtils {
    public static String processName;
}
