/*
 * Contract held by AmsCommand and AmsQuery subclasses. Its methods take a URL or message string, a
 * JSONObject result, or nothing at all, and every one of them returns void.
 */
package ch.zendevik.android.efinancelib.ams.action.contract;

import org.json.JSONObject;

public interface PageControl
{

    void reset();

    void navigate(String url);

    void open(JSONObject result);

    void clear();

    void removePage(final String message);

    void showDialog(JSONObject result);

    void setTitle(final String message);

    void setStatus(final String message);

}
