package ch.zendevik.android.efinancelib.ams.action.form;

import ch.zendevik.android.efinancelib.ams.action.AmsFormAction;
import ch.zendevik.android.efinancelib.ams.action.contract.ItemsEditor;
import org.b.c_2;

public class FormImpl9 extends AmsFormAction
{
	static
	{
		// Static initialization loads mfjava before any instance can call a.
		System.loadLibrary("mfjava");
	}
	
	public FormImpl9(ItemsEditor iForm)
	{
		super(iForm);
	}
	
	@Override
    public native boolean a(String payload, c_2 result);

}
