// Stand-in for the FairBid SDK's user data (an ad service, not rebuilt): the publisher's user id.
package com.fyber.fairbid.user;

public final class UserInfo {
    private static volatile String userId;
    private static volatile Integer age;
    private static volatile Gender gender;
    private static volatile boolean child;

    private UserInfo() {
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getRawUserId() {
        return userId;
    }

    public static void setAge(Integer value) {
        age = value;
    }

    public static void setGender(Gender value) {
        gender = value;
    }

    public static void setChild(boolean value) {
        child = value;
    }

    public static Integer getAgeFromBirthdate() {
        return age;
    }

    public static Gender getGender() {
        return gender;
    }

    public static boolean isChild() {
        return child;
    }
}
