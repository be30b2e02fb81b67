/*
 * A singleton that keeps a primary FAQ document and a fallback one, with a useCache flag and a
 * lastModified timestamp. parseFaq is the one method written in Java: it turns a JSON body into a
 * FaqDocument of themes and questions, then stores it as faq or fallbackFaq depending on the
 * primary flag. The other methods, including the public a and b and the URL and folder helpers,
 * are native.
 */
package ch.zendevik.android.service.faq;

import ch.zendevik.core.logging.Logger;

import com.google.gson.JsonSyntaxException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * FAQ loader.
 */
@Singleton
public class FaqLoader {

  /**
   * Tag passed to every Logger call in parseFaq.
   */
  private static final String TAG = "a";
  private boolean useCache = true;
  /**
   * Starts at -1, before any timestamp has been recorded.
   */
  private long lastModified = -1;
  private FaqDocument faq;
  private FaqDocument fallbackFaq;

  static {
    System.loadLibrary("mfjava");
  }

  @Inject
  public FaqLoader() {
  }

  public native void a();

  /**
   * The primary flag chooses the target, true for faq and false for fallbackFaq; a failed parse is
   * only logged and leaves both fields as they were.
   */
  protected void parseFaq(final String body, final boolean primary) {
    try {
      // A body that is not valid JSON makes org.json throw JSONException, which the final catch
      // logs as a warning.
      final org.json.JSONObject json = new org.json.JSONObject(body);
      // lastModified is required, because getLong throws when it is missing, whereas optString
      // turns a missing scaffold, language or os into an empty string.
      FaqDocument faq = new FaqDocument(body, json.optString("faq-html-scaffold"), json.getLong("lastModified"),
          json.optString("language"), json.optString("os"));
      // Without "faq-themes", the document keeps its empty theme list.
      if (json.has("faq-themes")) {
        final org.json.JSONArray jsonThemes = json.getJSONArray("faq-themes");
        for (int i = 0; i < jsonThemes.length(); i++) {
          final org.json.JSONObject jsonTheme = jsonThemes.getJSONObject(i);
          // title, name and the questions array are required; if any theme lacks one, the whole
          // parse is abandoned.
          FaqTheme theme = new FaqTheme(jsonTheme.getString("title"), jsonTheme.getString("name"));
          final org.json.JSONArray jsonQuestions = jsonTheme.getJSONArray("questions");
          for (int k = 0; k < jsonQuestions.length(); k++) {
            final org.json.JSONObject jsonQuestion = jsonQuestions.getJSONObject(k);
            FaqQuestion question = new FaqQuestion(jsonQuestion.getString("title"), jsonQuestion.getString("html"));
            theme.b().add(question);
          }
          faq.d().add(theme);
        }
      }
      // Assignment comes only after every theme has been parsed, so a half-built document is never
      // stored. For example,
      // {"lastModified":5,"faq-themes":[{"title":"T","name":"n","questions":[]}]} with primary
      // true sets faq to a document holding one theme and no questions.
      if (primary) {
        this.faq = faq;
      } else {
        this.fallbackFaq = faq;
      }
    } catch (final JsonSyntaxException e) {
      Logger.error(TAG, "Error with parsing FAQ response", e);
    } catch (final Exception ex) {
      Logger.warn(TAG, "Cannot parse the response", ex);
    }
  }

  private native String a(String urlToCheck);

  public native FaqDocument b();

  private native void d();

  private native void e();

  private native void b(String folder, boolean primary);

  private native String f();

  private native String g();

  private native String h();
}
