package ch.zendevik.android.efinancelib.ams.action.impl;

import ch.zendevik.android.efinancelib.ams.action.AmsAction;
import ch.zendevik.android.efinancelib.ams.action.contract.SessionView;
import org.json.JSONObject;

/**
 * AmsAction subclass, and so an AmsCallback, holding a SessionView. It declares a native
 * no-argument String method and a native callback, and Java supplies only the constructor.
 */
public class ImplAction1 extends AmsAction
{
	/**
	 * The class initializer loads mfjava before the first native call, and a repeat load by
	 * another class is ignored.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}

	public native String a();

	public ImplAction1(SessionView iView)
	{
		super(iView);
	}

	@Override
    public native boolean a(String payload, JSONObject result);

}
