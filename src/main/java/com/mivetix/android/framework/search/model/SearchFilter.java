/*
 * Describes one search filter as delivered in a response: its id, label, kind, default, the
 * request parameter names (single, low and high), the key and value lists, and the selected low
 * and high indexes. Nothing in the class assigns the fields, so they are filled from outside.
 */
package com.mivetix.android.framework.search.model;

import java.util.List;

public class SearchFilter {

    private String defaultValue;
    private String id;
    private List<String> keys;
    private String label;
    private String param;
    private String paramHigh;
    private String paramLow;
    /**
     * Both indexes read as 0 when never assigned.
     */
    private int selectedHighIndex;
    private int selectedLowIndex;
    private Type type;
    private List<String> values;

    //region Getters

    public String getDefaultValue() {
        return this.defaultValue;
    }

    public String getId() {
        return this.id;
    }

    public List<String> getKeys() {
        return this.keys;
    }

    public String getLabel() {
        return this.label;
    }

    public String getParam() {
        return this.param;
    }

    public String getParamHigh() {
        return this.paramHigh;
    }

    public String getParamLow() {
        return this.paramLow;
    }

    public int getSelectedHighIndex() {
        return this.selectedHighIndex;
    }

    public int getSelectedLowIndex() {
        return this.selectedLowIndex;
    }

    public Type getType() {
        return this.type;
    }

    public List<String> getValues() {
        return this.values;
    }

    //endregion

    //region Enums

    public enum Type {
        /**
         * The declared filter kinds; type stays null when never assigned.
         */
        BOOLEAN_FILTER,
        DISCRETE_RANGE,
        INT,
        SINGLE_SELECT
    }

    //endregion

}
