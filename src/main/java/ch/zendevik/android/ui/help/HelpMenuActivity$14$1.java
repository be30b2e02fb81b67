/*
 * Dialog listener that captures its outer HelpMenuActivity$14, a String and a Spinner when
 * constructed; the native onClick receives the dialog and the platform's int for the pressed
 * button or chosen item.
 */
package ch.zendevik.android.ui.help;

import android.content.DialogInterface;
import android.widget.Spinner;

class HelpMenuActivity$14$1
  implements DialogInterface.OnClickListener
{
  final HelpMenuActivity$14 val$c;
  final String val$a;
  final Spinner val$b;

  static
  {
    System.loadLibrary("mfjava");
  }

  HelpMenuActivity$14$1(HelpMenuActivity$14 outer, String s, Spinner spinner)
  {
    val$c = outer;
    val$a = s;
    val$b = spinner;
  }

  @Override
  public native void onClick(DialogInterface paramDialogInterface, int paramInt);
}
