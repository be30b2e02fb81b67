/*
 * AmsFormAction subclass whose constructor passes the ItemsEditor up and whose callback is
 * declared native.
 */
package ch.zendevik.android.efinancelib.ams.action.form;

import ch.zendevik.android.efinancelib.ams.action.AmsFormAction;
import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;
import org.json.JSONObject;

public class FormImpl11 extends AmsFormAction
{
	/**
	 * Loaded in the class initializer so that the native callback is linked before any instance
	 * calls it.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}
	
	public FormImpl11(ItemsEditor iForm)
	{
		super(iForm);
	}
	
	@Override
    public native boolean a(String payload, JSONObject result);

}
