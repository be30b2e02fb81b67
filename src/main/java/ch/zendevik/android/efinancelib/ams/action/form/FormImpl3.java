package ch.zendevik.android.efinancelib.ams.action.form;

import ch.zendevik.android.efinancelib.ams.action.AmsFormAction;
import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;
import org.json.JSONObject;

/**
 * AmsFormAction subclass declaring its callback native; the constructor hands the ItemsEditor to
 * AmsFormAction.
 */
public class FormImpl3 extends AmsFormAction
{
	/**
	 * The class initializer makes sure mfjava is loaded before the first native call from this
	 * class.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}
	
	public FormImpl3(ItemsEditor iForm)
	{
		super(iForm);
	}
	
	@Override
    public native boolean a(String payload, JSONObject result);

}
