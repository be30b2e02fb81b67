package ch.zendevik.android.efinancelib.ams.action.form;

import ch.zendevik.android.efinancelib.ams.action.AmsFormAction;
import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;
import org.json.JSONObject;

/**
 * AmsFormAction subclass whose single callback is native. Java supplies only the constructor that
 * passes the ItemsEditor up.
 */
public class FormImpl2 extends AmsFormAction
{
	/**
	 * Runs once, at class initialization, to load the library that implements the callback below.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}
	
	public FormImpl2(ItemsEditor iForm)
	{
		super(iForm);
	}
	
	@Override
    public native boolean a(String payload, JSONObject result);

}
