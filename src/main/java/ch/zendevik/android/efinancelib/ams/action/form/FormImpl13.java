/*
 * AmsFormAction subclass that only forwards its ItemsEditor to the base class. Its callback is
 * native.
 */
package ch.zendevik.android.efinancelib.ams.action.form;

import ch.zendevik.android.efinancelib.ams.action.AmsFormAction;
import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;
import org.json.JSONObject;

public class FormImpl13 extends AmsFormAction
{
	/**
	 * A repeat load of mfjava by another class is ignored, so this block stays harmless.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}
	
	public FormImpl13(ItemsEditor iForm)
	{
		super(iForm);
	}
	
	@Override
    public native boolean a(String payload, JSONObject result);

}
