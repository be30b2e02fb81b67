/*
 * Callable<Object> whose native call has the HelpMenuActivity$2 reference captured at construction
 * available.
 */
package ch.zendevik.android.ui.help;

import java.util.concurrent.Callable;

class HelpMenuActivity$2$2
  implements Callable<Object>
{
  final HelpMenuActivity$2 val$a;

  static
  {
    System.loadLibrary("mfjava");
  }

  HelpMenuActivity$2$2(HelpMenuActivity$2 outer)
  {
    val$a = outer;
  }

  @Override
  public native Object call();
}
