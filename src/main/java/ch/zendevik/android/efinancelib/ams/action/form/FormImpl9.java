package ch.zendevik.android.efinancelib.ams.action.form;

import ch.zendevik.android.efinancelib.ams.action.AmsFormAction;
import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;
import org.json.JSONObject;

/**
 * AmsFormAction subclass whose constructor forwards the ItemsEditor and whose callback body lives
 * in mfjava.
 */
public class FormImpl9 extends AmsFormAction
{
	/**
	 * Class initialization loads the library first, so the native callback can be linked when it
	 * is called.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}
	
	public FormImpl9(ItemsEditor iForm)
	{
		super(iForm);
	}
	
	@Override
    public native boolean a(String payload, JSONObject result);

}
