/*
 * Contract held by AmsFormAction subclasses. The two setters, addItem and removeItem take a
 * JSONObject result, while removeAllItems takes only a string. Every method returns void.
 */
package ch.zendevik.android.efinancelib.ams.action.contract;

import org.json.JSONObject;

public interface ItemsEditor
{
    void setUsername(JSONObject result);

    void setLogoutUrl(JSONObject result);

    void addItem(
        final String name,
        JSONObject result
    );

    void removeItem(
        final String name, JSONObject result
    );

    void removeAllItems(
        final String oneoff
    );

}
