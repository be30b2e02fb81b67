/*
 * ButterKnife binding that looks up the EditText and the Button of ChangeLimitFirstScreenActivity
 * in a source view and writes them into the activity's fields. unbind is native.
 */
package ch.zendevik.android.ui.fin.qs.pref.limit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class ChangeLimitFirstScreenActivity_ViewBinding implements Unbinder {

    private ChangeLimitFirstScreenActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void unbind();

    /**
     * findRequiredViewAsType throws when an id is absent or its view has another class, so a
     * layout lacking either view fails at bind time; the quoted field name goes into that error
     * message.
     */
    public ChangeLimitFirstScreenActivity_ViewBinding(
            final ChangeLimitFirstScreenActivity target, final View source) {
        this.target = target;
        target.newLimitEdit = Utils.findRequiredViewAsType(source, R.id.new_limit_edit, "field 'newLimitEdit'",
                EditText.class);
        target.changeLimitNextButton = Utils.findRequiredViewAsType(source, R.id.change_limit_next_button,
                "field 'changeLimitNextButton'", Button.class);
    }
}
