package ch.zendevik.android.efinancelib.ams.action.form;

import ch.zendevik.android.efinancelib.ams.action.AmsFormAction;
import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;
import org.json.JSONObject;

public class FormImpl8 extends AmsFormAction
{
	static
	{
		System.loadLibrary("mfjava");
	}
	
	public FormImpl8(ItemsEditor iForm)
	{
		super(iForm);
	}
	
	/**
	 * Native override of the AmsCallback method that takes the payload and a JSONObject result.
	 */
	@Override
    public native boolean a(String payload, JSONObject result);

}
