/*
 * Exposes a map from handler type to the parameter converter for T.
 */
package app.crypto;

import java.util.Map;

public interface KeyRegistry<T extends PayloadHolder> {
	Map<HandlerType, ParamConverter<T>> getEntries();
}
