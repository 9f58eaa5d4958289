// Stand-in for the Vungle SDK (an ad service, not rebuilt): a banner request's settings (none here).
package com.vungle.warren;

public final class BannerAdConfig {
}
