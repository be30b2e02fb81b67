package ch.zendevik.android.efinancelib.ams.action.impl;

import ch.zendevik.android.efinancelib.ams.action.AmsAction;
import ch.zendevik.android.efinancelib.ams.action.contract.SessionView;
import org.json.JSONObject;

/**
 * AmsAction subclass that holds a SessionView through the base class and leaves both of its
 * methods to native code in mfjava.
 */
public class ImplAction4 extends AmsAction
{
	/**
	 * Loading in the class initializer guarantees the library is present before the first native
	 * method from this class is called.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}
	
	public native String a();

	public ImplAction4(SessionView iView)
	{
		super(iView);
	}
	
	@Override
    public native boolean a(String payload, JSONObject result);

}
