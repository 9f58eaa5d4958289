// Stand-in for the Yandex Mobile Ads SDK's embedded player (an ad service, not rebuilt): a listener to media transfers.
package com.yandex.mobile.ads.impl;

public interface gh1 {
}
