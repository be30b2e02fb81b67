package com.dramevik.wa.api;

public class WaCardId extends WaId {

    public WaCardId(String value) {
        super(value);
    }
}
