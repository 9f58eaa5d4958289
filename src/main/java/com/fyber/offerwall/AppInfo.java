/*
 * Holds an app id, a user id and a security token. An instance is either the empty default or
 * built from a builder, which sanitizes the app id as it is given. toString prints the three
 * values on separate lines and shows "N/A" for a user id or token that is null or empty. userId is
 * the only non-final field, so it can change after construction.
 */
package com.fyber.offerwall;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import utils.StringUtils;

public final class AppInfo {
    /**
     * Shared default with empty app and user ids and a null token, so its toString shows "N/A" for
     * both.
     */
    public final static AppInfo EMPTY = new AppInfo();

    public String userId;
    public final String appId;
    public final String securityToken;

    public static final class AppInfoBuilder {
        public String userId;
        public String appId;
        public String securityToken;

        public AppInfoBuilder(@NonNull final String appId) {
            this.appId = StringUtils.sanitize(appId);
        }

        public final AppInfoBuilder withUserId(@Nullable final String userId) {
            this.userId = userId;
            return this;
        }
    }

    public AppInfo() {
        this.appId = "";
        this.userId = "";
        this.securityToken = null;
    }

    public AppInfo(@NonNull AppInfoBuilder builder) {
        appId = builder.appId;
        userId = builder.userId;
        securityToken = builder.securityToken;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("AppId - %s\n" +
                        "UserId - %s\n" +
                        "SecurityToken - %s",
                appId,
                StringUtils.isNotEmpty(userId) ? userId : "N/A",
                StringUtils.isNotEmpty(securityToken) ? securityToken : "N/A");
    }
}
