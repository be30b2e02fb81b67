/*
 * Callback pair that AppLifecycleMonitor is constructed with, for entering the foreground and the
 * background.
 */
package ch.zendevik.android.app;

public interface ForegroundListener {

    void onForeground();

    void onBackground();
}
