/*
 * Empty style holder; inflateTemplate gives a fresh instance to each template view.
 */
package app.ads.admanager;

public class NativeTemplateStyles {
}
