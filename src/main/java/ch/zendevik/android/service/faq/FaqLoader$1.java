package ch.zendevik.android.service.faq;

import com.google.common.util.concurrent.FutureCallback;

/**
 * A Guava future callback tied to one FaqLoader; it keeps a primary flag and the URL it was
 * created for, so the native onSuccess, onFailure and String-taking a can tell which request
 * finished.
 */
class FaqLoader$1 implements FutureCallback {
  final String urlToCheck;
  final FaqLoader loader;
  final boolean primary;

  static {
    System.loadLibrary("mfjava");
  }

  FaqLoader$1(final FaqLoader loader, final boolean primary, final String urlToCheck) {
    this.loader = loader;
    this.primary = primary;
    this.urlToCheck = urlToCheck;
  }

  public native void a(final String result);

  @Override public native void onSuccess(final Object result);

  @Override public native void onFailure(final Throwable throwable);
}
