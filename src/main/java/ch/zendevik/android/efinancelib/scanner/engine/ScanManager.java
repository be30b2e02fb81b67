/*
 * Singleton keeping a ScanListener and a PatternScanner list, which native a(boolean) fills from
 * the qrCode flag during construction; a(String) is native too.
 */
package ch.zendevik.android.efinancelib.scanner.engine;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class ScanManager {

    static {
        System.loadLibrary("mfjava");
    }

    private static final String TAG = ScanManager.class.toString();
    private List<PatternScanner> scanners;
    private ScanListener listener;

    public ScanManager(boolean qrCode, ScanListener listener) {
        // listener is assigned before a(qrCode) runs, so the native call can already read it.
        this.listener = listener;
        scanners = a(qrCode);
    }

    private final native List a(boolean qr);

    public final native void a(String input);

}
