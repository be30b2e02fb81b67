package ch.ellania.scanandpay.sdk;

import android.graphics.Rect;

public class Scanner {

    static {
        final String LIBRARY_NAME = "scanandpay";
        // The library has to be loaded before scanVoucherFromGrayscaleData can run. If loading
        // fails, the class cannot be initialized and the scan method is unreachable.
        System.loadLibrary( LIBRARY_NAME );
    }

    /**
     * Scans voucher from passed grayscale image data.
     *
     * @param data
     *      image data to be scanned
     * @param width
     *      image width
     * @param height
     *      image height
     * @param roi
     *      region of interest
     * @return
     *      found voucher info object
     */
    public static native VoucherInfo scanVoucherFromGrayscaleData( byte[] data, int width, int height, Rect roi );

}
