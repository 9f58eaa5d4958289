/*
 * Holds one order record as public fields with getters. Each string field starts empty, so a
 * reader needs no null check unless a parser sets one to null. getStatusInfo maps the numeric
 * status to one of three display states. Each state carries a color resource and a text resource,
 * and getLabel reads that text through SecureStrings with the app context from Utils.
 */
package com.ixtefen.aa.bean.other;

import com.blankj.utilcode.util.Utils;
import com.ixtefen.aa.R;

import app.base.BaseModel;
import app.util.SecureStrings;

/** One withdrawal record as the game server lists it (read by the record tabs, the record page and its dialogs). */
public class Order extends BaseModel {
    public long id, expiryTime;
    public int status, type, bonusType, quantity;
    public double amount, basePrice, taxAmount, bonusAmount;
    public String state = "", title = "", prefix = "", secondaryText = "", actionUrl = "", imageUrl = "", description = "",
            region = "", channelCode = "", dateTime = "", code = "", note = "", orderNumber = "", tag = "";

    /** How a status shows: 3 paid, 5 and 10 refused, any other still under way. */
    public enum StatusInfo {
        PENDING(R.color.order_status_pending, R.string.order_status_pending),
        DONE(R.color.order_status_done, R.string.order_status_done),
        FAILED(R.color.order_status_failed, R.string.order_status_failed);

        /**
         * Both values are resource ids; they are resolved only when the color or text is read.
         */
        private final int colorRes, textRes;

        StatusInfo(int colorRes, int textRes) {
            this.colorRes = colorRes;
            this.textRes = textRes;
        }

        public int getColorRes() {
            return colorRes;
        }

        public int getTextRes() {
            return textRes;
        }

        public String getLabel() {
            // Reads the text resource through SecureStrings rather than getString, so the label is
            // whatever that helper returns for the resource.
            return SecureStrings.decryptResource(Utils.getApp(), textRes);
        }
    }

    /**
     * Examples: status 3 gives DONE; 5 or 10 gives FAILED; 0, 1, 4 or a negative value gives
     * PENDING. So any unknown status shows as pending.
     */
    public StatusInfo getStatusInfo() {
        if (status == 3) return StatusInfo.DONE;
        return status == 5 || status == 10 ? StatusInfo.FAILED : StatusInfo.PENDING;
    }

    public long getId() { return id; }
    public long getExpiryTime() { return expiryTime; }
    public int getStatus() { return status; }
    public int getType() { return type; }
    public int getBonusType() { return bonusType; }
    public int getQuantity() { return quantity; }
    public double getAmount() { return amount; }
    public double getBasePrice() { return basePrice; }
    public double getTaxAmount() { return taxAmount; }
    public double getBonusAmount() { return bonusAmount; }
    public String getState() { return state; }
    public String getTitle() { return title; }
    public String getPrefix() { return prefix; }
    public String getSecondaryText() { return secondaryText; }
    public String getActionUrl() { return actionUrl; }
    public String getImageUrl() { return imageUrl; }
    public String getDescription() { return description; }
    public String getRegion() { return region; }
    public String getChannelCode() { return channelCode; }
    public String getDateTime() { return dateTime; }
    public String getCode() { return code; }
    public String getNote() { return note; }
    public String getOrderNumber() { return orderNumber; }
    public String getTag() { return tag; }
}
