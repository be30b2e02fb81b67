/*
 * AmsQuery subclass with a native String method and a native override of the payload-only method.
 */
package ch.zendevik.android.efinancelib.ams.action.command;

import ch.zendevik.android.efinancelib.ams.action.AmsQuery;
import ch.zendevik.android.efinancelib.ams.action.contract.PageControl;

public class CommandImpl3 extends AmsQuery
{
	/**
	 * Runs once, when the class is first initialized, so the native methods can be bound before
	 * they are called.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}

	public native String a();

	public CommandImpl3(PageControl iPage)
	{
		super(iPage);
	}

	@Override
    public native boolean a(String payload);

}
