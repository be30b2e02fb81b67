package app.crypto;

/**
 * Makes a named curve's domain parameters on first use and keeps them.
 */
public abstract class CachedEngineHolder {
    private CurveDomain engine;

    public synchronized CurveDomain getEngine() {
        if (engine == null) {
            engine = createEngine();
        }
        return engine;
    }

    protected abstract CurveDomain createEngine();
}
