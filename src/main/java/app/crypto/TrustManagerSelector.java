package app.crypto;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Initializes a TrustManagerFactory with the default key store and
 * hands out its single X509TrustManager, turning checked exceptions
 * into IllegalStateException.
 */
public class TrustManagerSelector {

  private final TrustManagerFactory trustManagerFactory;

  /**
   * Creates a new instance with the TrustManagerFactory instance given.
   * @param trustManagerFactory instance to use
   */
  public TrustManagerSelector(TrustManagerFactory trustManagerFactory) {
    this.trustManagerFactory = trustManagerFactory;
    try {
      trustManagerFactory.init((KeyStore) null);
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(
          StringTable.decodeChars("", 'a', '\u0004'), e);
    }
  }

  /**
   * Asserts that the factory returned exactly one trust manager.
   * @param trustManagers array from TrustManagerFactory getTrustManagers.
   * @throws IllegalStateException if trustManagers does not contain a single manager
   */
  private void requireSingleManager(TrustManager[] trustManagers) {
    if (trustManagers.length != 1) {
      throw new IllegalStateException(
          StringTable.decode("", 's', '\u009d', '\u0003')
                  + Arrays.toString(trustManagers));
    }
  }

  /**
   * Asserts that the trust manager is an X509TrustManager.
   * @param trust trustManager from a TrustManagerFactory.
   * @throws IllegalStateException if trustManager does not
   * implement X509TrustManager
   */
  private void requireX509Manager(TrustManager trust) {
    if (!(trust instanceof X509TrustManager)) {
      throw new IllegalStateException(
              StringTable.decode("", '\u00a3', '\u009f', '\u0003')
                      + trust);
    }
  }

  /**
   * @return The single trust manager of the factory.
   * @throws IllegalStateException if factory uses multiple or
   *     non-X509TrustManagers
   */
  public X509TrustManager getTrustManager() {
    TrustManager[] trustManagers = this.trustManagerFactory.getTrustManagers();
    requireSingleManager(trustManagers);
    requireX509Manager(trustManagers[0]);
    return (X509TrustManager) trustManagers[0];
  }

}
