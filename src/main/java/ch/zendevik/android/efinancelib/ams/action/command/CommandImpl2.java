/*
 * AmsQuery subclass whose Java part only passes the PageControl up; both of its methods are
 * native.
 */
package ch.zendevik.android.efinancelib.ams.action.command;

import ch.zendevik.android.efinancelib.ams.action.AmsQuery;
import ch.zendevik.android.efinancelib.ams.action.contract.PageControl;

public class CommandImpl2 extends AmsQuery
{
	/**
	 * System.loadLibrary ignores a library already loaded, so loading mfjava again here is
	 * harmless.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}

	public native String a();

	public CommandImpl2(PageControl iPage)
	{
		super(iPage);
	}

	@Override
    public native boolean a(String payload);

}
