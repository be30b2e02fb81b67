package ch.zendevik.android.efinancelib.ams.action.form;

import ch.zendevik.android.efinancelib.ams.action.AmsFormAction;
import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;
import org.json.JSONObject;

/**
 * AmsFormAction subclass with a native callback. The Java code only passes the ItemsEditor to the
 * base class.
 */
public class FormImpl6 extends AmsFormAction
{
	/**
	 * Loads mfjava when the class initializes, before any call reaches the native callback.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}
	
	public FormImpl6(ItemsEditor iForm)
	{
		super(iForm);
	}
	
	@Override
    public native boolean a(String payload, JSONObject result);

}
