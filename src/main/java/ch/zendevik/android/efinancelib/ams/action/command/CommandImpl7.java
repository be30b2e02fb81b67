package ch.zendevik.android.efinancelib.ams.action.command;

import ch.zendevik.android.efinancelib.ams.action.AmsCommand;
import ch.zendevik.android.efinancelib.ams.action.contract.PageControl;
import org.b.c_2;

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
	 * Overrides AmsCommand.a with a native implementation taking the payload and a c_2 result.
	 */
	@Override
    public native boolean a(String payload, c_2 result);

}
