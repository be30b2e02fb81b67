package com.dramevik.wa.api.wms;

/**
 * Callback used to set the PIN chosen by the user or to skip setting it
 */
public interface SetPinCallback {

    void setPin(char[] pin);

    void skip();

}
