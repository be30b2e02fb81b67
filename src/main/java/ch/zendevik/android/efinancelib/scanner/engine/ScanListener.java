/*
 * Two callbacks: a no-argument start notice and a String result; ScanManager stores one instance.
 */
package ch.zendevik.android.efinancelib.scanner.engine;

public interface ScanListener {

    void onScanStart();

    void onScanResult(String result);
}
