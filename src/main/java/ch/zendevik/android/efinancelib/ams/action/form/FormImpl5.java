package ch.zendevik.android.efinancelib.ams.action.form;

import ch.zendevik.android.efinancelib.ams.action.AmsFormAction;
import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;
import org.json.JSONObject;

/**
 * AmsFormAction subclass whose callback is implemented natively and whose constructor only stores
 * the ItemsEditor through super.
 */
public class FormImpl5 extends AmsFormAction
{
	/**
	 * Executed once per class initialization; later loads of the same library elsewhere are
	 * ignored.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}
	
	public FormImpl5(ItemsEditor iForm)
	{
		super(iForm);
	}
	
	@Override
    public native boolean a(String payload, JSONObject result);

}
