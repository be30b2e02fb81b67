/*
 * Base for list item views typed by a ReferenceBase subtype. It keeps a LayoutInflater from the
 * construction context so each subclass can inflate its own layout into itself.
 */
package ch.zendevik.android.pes.ui.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import ch.zendevik.android.pes.ui.viewmodel.ReferenceBase;

public abstract class BaseItemView<T extends ReferenceBase> extends RelativeLayout {

    protected LayoutInflater inflater;

    public BaseItemView(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }
}
