package ch.zendevik.android.efinancelib.ams.action.contract;

import org.b.c_2;

/**
 * View driven by AmsAction subclasses; every method receives the c_2 result.
 */
public interface SessionView
{
    void bindSession(c_2 result);

    void unbindSession(c_2 result);

    void showPage(c_2 result);

    void hidePage(c_2 result);
}
