/*
 * Defines a factory that returns Java security engine objects by algorithm name, one method for
 * each service type. Every method declares NoSuchProviderException, so callers must handle a
 * requested provider that is not available.
 */
package app.crypto;

import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

public interface ProviderFactory2 {
   /**
    * Declares no NoSuchAlgorithmException, so an unknown certificate type surfaces as
    * CertificateException.
    */
   CertificateFactory getCertificateFactory(String algorithm) throws NoSuchProviderException, CertificateException;

   SecretKeyFactory getSecretKeyFactory(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

   /**
    * Converts public and private key specs, while getSecretKeyFactory handles symmetric secret
    * keys.
    */
   KeyFactory getKeyFactory(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

   /**
    * Generates new parameter sets, whereas getAlgorithmParameters holds and encodes existing ones.
    */
   AlgorithmParameterGenerator getAlgorithmParameterGenerator(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

   KeyPairGenerator getKeyPairGenerator(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

   MessageDigest getMessageDigest(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

   AlgorithmParameters getAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

   Mac getMac(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

   KeyAgreement getKeyAgreement(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

   KeyGenerator getKeyGenerator(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

   Signature getSignature(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

   /**
    * Also declares NoSuchPaddingException for a transformation such as "AES/CBC/PKCS5Padding"
    * whose padding scheme is unavailable.
    */
   Cipher getCipher(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException;
}
