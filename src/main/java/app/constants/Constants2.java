package app.constants;

/** Values of the ad engine's install policy. */
public final class Constants2 {
    public static String CONFIG_VALUE;
}
