/*
 * Typed FutureCallback<Object> holding HelpMenuActivity$2; its native onSuccess and onFailure
 * receive a future's outcome, with success values arriving as plain Object.
 */
package ch.zendevik.android.ui.help;

import com.google.common.util.concurrent.FutureCallback;

class HelpMenuActivity$2$1
  implements FutureCallback<Object>
{
  final HelpMenuActivity$2 val$a;

  static
  {
    System.loadLibrary("mfjava");
  }

  HelpMenuActivity$2$1(HelpMenuActivity$2 outer)
  {
    val$a = outer;
  }

  @Override
  public native void onFailure(Throwable paramThrowable);

  @Override
  public native void onSuccess(Object paramObject);
}
