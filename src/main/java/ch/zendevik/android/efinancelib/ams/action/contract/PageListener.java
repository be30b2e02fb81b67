/*
 * Three void callbacks: two receive a URL string, and onReceivedError takes no arguments.
 */
package ch.zendevik.android.efinancelib.ams.action.contract;

public interface PageListener
{
    void pageStarted(String url);

    void pageFinished(String url);

    void onReceivedError();
}
