/*
 * Pairs a resource type with its raw bytes for GetResourceListener.
 */
package com.dramevik.wa.api.wms;

/**
 * A resource with its type and data.
 */
public class WaResource {

    private final WaResourceType type;
    private final byte[] data;


    public WaResource(WaResourceType type, byte[] data) {
        this.type = type;
        // Copied here and in getData, so no caller can change the stored bytes.
        this.data = data.clone();
    }

    public byte[] getData() {
        return data.clone();
    }

    public WaResourceType getType() {
        return type;
    }
}
