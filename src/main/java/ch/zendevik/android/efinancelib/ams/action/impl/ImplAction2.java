package ch.zendevik.android.efinancelib.ams.action.impl;

import ch.zendevik.android.efinancelib.ams.action.AmsAction;
import ch.zendevik.android.efinancelib.ams.action.contract.SessionView;
import org.json.JSONObject;

/**
 * AmsAction subclass whose constructor passes the SessionView to the base class. Its String method
 * and its payload-and-JSONObject callback are both native.
 */
public class ImplAction2 extends AmsAction
{
	/**
	 * Runs once, at class initialization, so both native methods are bound before any instance
	 * uses them.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}
	
	public native String a();

	public ImplAction2(SessionView iView)
	{
		super(iView);
	}
	
	@Override
    public native boolean a(String payload, JSONObject result);

}
