package app.crypto;

public interface Source {
   void reset(SourceRequest request);

   boolean accept(QuoteResult result);

   boolean isReady();

   Maybe<QuoteResult> fetch(SourceRequest request);
}
