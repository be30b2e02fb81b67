package ch.zendevik.android.service.faq;

import java.util.ArrayList;
import java.util.List;

/**
 * A named FAQ group with a title and a list of FaqQuestion; the list starts empty, and parseFaq
 * adds questions through the native b.
 */
public class FaqTheme {
  private String title;
  private String name;
  private List<FaqQuestion> questions = new ArrayList<FaqQuestion>();

  static {
    System.loadLibrary("mfjava");
  }

  public FaqTheme() {
  }

  public FaqTheme(final String title, final String name) {
    this.title = title;
    this.name = name;
  }

  public native List b();

  public native String a();
}
