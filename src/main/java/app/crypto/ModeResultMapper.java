/*
 * Maps a ResultMode to a ConfigPair of a Nonce and a DigestKind. map casts its argument and then
 * calls, by a decoded name, a public method of this class that takes a ResultMode.
 */
package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ModeResultMapper implements Mapper {
  @Override
  public Object map(Object obfuscatedSensitiveDto) {
    try {
      // An argument that is not a ResultMode fails here with ClassCastException, which is rethrown
      // unchanged.
      ResultMode mode = (ResultMode) obfuscatedSensitiveDto;
      Method method = ModeResultMapper.class.getMethod(StringCipher.decodeInterned("", 'q', '\001'), ResultMode.class);
      Object result;
      try {
        result = method.invoke(this, new Object[] { mode });
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      return (ConfigPair) result;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public ConfigPair mapModeToResult(ResultMode mode) {
    // For example, THIRD yields (Nonce.SECOND, DigestKind.THIRD). A constant with no case falls
    // through to (Nonce.THIRD, DigestKind.FOURTH), while a null mode throws NullPointerException.
    switch (mode) {
      case SECOND:
        return new ConfigPair(Nonce.FIRST, DigestKind.FIRST);
      case FIRST:
        return new ConfigPair(Nonce.FIRST, DigestKind.SECOND);
      case THIRD:
        return new ConfigPair(Nonce.SECOND, DigestKind.THIRD);
    }
    return new ConfigPair(Nonce.THIRD, DigestKind.FOURTH);
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
