package com.dramevik.wa.api;

public class WaCardReferenceId extends WaId {

    public WaCardReferenceId(String value) {
        super(value);
    }
}
