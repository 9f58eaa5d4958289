// Stand-in for FairBid's user gender (an ad service, not rebuilt).
package com.fyber.fairbid.user;

public enum Gender {
    MALE("m"), FEMALE("f"), OTHER("o");

    public final String code;

    Gender(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
