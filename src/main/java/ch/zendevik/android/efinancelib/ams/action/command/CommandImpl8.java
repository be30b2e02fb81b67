/*
 * AmsQuery subclass whose only Java logic is its constructor; its String method and payload
 * callback are native.
 */
package ch.zendevik.android.efinancelib.ams.action.command;

import ch.zendevik.android.efinancelib.ams.action.AmsQuery;
import ch.zendevik.android.efinancelib.ams.action.contract.PageControl;

public class CommandImpl8 extends AmsQuery
{
	/**
	 * The load runs during class initialization, ahead of any call to the native methods below.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}

	public native String a();

	public CommandImpl8(PageControl iPage)
	{
		super(iPage);
	}

	@Override
    public native boolean a(String payload);

}
