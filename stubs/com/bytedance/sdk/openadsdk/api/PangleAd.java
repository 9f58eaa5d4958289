// Stand-in for Pangle (an ad service, not rebuilt): a loaded Pangle ad.
package com.bytedance.sdk.openadsdk.api;

public interface PangleAd {
}
