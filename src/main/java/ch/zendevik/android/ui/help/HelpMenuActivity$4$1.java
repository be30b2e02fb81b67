/*
 * FutureCallback, declared raw so onSuccess takes Object, holding HelpMenuActivity$4; besides
 * native success and failure handlers it declares a native a taking CreateEWalletResponse, the
 * type HelpMenuActivity$4$2.a returns.
 */
package ch.zendevik.android.ui.help;

import com.google.common.util.concurrent.FutureCallback;
import com.albedor.ewallet.models.response.CreateEWalletResponse;

class HelpMenuActivity$4$1
  implements FutureCallback
{
  final HelpMenuActivity$4 val$a;

  static
  {
    System.loadLibrary("mfjava");
  }

  HelpMenuActivity$4$1(HelpMenuActivity$4 outer)
  {
    val$a = outer;
  }

  public native void a(CreateEWalletResponse paramCreateEWalletResponse);

  @Override
  public native void onFailure(Throwable paramThrowable);

  @Override
  public native void onSuccess(Object paramObject);
}
