package ch.zendevik.android.efinancelib.ams.action.command;

import ch.zendevik.android.efinancelib.ams.action.AmsCommand;
import ch.zendevik.android.efinancelib.ams.action.contract.PageControl;
import org.json.JSONObject;

public class CommandImpl7 extends AmsCommand
{
	static
	{
		System.loadLibrary("mfjava");
	}

	public native String a();

	public CommandImpl7(PageControl iPage)
	{
		super(iPage);
	}

	/**
	 * Overrides AmsCommand.a with a native implementation taking the payload and a JSONObject result.
	 */
	@Override
    public native boolean a(String payload, JSONObject result);

}
