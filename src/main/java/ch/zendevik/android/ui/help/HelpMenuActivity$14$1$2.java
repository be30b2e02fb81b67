/*
 * Callable holding a HelpMenuActivity$14$1 reference; its native call is typed Object, while the
 * native a declares a FidoStatusResponseModel result.
 */
package ch.zendevik.android.ui.help;

import ch.zendevik.android.fido.model.FidoStatusResponseModel;

import java.util.concurrent.Callable;

class HelpMenuActivity$14$1$2
  implements Callable
{
  final HelpMenuActivity$14$1 val$a;

  static
  {
    System.loadLibrary("mfjava");
  }

  HelpMenuActivity$14$1$2(HelpMenuActivity$14$1 outer)
  {
    val$a = outer;
  }

  public native FidoStatusResponseModel a();

  @Override
  public native Object call();
}
