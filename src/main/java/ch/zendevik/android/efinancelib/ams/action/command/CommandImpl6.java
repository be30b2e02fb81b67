/*
 * AmsQuery subclass with two native methods; the Java code only hands the PageControl to the base
 * class.
 */
package ch.zendevik.android.efinancelib.ams.action.command;

import ch.zendevik.android.efinancelib.ams.action.AmsQuery;
import ch.zendevik.android.efinancelib.ams.action.contract.PageControl;

public class CommandImpl6 extends AmsQuery
{
	/**
	 * Repeat loads of the same library are ignored, so this block is safe to run alongside the
	 * other classes.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}

	public native String a();

	public CommandImpl6(PageControl iPage)
	{
		super(iPage);
	}

	@Override
    public native boolean a(String payload);

}
