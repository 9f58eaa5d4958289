// Stand-in for the FairBid SDK's user data (an ad service, not rebuilt): the publisher's user id.
package com.fyber.fairbid.user;

public final class UserInfo {
    private static volatile String userId;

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
}
