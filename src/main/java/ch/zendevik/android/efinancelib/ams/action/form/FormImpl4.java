package ch.zendevik.android.efinancelib.ams.action.form;

import ch.zendevik.android.efinancelib.ams.action.AmsFormAction;
import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;
import org.json.JSONObject;

/**
 * AmsFormAction subclass with no Java logic besides forwarding the ItemsEditor; its callback is
 * native.
 */
public class FormImpl4 extends AmsFormAction
{
	/**
	 * Loading here ensures the native method links even when this is the first class to use
	 * mfjava.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}
	
	public FormImpl4(ItemsEditor iForm)
	{
		super(iForm);
	}
	
	@Override
    public native boolean a(String payload, JSONObject result);

}
