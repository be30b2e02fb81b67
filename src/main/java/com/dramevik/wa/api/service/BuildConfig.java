package com.dramevik.wa.api.service;

import app.crypto.StringTable;

/**
 * Build configuration
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static String APPLICATION_ID = "";
    public static String BUILD_TYPE = "";
    static
    {
        APPLICATION_ID =
                StringTable.decode(APPLICATION_ID, (char)0x37, (char)0x05, (char)0x00);
    }
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static String VERSION_NAME = "";

    static
    {
        BUILD_TYPE =
                StringTable.decode(BUILD_TYPE, (char)0x91, (char)0x86, (char)0x01);
        VERSION_NAME = 
                StringTable.decode(VERSION_NAME, (char)0x32, (char)0xf9, (char)0x01);
    }
}
