package com.dramevik.wes.client;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import app.crypto.StringUtils;
import app.crypto.AppRuntimeException;

public class WaHeaderInterceptor implements Interceptor {
    private final String walletProvider;
    private final String customerName;
    private final String customerVersion;
    private final Context context;

    private static String ACCEPT_HEADER;
    private static String WALLET_PROVIDER_HEADER;
    private static String MOBILE_APP_VERSION;
    private static String SDK_VERSION_HEADER;
    private static String APPLICATION_JSON;
    private static String VERSION_SEPARATOR;

    static {
        ACCEPT_HEADER = "";
        APPLICATION_JSON = "";
        MOBILE_APP_VERSION = "";
        SDK_VERSION_HEADER = "";
        VERSION_SEPARATOR = "";
        WALLET_PROVIDER_HEADER = "";

    ACCEPT_HEADER = app.crypto.StringTable.decodeWithKey(ACCEPT_HEADER, '}', '\u0001');

    WALLET_PROVIDER_HEADER = app.crypto.StringTable.decodeWithKey(WALLET_PROVIDER_HEADER, 'â', '\u0003');

    MOBILE_APP_VERSION = app.crypto.StringTable.decode(MOBILE_APP_VERSION, 't', 'z', '\u0003');

    SDK_VERSION_HEADER = app.crypto.StringTable.decodeWithKey(SDK_VERSION_HEADER, '\u0097', '\u0004');
    APPLICATION_JSON = app.crypto.StringTable.decodeWithKey(APPLICATION_JSON, '\u0011', '\u0002');
    VERSION_SEPARATOR = app.crypto.StringTable.decode(VERSION_SEPARATOR, 'H', 'g', '\u0003');

    }


    public WaHeaderInterceptor(String walletProvider, String customerName, String customerVersion, Context context) {
        this.walletProvider = walletProvider;
        this.customerName = customerName;
        this.customerVersion = customerVersion;
        this.context = context;
    }

    private String appVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AppRuntimeException(e);
        }
    }

    private String customerVersion() {
        return customerName + app.crypto.StringTable.decodeWithKey("", '`', '\u0004')
                + StringUtils.substringBefore(customerVersion, app.crypto.StringTable.decode("", '\u00c4', 'M', '\u0000'));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .addHeader(app.crypto.StringTable.decode("", 'P', '3', '\u0000'), app.crypto.StringTable.decode("", '%', '\u0095', '\u0001'))
                .addHeader(app.crypto.StringTable.decodeWithKey("", '\u0004', '\u0001'), walletProvider)
                .addHeader(app.crypto.StringTable.decode("", '\u0002', '\u009f', '\u0001'), customerVersion())
                .addHeader(app.crypto.StringTable.decodeWithKey("", '\u0019', '\u0001'), appVersion())
                .build());
    }
}
