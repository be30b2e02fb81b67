package com.dramevik.wa.api;

/**
 * An image of a card, kept by the wallet server under its resource id.
 */
public class WaCardArt {

    private final String resourceId;
    private final String backgroundColor;
    private final String foregroundColor;
    private final String mimeType;
    private final WaCardArtType type;
    private final String height;
    private final String width;

    private WaCardArt(Builder builder) {
        resourceId = builder.resourceId;
        backgroundColor = builder.backgroundColor;
        foregroundColor = builder.foregroundColor;
        mimeType = builder.mimeType;
        type = builder.type;
        height = builder.height;
        width = builder.width;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getForegroundColor() {
        return foregroundColor;
    }

    public String getMimeType() {
        return mimeType;
    }

    public WaCardArtType getType() {
        return type;
    }

    public String getHeight() {
        return height;
    }

    public String getWidth() {
        return width;
    }

    public static class Builder {

        private String resourceId;
        private String backgroundColor;
        private String foregroundColor;
        private String mimeType;
        private WaCardArtType type;
        private String height;
        private String width;

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setForegroundColor(String foregroundColor) {
            this.foregroundColor = foregroundColor;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setType(WaCardArtType type) {
            this.type = type;
            return this;
        }

        public Builder setHeight(String height) {
            this.height = height;
            return this;
        }

        public Builder setWidth(String width) {
            this.width = width;
            return this;
        }

        public WaCardArt build() {
            return new WaCardArt(this);
        }
    }
}
