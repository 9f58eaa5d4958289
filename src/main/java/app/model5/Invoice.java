/*
 * Holds an invoice made of settings, contact, address, totals, labelled lines, item batches, a
 * number, a rate and a paid flag, and builds one from a JSON document. fromJson starts from a
 * fully defaulted invoice and replaces parts as it reads them. Nested parts arrive as strings and
 * are handed to the fromJson of Settings2, ItemBatch, Contact, Address and Totals, which parse
 * them again. A currency value is parsed through StoredReferrer, but setCurrency keeps nothing.
 */
package app.model5;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.util.JsonReader;

import app.json.LabelPair;

import app.model4.ItemBatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Invoice implements Serializable {

    public Settings2 settings;
    public Double rate;
    public Contact contact;
    public Address address;
    public Totals totals;
    public List<LabelPair> lines;
    public String number;
    public boolean paid;
    public List<ItemBatch> items;

    /**
     * Every reference field gets a non-null default, so an invoice returned after a failed parse
     * can still be read without null checks. The defaults are replaced only through the setters.
     */
    public Invoice() {
        this.contact = new Contact();
        // Created for its side effects only; the instance is not kept.
        new StoredReferrer();
        this.settings = new Settings2();
        this.items = new LinkedList<>();
        this.address = new Address();
        // The number starts from the same Strings3.AppLogger.text call that fromJson uses as the
        // fallback for a missing number.
        this.number = Strings3.AppLogger.text("",
                "");
        this.totals = new Totals();
        this.rate = 0.75;
        this.paid = false;
        this.lines = new ArrayList<>();
    }

    public static Invoice fromJson(String json) {
        Invoice invoice = new Invoice();
        try {
            JSONObject object = new JSONObject(json);
            invoice.setSettings(
                    Settings2.fromJson(JsonReader.readString(object, Strings3.AppLogger.text("",
                            ""), "")));

            // Each element of the items array is fetched with getString and parsed as its own
            // document. The finished list is stored by setItems only after the currency and
            // contact are read.
            JSONArray items = JsonReader.readArray(object, Strings3.AppLogger.text("",
                    ""), new JSONArray());
            List<ItemBatch> list = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                ItemBatch item = ItemBatch.fromJson(items.getString(i));
                list.add(item);
            }
            invoice.setCurrency(StoredReferrer.parse(JsonReader.readString(object, Strings3.AppLogger.text("",
                    ""), "")));
            invoice.setContact(Contact.fromJson(JsonReader.readString(object, Strings3.AppLogger.text("",
                    ""), "")));
            invoice.setItems(list);
            JSONArray lines = JsonReader.readArray(object, Strings3.AppLogger.text("",
                    ""), new JSONArray());
            List<LabelPair> l2 = new ArrayList<>();
            // Each element must be a JSON object. getJSONObject throws otherwise, which skips the
            // remaining lines and every field set after this loop.
            for (int i = 0; i < lines.length(); i++) {
                JSONObject lineObj = lines.getJSONObject(i);
                LabelPair label = new LabelPair();
                label.setLabel(JsonReader.readString(lineObj, Strings3.AppLogger.text("",
                        ""), ""));
                label.setValue(JsonReader.readString(lineObj, Strings3.AppLogger.text("",
                        ""), ""));
                l2.add(label);
            }
            invoice.setLines(l2);
            invoice.setAddress(Address.fromJson(JsonReader.readString(object, Strings3.AppLogger.text("",
                    ""), "")));
            invoice.setTotals(Totals.fromJson(JsonReader.readString(object, Strings3.AppLogger.text("",
                    ""), "")));
            invoice.setNumber(JsonReader.readString(object, Strings3.AppLogger.text("",
                    ""), Strings3.AppLogger.text("",
                    "")));
            // The fallback rate equals the one the constructor sets, so a missing value and a
            // fresh invoice agree.
            invoice.setRate(JsonReader.readDouble(object, Strings3.AppLogger.text("",
                    ""), 0.75));
            invoice.setPaid(JsonReader.readBoolean(object, Strings3.AppLogger.text("",
                    ""), false));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return invoice;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public Settings2 getSettings() {
        return settings;
    }

    public List<ItemBatch> getItems() {
        return items;
    }

    public Contact getContact() {
        return contact;
    }

    public String getNumber() {
        return number;
    }

    public List<LabelPair> getLines() {
        return lines;
    }

    public Address getAddress() {
        return address;
    }

    public Double getRate() {
        return rate;
    }

    public Totals getTotals() {
        return totals;
    }

    // Value is read but not kept.
    public void setCurrency(StoredReferrer currency) {
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setLines(List<LabelPair> lines) {
        this.lines = lines;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public void setTotals(Totals totals) {
        this.totals = totals;
    }

    public void setItems(List<ItemBatch> items) {
        this.items = items;
    }

    public void setSettings(Settings2 settings) {
        this.settings = settings;
    }
}
