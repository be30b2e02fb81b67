package ch.zendevik.android.efinancelib.ams.action.contract;

import org.b.c_2;

/**
 * Used by AmsCommand and AmsQuery subclasses; navigation takes the URL as a string.
 */
public interface PageControl
{

    void reset();

    void navigate(String url);

    void open(c_2 result);

    void clear();

    void removePage(final String message);

    void showDialog(c_2 result);

    void setTitle(final String message);

    void setStatus(final String message);

}
