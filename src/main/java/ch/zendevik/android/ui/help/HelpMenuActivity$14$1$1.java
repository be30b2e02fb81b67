/*
 * Guava FutureCallback, declared raw so onSuccess takes Object, with native success and failure
 * handlers; it keeps the enclosing dialog listener and adds a native a taking
 * FidoStatusResponseModel, the type HelpMenuActivity$14$1$2.a returns.
 */
package ch.zendevik.android.ui.help;

import ch.zendevik.android.fido.model.FidoStatusResponseModel;

import com.google.common.util.concurrent.FutureCallback;

class HelpMenuActivity$14$1$1
  implements FutureCallback
{
  final HelpMenuActivity$14$1 val$a;

  static
  {
    System.loadLibrary("mfjava");
  }

  HelpMenuActivity$14$1$1(HelpMenuActivity$14$1 outer)
  {
    val$a = outer;
  }

  public native void a(FidoStatusResponseModel paramFidoStatusResponseModel);

  @Override
  public native void onFailure(Throwable paramThrowable);

  @Override
  public native void onSuccess(Object paramObject);
}
