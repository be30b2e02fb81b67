/*
 * A holder for one FAQ payload: the raw source text, the HTML scaffold, a lastModified timestamp,
 * language, os, and a list of FaqTheme; FaqLoader.parseFaq builds it with the five-value
 * constructor and adds themes through d.
 */
package ch.zendevik.android.service.faq;

import java.util.ArrayList;
import java.util.List;

public class FaqDocument {
  private long lastModified;
  private String source;
  /**
   * Gson maps the hyphenated JSON key "faq-html-scaffold" to this field.
   */
  @com.google.gson.annotations.SerializedName("faq-html-scaffold")
  private String scaffold;
  private String language;
  private String os;
  /**
   * Starts empty in both constructors, so a document parsed without themes still has an empty
   * list.
   */
  private List<FaqTheme> themes = new ArrayList<FaqTheme>();

  static {
    System.loadLibrary("mfjava");
  }

  public FaqDocument() {
  }

  /**
   * parseFaq passes the whole response body as source.
   */
  public FaqDocument(final String source, final String scaffold, final long lastModified,
      final String language, final String os) {
    this.source = source;
    this.scaffold = scaffold;
    this.lastModified = lastModified;
    this.language = language;
    this.os = os;
  }

  public native String c();

  public native String b();

  public native long a();

  public native List d();
}
