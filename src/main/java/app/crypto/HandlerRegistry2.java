/*
 * Exposes a map from handler classes to their rule dispatchers.
 */
package app.crypto;

import java.util.Map;

public interface HandlerRegistry2 {
    Map<Class<? extends Handler>, RuleDispatcher<?, ?>> getHandlers();
}
