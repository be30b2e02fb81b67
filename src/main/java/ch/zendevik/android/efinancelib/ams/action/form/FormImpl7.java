package ch.zendevik.android.efinancelib.ams.action.form;

import ch.zendevik.android.efinancelib.ams.action.AmsFormAction;
import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;
import org.json.JSONObject;

/**
 * AmsFormAction subclass that declares its payload-and-JSONObject callback native and adds nothing
 * else.
 */
public class FormImpl7 extends AmsFormAction
{
	/**
	 * The same library is loaded by each class, and System.loadLibrary ignores the repeats.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}
	
	public FormImpl7(ItemsEditor iForm)
	{
		super(iForm);
	}
	
	@Override
    public native boolean a(String payload, JSONObject result);

}
