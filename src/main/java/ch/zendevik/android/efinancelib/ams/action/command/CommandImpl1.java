/*
 * AmsCommand subclass with two native methods: a no-argument String method and the inherited
 * callback. Java adds only the constructor.
 */
package ch.zendevik.android.efinancelib.ams.action.command;

import ch.zendevik.android.efinancelib.ams.action.AmsCommand;
import ch.zendevik.android.efinancelib.ams.action.contract.PageControl;
import org.json.JSONObject;

public class CommandImpl1 extends AmsCommand
{
	/**
	 * Running in the class initializer means the library is loaded before the first native call
	 * from this class.
	 */
	static
	{
		System.loadLibrary("mfjava");
	}

	public native String a();

	public CommandImpl1(PageControl iPage)
	{
		super(iPage);
	}

	@Override
    public native boolean a(String payload, JSONObject result);

}
