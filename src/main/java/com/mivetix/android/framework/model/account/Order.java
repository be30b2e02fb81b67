/*
 * An account order as read from JSON by Gson, implementing IOrder. Text fields start as empty
 * strings. The boxed numeric and flag fields stay null when absent, and the getters that stringify
 * them return "null" in that case. equals and hashCode cover every field except the alert message.
 * The delete and modify permissions also require an order id, and hasActions combines the two.
 */
package com.mivetix.android.framework.model.account;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Order implements IOrder {

    public static final String ORDER_ID = "model:order_id";

    /**
     * Filled from the JSON key "alertMessage".
     */
    @SerializedName("alertMessage")
    private String alert;
    private String currency;
    /**
     * Boxed types let a missing value stay null rather than defaulting to 0 or false; the methods
     * below check for null before use.
     */
    private Long dateMs;
    private String date;
    private Boolean deletable;
    private Integer exchangeId;
    private Long orderId;
    private String isin;
    private String limit;
    private String quantity;
    private Boolean modifiable;
    private String section;
    private String status;
    private String market;
    private String symbol;
    private String type;
    private String validity;


    public Order() {
        alert = "";
        currency = "";
        date = "";
        isin = "";
        limit = "";
        quantity = "";
        section = "";
        status = "";
        market = "";
        symbol = "";
        type = "";
        validity = "";
    }

    /**
     * Fields are compared with null-safe checks; the alert message is left out. The getClass test
     * means an instance of a subclass is never equal to an Order.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Order order = (Order) o;

        if (currency != null ? !currency.equals(order.currency) : order.currency != null) return false;
        if (date != null ? !date.equals(order.date) : order.date != null) return false;
        if (isin != null ? !isin.equals(order.isin) : order.isin != null) return false;
        if (limit != null ? !limit.equals(order.limit) : order.limit != null) return false;
        if (quantity != null ? !quantity.equals(order.quantity) : order.quantity != null) return false;
        if (section != null ? !section.equals(order.section) : order.section != null) return false;
        if (status != null ? !status.equals(order.status) : order.status != null) return false;
        if (market != null ? !market.equals(order.market) : order.market != null) return false;
        if (symbol != null ? !symbol.equals(order.symbol) : order.symbol != null) return false;
        if (type != null ? !type.equals(order.type) : order.type != null) return false;
        if (validity != null ? !validity.equals(order.validity) : order.validity != null)
            return false;
        if (orderId != null ? !orderId.equals(order.orderId) : order.orderId != null) return false;
        if (dateMs != null ? !dateMs.equals(order.dateMs) : order.dateMs != null) return false;
        if (modifiable != null ? !modifiable.equals(order.modifiable) : order.modifiable != null) return false;
        if (deletable != null ? !deletable.equals(order.deletable) : order.deletable != null) return false;
        // The last comparison returns its result directly, so a mismatch only in exchangeId still
        // yields false.
        return exchangeId != null ? exchangeId.equals(order.exchangeId) : order.exchangeId == null;
    }

    public String getAlert() {
        return alert;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDate() {
        return date;
    }

    public Long getDateMs() {
        return dateMs;
    }

    public String getExchangeId() {
        // String.valueOf on a null Integer gives "null"; exchangeId 42 gives "42".
        return String.valueOf(exchangeId);
    }

    public String getIsin() {
        return isin;
    }

    public String getKey() {
        // Unlike the string checks, exchangeId is tested for null; e.g. ISIN "X1", exchange 7,
        // currency "EUR" gives "X1_7_EUR", and any missing part gives "".
        if (TextUtils.isEmpty(isin) || exchangeId == null || TextUtils.isEmpty(currency)) {
            return "";
        }

        return String.format("%s_%s_%s", isin, exchangeId, currency);
    }

    public String getLimit() {
        return limit;
    }

    public String getMarket() {
        return market;
    }

    public String getNumber() {
        // A null orderId yields the text "null".
        return String.valueOf(orderId);
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSection() {
        return section;
    }

    public String getStatus() {
        return status;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getType() {
        return type;
    }

    public String getValidity() {
        return validity;
    }

    public boolean hasActions() {
        // True if the order can be deleted or modified; both checks already require a non-null
        // orderId.
        return isDeletable() || isModifiable();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, alert excluded, so equal orders always hash alike; null
        // fields contribute 0 at their position.
        int result = currency != null ? currency.hashCode() : 0;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (isin != null ? isin.hashCode() : 0);
        result = 31 * result + (limit != null ? limit.hashCode() : 0);
        result = 31 * result + (quantity != null ? quantity.hashCode() : 0);
        result = 31 * result + (section != null ? section.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (market != null ? market.hashCode() : 0);
        result = 31 * result + (symbol != null ? symbol.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (validity != null ? validity.hashCode() : 0);
        result = 31 * result + (orderId != null ? orderId.hashCode() : 0);
        result = 31 * result + (dateMs != null ? dateMs.hashCode() : 0);
        result = 31 * result + (modifiable != null ? modifiable.hashCode() : 0);
        result = 31 * result + (deletable != null ? deletable.hashCode() : 0);
        result = 31 * result + (exchangeId != null ? exchangeId.hashCode() : 0);
        return result;
    }

    public boolean isDeletable() {
        // A null flag gives false without unboxing, and a true flag still gives false when orderId
        // is null.
        return deletable != null && deletable && orderId != null;
    }

    public boolean isModifiable() {
        // The same rule as isDeletable, applied to the modifiable flag.
        return modifiable != null && modifiable && orderId != null;
    }
}
