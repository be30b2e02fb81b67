/*
 * A single callback method that takes a string payload and a JSONObject and returns a boolean.
 */
package ch.zendevik.android.efinancelib.ams.action;

import org.json.JSONObject;

public interface AmsCallback
{
    boolean a(String payload, JSONObject result);
}
