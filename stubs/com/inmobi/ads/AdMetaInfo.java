// Stand-in for the InMobi SDK (an ad service, not rebuilt): a loaded ad's details (none here).
package com.inmobi.ads;

public final class AdMetaInfo {
}
