package ch.zendevik.android.service.offers;

/**
 * Result of a sync with changed and fromCache flags and a result count. The constructor sets all
 * three, and only the count has a getter.
 */
public class SyncResult {
  private boolean changed;
  
  private boolean fromCache;
  
  private int resultCount;
  
  public native int getResultCount();
  
  public SyncResult(boolean changed, boolean fromCache, int resultCount) {
    this.changed = changed;
    this.fromCache = fromCache;
    this.resultCount = resultCount;
  }
  
  static {
    System.loadLibrary("mfjava");
  }
}
