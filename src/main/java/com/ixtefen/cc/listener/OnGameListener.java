/*
 * Declares the callback contract that OutcastCore implements to receive events from
 * OfferWallManager, and that it also forwards to a game-side listener set through setGameListener.
 * Two oR overloads exist, told apart only by their parameter types.
 */
package com.ixtefen.cc.listener;

public interface OnGameListener {
    void aB(String msg);

    void aI(String adUnitId, String version, String debug, String splashInfo);

    void cBD(boolean isReward, int rewardCount);

    void cICB(String msg);

    void cIS(boolean show);

    void cL(String adUnitId, String adUnitKey, String location);

    void eCB(int version, int threshold);

    void fI(String sortType, int position);

    void fMT();

    void fS(String adUnitId, String groupName);

    void gS(String adUnitId);

    void hCTX(String count);

    void hP();

    void lCB(String message);

    void nI(String message);

    void nSD(int time);

    void oNR(boolean show);

    void oR(String status, String tag, String data);

    /**
     * OutcastCore's oNR handler calls this overload with false, two empty strings and a total of
     * -2 or -1.
     */
    void oR(boolean checkBalance, String balance, String offerId, double total);

    void oSB();

    void oWS(boolean isShow);

    void sWG(boolean show);

    void uB(String value, String detail, double message);

    void uWGM(String data);
}
