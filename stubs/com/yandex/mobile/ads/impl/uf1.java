// Stand-in for the Yandex Mobile Ads SDK's embedded player (an ad service, not rebuilt): a media source's timeline.
package com.yandex.mobile.ads.impl;

public class uf1 {
}
