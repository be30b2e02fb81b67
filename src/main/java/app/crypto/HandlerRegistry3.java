/*
 * Builds a fresh map on each call, linking the three HandlerType constants to new converter
 * instances, so callers never share the map or the handler objects.
 */
package app.crypto;

import java.util.HashMap;
import java.util.Map;

public class HandlerRegistry3 implements KeyRegistry<ChallengeSource> {
  @Override
  public Map<HandlerType, ParamConverter<ChallengeSource>> getEntries() {
    Map<HandlerType, ParamConverter<ChallengeSource>> map = new HashMap<>();
    map.put(HandlerType.FIRST, new ChainResolver<>());
    map.put(HandlerType.SECOND, new HandshakeHandler<>());
    map.put(HandlerType.THIRD, new FallbackHandler<>());
    return map;
  }
}
