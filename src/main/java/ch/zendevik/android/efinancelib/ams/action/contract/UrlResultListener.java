package ch.zendevik.android.efinancelib.ams.action.contract;

import java.net.URL;

/**
 * Success and failure callbacks, each receiving the java.net.URL it concerns.
 */
public interface UrlResultListener
{
    void onSuccess(URL url);

    void onFailure(URL url);

}
