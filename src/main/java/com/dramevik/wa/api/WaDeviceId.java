package com.dramevik.wa.api;

public class WaDeviceId extends WaId {

    public WaDeviceId(String value) {
        super(value);
    }
}
