package ch.zendevik.android.efinancelib.ams.action.contract;

import org.b.c_2;

/**
 * Target of AmsFormAction subclasses; addItem and removeItem address items by name.
 */
public interface ItemsEditor
{
    void setUsername(c_2 result);

    void setLogoutUrl(c_2 result);

    void addItem(
        final String name,
        c_2 result
    );

    void removeItem(
        final String name, c_2 result
    );

    void removeAllItems(
        final String oneoff
    );

}
