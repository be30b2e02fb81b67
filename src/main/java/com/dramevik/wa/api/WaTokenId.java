package com.dramevik.wa.api;

public class WaTokenId extends WaId {

    public WaTokenId(String value) {
        super(value);
    }
}
