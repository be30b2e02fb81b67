package ch.zendevik.android.efinancelib.ams.action.form;

import ch.zendevik.android.efinancelib.ams.action.AmsFormAction;
import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;
import org.json.JSONObject;

public class FormImpl14 extends AmsFormAction
{
	static
	{
		System.loadLibrary("mfjava");
	}
	
	public FormImpl14(ItemsEditor iForm)
	{
		super(iForm);
	}
	
	/**
	 * Native override of AmsCallback.a, taking the payload and a JSONObject result.
	 */
	@Override
    public native boolean a(String payload, JSONObject result);

}
