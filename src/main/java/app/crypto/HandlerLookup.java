package app.crypto;

import java.util.Map;

/**
 * Maps each Kind to its KeyFactory2, failing loudly when none is registered.
 */
public class HandlerLookup {
    private final Map<Kind, KeyFactory2> handlers;

    public HandlerLookup(Map<Kind, KeyFactory2> handlerMap) {
        this.handlers = handlerMap;
    }

    public KeyFactory2 getHandler(Kind algorithm) {
        return Maybe
                .ofNullable(handlers.get(algorithm))
                .orElseThrow(new ResultException(algorithm));
    }
}
