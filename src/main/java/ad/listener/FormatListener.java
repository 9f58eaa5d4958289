package ad.listener;

/** The listener the AdMob formats are created with (AdFormatFactory); the formats keep it and call nothing on it. */
public interface FormatListener {
}
