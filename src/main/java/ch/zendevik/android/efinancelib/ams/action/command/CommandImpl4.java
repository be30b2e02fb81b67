/*
 * AmsCommand subclass whose constructor only passes the PageControl on; both methods are
 * implemented natively in mfjava.
 */
package ch.zendevik.android.efinancelib.ams.action.command;

import ch.zendevik.android.efinancelib.ams.action.AmsCommand;
import ch.zendevik.android.efinancelib.ams.action.contract.PageControl;
import org.json.JSONObject;

public class CommandImpl4 extends AmsCommand
{
	/**
	 * Loading here, rather than in a shared base, ensures this class works even if no other class
	 * has loaded mfjava first.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}

	public native String a();

	public CommandImpl4(PageControl iPage)
	{
		super(iPage);
	}

	@Override
    public native boolean a(String payload, JSONObject result);

}
