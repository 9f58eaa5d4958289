package app.constants;

/** Values of the ad engine's install policy, and whether the sampled ad results are reported (set at the engine's start). */
public final class Constants2 {
    public static String CONFIG_VALUE;
    public static boolean enabled;
}
