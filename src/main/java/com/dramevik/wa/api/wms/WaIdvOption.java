package com.dramevik.wa.api.wms;

/**
 * Holds data for an IDV option.
 */
public class WaIdvOption {
    private final String id;
    private final WaIdvType type;
    private final String hint;

    /**
     * @param id   The id of the IDV option
     * @param type The {@link WaIdvType}
     * @param hint The hint what is required to proceed with the IDV option
     */
    public WaIdvOption(String id, WaIdvType type, String hint) {
        this.id = id;
        this.type = type;
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    public String getId() {
        return id;
    }

    public WaIdvType getType() {
        return type;
    }
}
