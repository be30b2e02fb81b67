/*
 * Persists one labelled field of a detailed quote in Realm, with Gson mapping the JSON keys
 * fieldType, fieldLabel, displayableValue and actualValue onto the fields. The raw actualValue is
 * kept untyped in value. The static getQuote and getRange helpers return the stored Quote or
 * FullquoteRange relation when it is set. Otherwise they rebuild one from value through a Gson
 * round trip. getTypeEnum turns the type string into the nested Type enum, and isAsk, isBid and
 * isISIN test fieldId.
 */
package com.mivetix.android.framework.quotes.model.detail;

import android.util.Log;

import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.network.Services;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FullquoteField extends RealmObject {
    @SerializedName(value = "fieldType") private String type;
    @SerializedName(value = "fieldLabel") private String label;
    @SerializedName(value = "displayableValue") private String formattedValue;
    private String fieldId;
    @PrimaryKey
    private String id;
    private String url;
    /**
     * Holds actualValue exactly as Gson produced it for an Object target, so a JSON object arrives
     * as a map, not as a typed class; convert rebinds it on demand.
     */
    @SerializedName(value = "actualValue") private Object value;

    private Quote quote;
    private FullquoteRange range;

    /**
     * Strings and value start as "", so these getters return "" rather than null before
     * assignment; type, url, quote and range stay null.
     */
    public FullquoteField() {
        formattedValue = "";
        fieldId = "";
        id = "";
        label = "";
        value = "";
    }

    /**
     * Converts an already deserialized value into the given class by
     * serializing it back to json and deserializing it again.
     * Returns null if the value is null or cannot be converted.
     */
    private static <T> T convert(Object obj, Class<T> type) {
        T powerQuote = null;
        if (obj == null) {
            return null;
        }
        // Serializing to a JsonElement and reading it back lets a map built by Gson be bound to
        // the requested class; only JsonParseException is caught, logged at debug level and turned
        // into null, while other exceptions propagate.
        try {
            powerQuote = Services.gson.fromJson(Services.gson.toJsonTree(obj), type);
        } catch (JsonParseException ignored) {
            Log.d("FullquoteField", "Unable to convert '" + obj + "' into a " + type);
        }

        return powerQuote;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getFormattedValue() {
        return formattedValue;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public Quote getQuote() {
        return quote;
    }

    /**
     * A null field gives null, and a stored quote wins; otherwise value is converted on every call
     * and the result is never stored back into the field.
     */
    public static Quote getQuote(FullquoteField field) {
        if (field == null) {
            return null;
        }
         return field.getQuote() == null ? convert(field.getValue(), Quote.class) : field.getQuote();
    }

    public FullquoteRange getRange() {
        return range;
    }

    /**
     * Same lookup order as getQuote(FullquoteField): null field gives null, then the stored range,
     * then a fresh conversion of value that may itself be null.
     */
    public static FullquoteRange getRange(FullquoteField field) {
        if (field == null) {
            return null;
        }
        return field.getRange() == null ? convert(field.getValue(), FullquoteRange.class) : field.getRange();
    }

    public String getType() {
        return type;
    }

    /**
     * Matching is exact and case-sensitive via Enum.valueOf, so a null type or an unknown name
     * such as "double" yields null, and callers must handle that.
     */
    public Type getTypeEnum() {
        if (this.type == null) {
            return null;
        }
        try {
            return Type.valueOf(this.type);
        } catch (IllegalArgumentException e) {
        }
        return null;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the "actualValue" attribute from the JSON.
     *
     * @return the value
     */
    public Object getValue() {
        return value;
    }

    /**
     * These checks test fieldId, not type; the constant on the left keeps them false instead of
     * throwing when fieldId is null.
     */
    public boolean isAsk() {
        return "ASK".equals(fieldId);
    }

    public boolean isBid() {
        return "BID".equals(fieldId);
    }

    public boolean isISIN() {
        return "ISIN".equals(fieldId);
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setFormattedValue(String formattedValue) {
        this.formattedValue = formattedValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setQuote(Quote quote) {
        this.quote = quote;
    }

    public void setRange(FullquoteRange range) {
        this.range = range;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public enum Type {
        DATE, DOUBLE, INT, INT_OR_DOUBLE, LONG, PERCENT_DOUBLE, PRICE, PROGRESS_BAR, QUOTE, SEARCH, STRING, URL
    }
}
