/*
 * Callable that captures HelpMenuActivity$4 and a String; call is native and typed Object, while
 * the native a declares a CreateEWalletResponse result.
 */
package ch.zendevik.android.ui.help;

import com.albedor.ewallet.models.response.CreateEWalletResponse;

import java.util.concurrent.Callable;

class HelpMenuActivity$4$2
  implements Callable
{
  final HelpMenuActivity$4 val$b;
  final String val$a;

  static
  {
    System.loadLibrary("mfjava");
  }

  HelpMenuActivity$4$2(HelpMenuActivity$4 outer, String s)
  {
    val$b = outer;
    val$a = s;
  }

  public native CreateEWalletResponse a();

  @Override
  public native Object call();
}
