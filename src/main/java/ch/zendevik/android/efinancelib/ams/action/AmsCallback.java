package ch.zendevik.android.efinancelib.ams.action;

import org.b.c_2;

public interface AmsCallback
{
    /**
     * Shared by AmsAction and AmsFormAction, so callers can invoke either one through this method.
     */
    boolean a(String payload, c_2 result);
}
