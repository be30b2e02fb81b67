/*
 * Dialog button listener bound to a QuickServiceActivity through this$0; onClick gets the dialog
 * and the which value of the pressed button.
 */
package ch.zendevik.android.ui.fin.qs;

import android.content.DialogInterface;

class QuickServiceActivity$6 implements DialogInterface.OnClickListener{
	final QuickServiceActivity this$0;

	static {
		System.loadLibrary("mfjava");
	}

	QuickServiceActivity$6(QuickServiceActivity activity) {
		this$0 = activity;
	}

	@Override
	public native void onClick(DialogInterface dialog, int which);
}
