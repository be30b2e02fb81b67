package com.dramevik.wa.api.wms;

import java.util.Locale;

/**
 * The content type of a {@link WaResource}, as the wallet server names it.
 */
public enum WaResourceType {
    IMAGE_PNG("image/png"),
    IMAGE_SVG("image/svg+xml"),
    PDF("application/pdf"),
    TEXT("text/plain"),
    HTML("text/html");

    private final String mimeType;

    WaResourceType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * @param mimeType the content type the server sent
     * @return the resource type of that content type
     * @throws IllegalArgumentException if the content type is none of these
     */
    public static WaResourceType from(String mimeType) {
        for (WaResourceType type : values()) {
            if (type.mimeType.equals(mimeType.toLowerCase(Locale.US))) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown resource type: " + mimeType);
    }
}
