package ads.nativeview;

/** An ad network's settings for one ad unit; the install policy reads the advertised package. */
public class AdConfig2 {
    public String packageName;

    public String getPackageName() {
        return packageName;
    }
}
