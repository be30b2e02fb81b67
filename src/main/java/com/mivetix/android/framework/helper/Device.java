/*
 * Process-wide singleton that records device facts from a Context. These are whether telephony
 * exists, the app language (English, French, German or Italian, with US English as the fallback),
 * the app version code, and whether any activity can open a web URL. init fills all of them in one
 * pass and sets initialized. Until then the getters return the field defaults: US locale, false
 * and 0.
 */
package com.mivetix.android.framework.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Device {
    private final static String TAG = Device.class.getSimpleName();
    private final static Device INSTANCE = new Device();
    /**
     * US until init runs, and also the fallback for unsupported languages.
     */
    private Locale locale = Locale.US;
    private boolean canMakeCall;
    private long versionCode;
    private boolean initialized;
    private boolean supportBrowser;

    private Device() {
        // Empty constructor
    }

    public static Device getInstance() {
        return INSTANCE;
    }

    private void initCanMakeCall(final @NonNull Context context) {
        final TelephonyManager manager = ContextCompat.getSystemService(context, TelephonyManager.class);
        if (manager == null) {
            canMakeCall = false;
        } else {
            // Any phone type other than NONE counts as able to place calls.
            canMakeCall = manager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
        }
    }

    private void initLocale(final @NonNull Context context) {
        final Locale defaultLocale = Locale.US;
        final Configuration configuration = context.getResources().getConfiguration();
        // Reads the configuration's primary locale through the older locale field.
        final Locale currentLocale = configuration.locale;

        if (currentLocale == null) {
            locale = defaultLocale;
            return;
        }

        locale = currentLocale;

        List<String> supportedLocales = new ArrayList<>(4);
        supportedLocales.add(Locale.ENGLISH.getLanguage());
        supportedLocales.add(Locale.FRENCH.getLanguage());
        supportedLocales.add(Locale.GERMAN.getLanguage());
        supportedLocales.add(Locale.ITALIAN.getLanguage());

        // Only the language is compared, so fr_CA passes and keeps its country, while es_ES falls
        // back to Locale.US.
        if (!supportedLocales.contains(locale.getLanguage())) {
            locale = defaultLocale;
        }

        // This changes the JVM default locale for the whole process; the null-locale path returns
        // before it and leaves the default unchanged.
        Locale.setDefault(locale);
    }

    private void initSupportBrowser(final @NonNull Context context) {
        final PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            supportBrowser = false;
        } else {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            // The URI is only used to test whether some activity handles ACTION_VIEW for an https
            // link; nothing is opened.
            intent.setData(Uri.parse("https://www.broker.example"));
            final ComponentName componentName = intent.resolveActivity(packageManager);
            supportBrowser = componentName != null;
        }
    }

    private void initVersionCode(final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            versionCode = 0;
            return;
        }

        try {
            final PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (info == null) {
                versionCode = 0;
                return;
            }
            // PackageInfoCompat gives the full long version code where the platform has one, and
            // the int versionCode otherwise.
            versionCode = androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(info);
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(TAG, "Unable to get package information", e);
        }
    }

    public boolean canMakeCall() {
        return canMakeCall;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getVersionCode() {
        // Formats the code as a decimal string: 42 becomes "42.0", and before init the result is
        // "0.0".
        return versionCode + ".0";
    }

    public void init(final @Nullable Context context) {
        // A null context changes nothing, and initialized stays false if it was never set.
        if (context != null) {
            initCanMakeCall(context);
            initLocale(context);
            initVersionCode(context);
            initSupportBrowser(context);
            initialized = true;
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean supportBrowser() {
        return supportBrowser;
    }
}
