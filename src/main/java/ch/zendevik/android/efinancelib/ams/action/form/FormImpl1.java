/*
 * AmsFormAction subclass whose callback is native. The constructor only passes the ItemsEditor to
 * the base class.
 */
package ch.zendevik.android.efinancelib.ams.action.form;

import ch.zendevik.android.efinancelib.ams.action.AmsFormAction;
import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;
import org.json.JSONObject;

public class FormImpl1 extends AmsFormAction
{
	/**
	 * The library loads once, when the class is initialized, before the native method can be used.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}
	
	public FormImpl1(ItemsEditor iForm)
	{
		super(iForm);
	}
	
	@Override
    public native boolean a(String payload, JSONObject result);

}
