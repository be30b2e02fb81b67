package ch.zendevik.android.fidolib.asm.tlv;

import ch.zendevik.android.fidolib.asm.models.FidoCounters;
import ch.zendevik.android.fidolib.asm.models.KeyRegistrationData;
import ch.zendevik.android.fidolib.asm.models.SignedData;

/**
 * <b>Class to encode assertions in raw data format.</b>
 */
public class AssertionEncoder {
    static {
        // Every method here is native, so this library must load before the first call. A missing
        // library fails class initialisation, not the first encode. The public overloads of a
        // differ only by parameter type, so a bare null argument is ambiguous and must be cast to
        // KeyRegistrationData or SignedData to pick one.
        System.loadLibrary("mfjava");
    }

    /**
     * <b>Encode based on int value.</b>
     *
     * @param i
     *     int
     * @return byte array
     */
    private static native byte[] a(final int i);

    /**
     * <b>Encode counter.</b>
     *
     * @param counters
     *     counters
     * @param withRegCounter
     *     keep registration counter
     * @return counter part as byte array
     */
    private static native byte[] a(final FidoCounters counters,
                                   final boolean withRegCounter);

    /**
     * <b> Encode KeyRegistration.</b>
     *
     * @param krd
     *     data for encoding
     * @return key registration part as byte array
     */
    public static native byte[] a(final KeyRegistrationData krd);

    /**
     * <b> Encode signed data.</b>
     *
     * @param signedData
     *     data for encoding
     * @return signed data part as byte array
     */
    public static native byte[] a(final SignedData signedData);

    /**
     * <b>Encode UP/UV flags.</b>
     *
     * @param hasUp
     *     UP flag
     * @param hasUv
     *     UV flag
     * @return flags as byte array
     */
    private static native byte[] a(final boolean hasUp, final boolean hasUv);

    /**
     * <b>Build a registration assertion.</b>
     *
     * @param assertionInfo
     *     the assertion info bytes
     * @param keyRegData
     *     the registration data
     * @return assertion as byte array
     */
    public static native byte[] a(
        final byte[] assertionInfo, final KeyRegistrationData keyRegData);

    /**
     * <b>Build an authentication assertion.</b>
     *
     * @param assertionInfo
     *     the assertion info bytes
     * @param signedData
     *     the signed data
     * @return assertion as byte array
     */
    public static native byte[] a(
        final byte[] assertionInfo, final SignedData signedData);
}
