package com.fyber.offerwall;

import com.fyber.fairbid.ads.offerwall.user.Education;

import java.util.Map;

import userdata.Analytics;

import kK222Kk.k2222K2K_2;

import kK222Kk2.KkkKk22;

/**
 * Maps user education answers to the coarser Offer Wall categories.
 */
public final class EducationMapping {

    /**
     * This mapping loses detail: none, in_college, some_college and associates all collapse to
     * OTHER, so it cannot be reversed. Any value missing from the table has no entry.
     */
    public static final Map<Analytics, Education> educationMap = k2222K2K_2.KkkKK2k(new KkkKk22[]{
        kK222Kk2.k22K2K_2.KkkK22k(Analytics.other, Education.OTHER),
        kK222Kk2.k22K2K_2.KkkK22k(Analytics.none, Education.OTHER),
        kK222Kk2.k22K2K_2.KkkK22k(Analytics.high_school, Education.HIGHSCHOOL),
        kK222Kk2.k22K2K_2.KkkK22k(Analytics.in_college, Education.OTHER),
        kK222Kk2.k22K2K_2.KkkK22k(Analytics.some_college, Education.OTHER),
        kK222Kk2.k22K2K_2.KkkK22k(Analytics.associates, Education.OTHER),
        kK222Kk2.k22K2K_2.KkkK22k(Analytics.bachelors, Education.BACHELOR),
        kK222Kk2.k22K2K_2.KkkK22k(Analytics.masters, Education.MASTER),
        kK222Kk2.k22K2K_2.KkkK22k(Analytics.doctorate, Education.PHD)
    });
}
