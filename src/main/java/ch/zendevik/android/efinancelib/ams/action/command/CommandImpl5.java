/*
 * AmsCommand subclass that declares a native String method and a native payload-and-JSONObject
 * callback, with no Java logic of its own.
 */
package ch.zendevik.android.efinancelib.ams.action.command;

import ch.zendevik.android.efinancelib.ams.action.AmsCommand;
import ch.zendevik.android.efinancelib.ams.action.contract.PageControl;
import org.json.JSONObject;

public class CommandImpl5 extends AmsCommand
{
	/**
	 * The class initializer loads mfjava before any instance exists, so the native methods are
	 * bound in time.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}

	public native String a();

	public CommandImpl5(PageControl iPage)
	{
		super(iPage);
	}

	@Override
    public native boolean a(String payload, JSONObject result);

}
