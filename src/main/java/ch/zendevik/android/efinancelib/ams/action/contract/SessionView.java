package ch.zendevik.android.efinancelib.ams.action.contract;

import org.json.JSONObject;

/**
 * View driven by AmsAction subclasses; every method receives the JSONObject result.
 */
public interface SessionView
{
    void bindSession(JSONObject result);

    void unbindSession(JSONObject result);

    void showPage(JSONObject result);

    void hidePage(JSONObject result);
}
