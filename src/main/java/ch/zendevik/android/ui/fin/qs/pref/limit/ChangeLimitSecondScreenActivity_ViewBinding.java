/*
 * ButterKnife binding that looks up the EditText and the Button of ChangeLimitSecondScreenActivity
 * in a source view and writes them into the activity's fields. unbind is native.
 */
package ch.zendevik.android.ui.fin.qs.pref.limit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class ChangeLimitSecondScreenActivity_ViewBinding implements Unbinder {

    private ChangeLimitSecondScreenActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void unbind();

    /**
     * findRequiredViewAsType throws when an id is absent or its view has another class, so a
     * layout lacking either view fails here rather than on first use.
     */
    public ChangeLimitSecondScreenActivity_ViewBinding(
            final ChangeLimitSecondScreenActivity target, final View source) {
        this.target = target;
        target.numberEditText = Utils.findRequiredViewAsType(source, R.id.reg_second_id_edit,
                "field 'numberEditText'", EditText.class);
        target.changeLimitNextButton = Utils.findRequiredViewAsType(source, R.id.reg_second_next_btn,
                "field 'changeLimitNextButton'", Button.class);
    }
}
