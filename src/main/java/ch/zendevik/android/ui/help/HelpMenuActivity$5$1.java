/*
 * Dialog listener storing HelpMenuActivity$5 and a Spinner; its native onClick gets the dialog and
 * the platform's int for the chosen button or item.
 */
package ch.zendevik.android.ui.help;

import android.content.DialogInterface;
import android.widget.Spinner;

class HelpMenuActivity$5$1
  implements DialogInterface.OnClickListener
{
  final HelpMenuActivity$5 val$b;
  final Spinner val$a;

  static
  {
    System.loadLibrary("mfjava");
  }

  HelpMenuActivity$5$1(HelpMenuActivity$5 outer, Spinner spinner)
  {
    val$b = outer;
    val$a = spinner;
  }

  @Override
  public native void onClick(DialogInterface paramDialogInterface, int paramInt);
}
