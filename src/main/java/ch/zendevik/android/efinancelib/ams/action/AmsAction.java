/*
 * Abstract base for AmsCallback implementations: it keeps the SessionView passed in, and
 * subclasses use it through the protected view field.
 */
package ch.zendevik.android.efinancelib.ams.action;

import ch.zendevik.android.efinancelib.ams.action.contract.SessionView;

public abstract class AmsAction implements AmsCallback
{
    protected SessionView view;

    public AmsAction(SessionView iView)
    {
        view = iView;
    }
}
