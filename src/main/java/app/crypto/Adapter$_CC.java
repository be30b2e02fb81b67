package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class Adapter$_CC {
   public static Keystore $default$setConfig(Adapter adapter, CardIdentity identity) throws Throwable {
      Method method = Adapter.class.getMethod(StringCipher.decodeInterned("", 'Ý', '\u0001'), CardIdentity.class);
      Object[] args = new Object[]{identity};

      Object result;
      try {
         result = method.invoke(adapter, args);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }

      return (Adapter)result;
   }
}
