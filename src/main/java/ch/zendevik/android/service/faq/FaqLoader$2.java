package ch.zendevik.android.service.faq;

import java.util.concurrent.Callable;

/**
 * A Callable bound to a FaqLoader and a language string; call and the String-returning a are
 * native and come from mfjava.
 */
class FaqLoader$2 implements Callable {
  final FaqLoader loader;
  final String language;

  static {
    System.loadLibrary("mfjava");
  }

  FaqLoader$2(final FaqLoader loader, final String language) {
    this.loader = loader;
    this.language = language;
  }

  public native String a();

  @Override public native Object call();
}
