/*
 * Abstract base that keeps a PageControl for subclasses and declares a boolean method over a
 * payload string alone, with no JSONObject.
 */
package ch.zendevik.android.efinancelib.ams.action;

import ch.zendevik.android.efinancelib.ams.action.contract.PageControl;

public abstract class AmsQuery
{
    protected PageControl page;

    public AmsQuery(PageControl iPage)
    {
        page = iPage;
    }

    public abstract boolean a(String payload);
}
