/*
 * Holds one ad's display and tracking fields as immutable values, built either directly or through
 * the mutable Builder, whose build passes every builder field to the constructor in order. The
 * constructor stores thirdPartyClickUrl as clickUrl and thirdPartyImpressionUrl as trackingUrl,
 * and gives each instance its own requestId.
 */
package app.cache;

import android.text.TextUtils;

import java.util.UUID;

import app.device.Digests;

public class Ad {
  public final String packageName;
  public final String title;
  public final String imageUrl;
  public final String clickUrl;
  public final String trackingUrl;
  public final String description;
  public final String category;
  public final int priority;
  public final String extra;
  /**
   * Per-instance identifier: a random UUID string passed through Digests.digestString, so two Ads
   * built from identical values still differ here.
   */
  public final String requestId;

  @Deprecated
  public final String rawPayload;

  public Ad(final String rawPayload, final String packageName, final String title, final String packageUrl,
             final String packageFsn, final String description, final String packageIconUrl, final String imageUrl, final String eventUrl,
             final String thirdPartyClickUrl, final String thirdPartyImpressionUrl, final String imageId, final String imageUrlBlurred,
             final String category, final int priority, final String extra) {
    this.packageName = packageName;
    this.title = title;
    this.imageUrl = imageUrl;
    // Builder.build passes its clickUrl into the thirdPartyClickUrl slot, so a value given to
    // setClickUrl ends up in this field.
    this.clickUrl = thirdPartyClickUrl;
    this.trackingUrl = thirdPartyImpressionUrl;
    this.description = description;
    this.category = category;
    this.priority = priority;
    this.extra = extra;

    this.requestId = Digests.digestString(UUID.randomUUID().toString());
    this.rawPayload = rawPayload;

    // Result is not used.
    TextUtils.isEmpty(imageId);
  }

  /**
   * Mutable accumulator with no synchronization; every field is public, so fields without a
   * setter, such as rawPayload, are assigned directly. Unset strings stay null and priority stays
   * 0.
   */
  public static class Builder {
    @Deprecated
    public String rawPayload;

    public String packageName;
    public String title;
    public String imageUrl;
    public String clickUrl;
    public String trackingUrl;
    public String description;
    public String category;
    public int priority;
    public String extra;

    @Deprecated
    public String packageUrl;

    @Deprecated
    public String packageFsn;

    @Deprecated
    public String packageIconUrl;

    @Deprecated
    public String eventUrl;

    @Deprecated
    public String imageId;

    @Deprecated
    public String imageUrlBlurred;

    /**
     * Each setter assigns one field and returns this, so calls can be chained before build.
     */
    public Builder setTrackingUrl(final String trackingUrl) {
      this.trackingUrl = trackingUrl;
      return this;
    }

    public Builder setImageUrl(final String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    public Builder setExtra(final String packageName2) {
      this.packageName = packageName2;
      return this;
    }

    public Builder setExtra2(final String extra) {
      this.extra = extra;
      return this;
    }

    public Builder setCategory(final String category) {
      this.category = category;
      return this;
    }

    public Builder setClickUrl(final String clickUrl) {
      this.clickUrl = clickUrl;
      return this;
    }

    public Builder setDescription(final String description) {
      this.description = description;
      return this;
    }

    public Builder setTitle(final String title) {
      this.title = title;
      return this;
    }

    public Builder setPriority(final int priority) {
      this.priority = priority;
      return this;
    }

    /**
     * Each call makes a new Ad with a fresh requestId and leaves the builder unchanged, so
     * building twice from one builder yields two Ads with equal fields but different ids.
     */
    public Ad build() {
      return new Ad(this.rawPayload, this.packageName, this.title, this.packageUrl, this.packageFsn,
          this.description, this.packageIconUrl, this.imageUrl, this.eventUrl, this.clickUrl, this.trackingUrl,
          this.imageId, this.imageUrlBlurred, this.category, this.priority, this.extra);
    }
  }
}
