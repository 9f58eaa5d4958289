/*
 * Holds a fixed lookup from the user-data education values to the offer wall Education levels.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.ads.offerwall.user.Education;

import java.util.Map;

import userdata.Analytics;

import kotlin.collections.MapsKt;

import kotlin.Pair;

public final class EducationMapping {

    /**
     * There are nine entries, and five of them (other, none, in_college, some_college, associates)
     * collapse into OTHER. A value with no entry gives null from get rather than a default.
     */
    public static final Map<Analytics, Education> educationMap = MapsKt.mapOf(new Pair[]{
        kotlin.TuplesKt.to(Analytics.other, Education.OTHER),
        kotlin.TuplesKt.to(Analytics.none, Education.OTHER),
        kotlin.TuplesKt.to(Analytics.high_school, Education.HIGHSCHOOL),
        kotlin.TuplesKt.to(Analytics.in_college, Education.OTHER),
        kotlin.TuplesKt.to(Analytics.some_college, Education.OTHER),
        kotlin.TuplesKt.to(Analytics.associates, Education.OTHER),
        kotlin.TuplesKt.to(Analytics.bachelors, Education.BACHELOR),
        kotlin.TuplesKt.to(Analytics.masters, Education.MASTER),
        kotlin.TuplesKt.to(Analytics.doctorate, Education.PHD)
    });
}
