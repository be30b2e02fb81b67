/*
 * Declares a query-driven source of quote results that can be reset, fed and polled.
 */
package app.crypto;

public interface Source {
   void reset(Query request);

   boolean accept(QuoteResult result);

   boolean isReady();

   Maybe<QuoteResult> fetch(Query request);
}
