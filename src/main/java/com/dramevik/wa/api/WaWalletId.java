package com.dramevik.wa.api;

public class WaWalletId extends WaId {

    public WaWalletId(String value) {
        super(value);
    }
}
