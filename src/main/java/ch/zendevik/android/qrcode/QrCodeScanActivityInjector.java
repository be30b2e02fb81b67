/*
 * Dagger MembersInjector for QrCodeScanActivity, whose one @Inject field is scannerService of type
 * LocaleSettings.
 */
package ch.zendevik.android.qrcode;

import ch.zendevik.core.settings.LocaleSettings;

public final class QrCodeScanActivityInjector implements dagger.MembersInjector<QrCodeScanActivity> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(final QrCodeScanActivity instance, final LocaleSettings scannerService);

    public native void injectMembers(QrCodeScanActivity instance);
}
