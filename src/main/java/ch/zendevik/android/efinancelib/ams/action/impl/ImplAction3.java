package ch.zendevik.android.efinancelib.ams.action.impl;

import ch.zendevik.android.efinancelib.ams.action.AmsAction;
import ch.zendevik.android.efinancelib.ams.action.contract.SessionView;
import org.json.JSONObject;

/**
 * AmsAction subclass with two native methods, a no-argument String method and the AmsCallback
 * override. The Java part only stores the SessionView.
 */
public class ImplAction3 extends AmsAction
{
	/**
	 * System.loadLibrary skips an already loaded library, so loading mfjava here again is
	 * harmless.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}
	
	public native String a();

	public ImplAction3(SessionView iView)
	{
		super(iView);
	}
	
	@Override
    public native boolean a(String payload, JSONObject result);

}
