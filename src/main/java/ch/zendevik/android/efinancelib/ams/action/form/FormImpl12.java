/*
 * AmsFormAction subclass with a native payload-and-JSONObject callback and no other behaviour in
 * Java.
 */
package ch.zendevik.android.efinancelib.ams.action.form;

import ch.zendevik.android.efinancelib.ams.action.AmsFormAction;
import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;
import org.json.JSONObject;

public class FormImpl12 extends AmsFormAction
{
	/**
	 * Class initialization loads mfjava first, so the native method is bound by the time it runs.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}
	
	public FormImpl12(ItemsEditor iForm)
	{
		super(iForm);
	}
	
	@Override
    public native boolean a(String payload, JSONObject result);

}
