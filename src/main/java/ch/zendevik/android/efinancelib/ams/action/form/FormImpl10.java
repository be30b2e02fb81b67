/*
 * AmsFormAction subclass that adds no Java logic. Its callback body comes from the mfjava native
 * library.
 */
package ch.zendevik.android.efinancelib.ams.action.form;

import ch.zendevik.android.efinancelib.ams.action.AmsFormAction;
import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;
import org.json.JSONObject;

public class FormImpl10 extends AmsFormAction
{
	/**
	 * System.loadLibrary skips a library that is already loaded, so repeating it in each class
	 * costs nothing.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}
	
	public FormImpl10(ItemsEditor iForm)
	{
		super(iForm);
	}
	
	@Override
    public native boolean a(String payload, JSONObject result);

}
