/*
 * Abstract base that stores a PageControl for subclasses and declares a boolean method over a
 * payload and a JSONObject. It has the same signature as AmsCallback but does not implement that
 * interface.
 */
package ch.zendevik.android.efinancelib.ams.action;

import ch.zendevik.android.efinancelib.ams.action.contract.PageControl;
import org.json.JSONObject;

public abstract class AmsCommand
{
    protected PageControl page;

    public AmsCommand(PageControl iPage)
    {
        page = iPage;
    }

    public abstract boolean a(
        String payload, JSONObject result
    );
}
