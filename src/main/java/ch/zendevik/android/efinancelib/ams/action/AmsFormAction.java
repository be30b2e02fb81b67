/*
 * Abstract AmsCallback base that keeps the ItemsEditor it is built with, for subclasses to reach
 * through the protected form field.
 */
package ch.zendevik.android.efinancelib.ams.action;

import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;

public abstract class AmsFormAction implements AmsCallback
{
    protected ItemsEditor form;

    public AmsFormAction(ItemsEditor form)
    {
        this.form = form;
    }
}
