package ch.zendevik.android.service.faq;

/**
 * A plain holder for one FAQ entry's title and HTML body, as built by FaqLoader.parseFaq; its two
 * accessors are native.
 */
public class FaqQuestion {
  private String html;
  private String title;

  static {
    System.loadLibrary("mfjava");
  }

  public FaqQuestion() {
  }

  public FaqQuestion(final String title, final String html) {
    this.title = title;
    this.html = html;
  }

  public native String b();

  public native String a();
}
