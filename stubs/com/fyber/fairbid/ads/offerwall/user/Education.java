// Stand-in for FairBid's Offer Wall user education values (an ad service, not rebuilt).
package com.fyber.fairbid.ads.offerwall.user;

public enum Education {
    OTHER, HIGHSCHOOL, BACHELOR, MASTER, PHD
}
