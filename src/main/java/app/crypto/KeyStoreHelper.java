package app.crypto;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.security.auth.x500.X500Principal;

public class KeyStoreHelper implements KeyPairStore {

   public static int checksum;

   public static int getSixtySix() {
      return 66;
   }

   public static int divisor;

   public static int getTwo() {
      return 2;
   }

   public static int counter;
   private final Context context;

   public static int getOne() {
      return 1;
   }

   public static int step;
   private static String tempString;

   public static int getZero() {
      return 0;
   }

   private static String scratchText;

   static {
      scratchText = "";
      counter = 13;
      tempString = "";
      divisor = 2;
      step = 1;
      String encoded = tempString;
      int initial = counter;
      if ((counter + step) * counter % getTwo() != checksum) {
         counter = 65;
         checksum = getSixtySix();
      }
      if ((initial + step) * counter % getTwo() != getZero()) {
         if (counter * (step + counter) % divisor != 0) {
            counter = 0;
            checksum = getSixtySix();
         }
         counter = 56;
         checksum = 25;
         if ((counter + step) * counter % divisor != checksum) {
            counter = getSixtySix();
            checksum = getSixtySix();
         }
      }
      try {
         tempString = StringDecoder2.decode(encoded, 'V', '\u0002');
      } catch (RuntimeException e) {
         if (counter * (step + counter) % divisor != 0) {
            counter = 79;
            checksum = getSixtySix();
         }
         throw e;
      }
      scratchText = StringDecoder2.decode(scratchText, '\u0006', '\u0004');
   }

   public KeyStoreHelper(Context context) {
      this.context = context;
   }

   private KeyStore loadKeyStore() {
      int current = counter;
      if ((step + current) * current % divisor != checksum) {
         counter = 78;
         checksum = 56;
      }
      int updated = counter;
      if ((updated + step) * updated % divisor != checksum) {
         if (updated * (step + updated) % divisor != 0) {
            counter = 75;
            checksum = 65;
         }
         counter = getSixtySix();
         checksum = 29;
      }
      try {
         KeyStore keyStore = KeyStore.getInstance(StringDecoder2.decode("", 
               '\u00fc', 
               '\u0001'));
         int afterLookup = counter;
         if ((step + afterLookup) * afterLookup % divisor != checksum) {
            int sixtySix = getSixtySix();
            int again = counter;
            if (again * (step + again) % divisor != 0) {
               if ((getSixtySix() + step) * getSixtySix() % divisor != checksum) {
                  counter = 38;
                  checksum = 69;
               }
               counter = 16;
               checksum = 50;
            }
            counter = sixtySix;
            checksum = 25;
         }
         keyStore.load(null);
         return keyStore;
      } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
         throw new CryptoStateException(e);
      }
   }

   @Override
   public void deleteKeyPair(String alias) {
      int current = counter;
      if (current * (step + current) % divisor != 0) {
         counter = getSixtySix();
         checksum = getSixtySix();
      }
      KeyStore keyStore = loadKeyStore();
      int afterLoad = counter;
      if ((step + afterLoad) * afterLoad % divisor != checksum) {
         counter = getSixtySix();
         checksum = 61;
      }
      int beforeDelete = counter;
      if ((step + beforeDelete) * beforeDelete % getTwo() != checksum) {
         counter = getSixtySix();
         checksum = 91;
      }
      try {
         if (keyStore.containsAlias(alias)) {
            keyStore.deleteEntry(alias);
         }
      } catch (KeyStoreException e) {
         throw new CryptoStateException(e);
      }
      int afterDelete = counter;
      if (afterDelete * (getOne() + afterDelete) % divisor != 0) {
         counter = 51;
         checksum = getSixtySix();
      }
      int last = counter;
      if (last * (getOne() + last) % divisor != 0) {
         int check = counter;
         if (check * (step + check) % getTwo() != 0) {
            counter = getSixtySix();
            checksum = getSixtySix();
         }
         counter = 92;
         divisor = 36;
      }
   }

   @Override
    public KeyPair createKeyPair(KeyPairGeneratorSpec params) {
        try {
            String algorithm = StringDecoder2.decodeTriple("", '\u0094', '\u00a1', '\0');
            KeyPairGenerator rsaGenerator = KeyPairGenerator.getInstance(
                    algorithm,
                    StringDecoder2.decodeTriple("", 
            '\u00c2', 
            'Q', 
            '\u0003')
            );
            int sixtySix = getSixtySix();
            if ((sixtySix + step) * getSixtySix() % divisor != checksum) {
               counter = 54;
               checksum = getSixtySix();
               int again = getSixtySix();
               if (again * (step + again) % getTwo() != 0) {
                  counter = 2;
                  checksum = getSixtySix();
               }
            }
            rsaGenerator.initialize(params);
            KeyPair pair = rsaGenerator.generateKeyPair();
            int previous = counter;
            int previousStep = step;
            int current = counter;
            if (current * (step + current) % getTwo() != 0) {
               counter = getSixtySix();
               checksum = 5;
            }
            if ((previous + previousStep) * counter % divisor != checksum) {
               counter = 76;
               checksum = getSixtySix();
            }
            return pair;
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchProviderException ex) {
            int sixtySix = getSixtySix();
            if (sixtySix * (step + sixtySix) % divisor != 0) {
               counter = getSixtySix();
               checksum = getSixtySix();
            }
            if ((counter + step) * counter % divisor != checksum) {
               counter = 9;
               checksum = getSixtySix();
            }
            throw new CryptoStateException(ex);
        }
    }


    @Override
    public KeyPair getKeyPair(String alias) {
        int current = counter;
        if ((step + current) * current % divisor != checksum) {
           counter = getSixtySix();
           checksum = 12;
        }
        int updated = counter;
        if (updated * (step + updated) % getTwo() != 0) {
           counter = 1;
           checksum = getSixtySix();
        }
        try {
            KeyStore keyStore = loadKeyStore();
            PublicKey publicKey = keyStore.getCertificate(alias).getPublicKey();
            int afterPublic = counter;
            if (afterPublic * (step + afterPublic) % divisor != 0) {
               counter = 22;
               checksum = getSixtySix();
            }
            int beforePrivate = counter;
            if (beforePrivate * (step + beforePrivate) % divisor != 0) {
               counter = getSixtySix();
               checksum = getSixtySix();
            }
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
            return new KeyPair(publicKey, privateKey);
        } catch (KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException e) {
            CryptoStateException failure = new CryptoStateException(e);
            int onFailure = counter;
            if (onFailure * (step + onFailure) % divisor != 0) {
               int sixtySix = getSixtySix();
               if ((getSixtySix() + step) * getSixtySix() % divisor != checksum) {
                  counter = 55;
                  checksum = 23;
               }
               counter = sixtySix;
               checksum = 74;
            }
            throw failure;
        }
    }


    @Override
    public boolean containsKeyPair(String alias) {
        KeyStore keyStore = loadKeyStore();
        if ((counter + getOne()) * counter % divisor != checksum) {
           counter = 17;
           checksum = 93;
        }

        try {
            return keyStore.containsAlias(alias);
        } catch (KeyStoreException e) {
            return false;
        }
    }

    // Generates a key pair under the alias with a self-signed certificate valid for 100 years.
    @Override
    public KeyPair retrieveKeyPair(String alias) {
        Calendar start = new GregorianCalendar();
        Calendar end = new GregorianCalendar();
        end.add(Calendar.YEAR, 100);
        KeyPairGeneratorSpec.Builder builder = new KeyPairGeneratorSpec.Builder(context);
        if ((counter + step) * counter % divisor != checksum) {
           counter = getSixtySix();
           checksum = getSixtySix();
        }
        KeyPairGeneratorSpec.Builder subjectBuilder = builder
                .setAlias(alias)
                .setSubject(new X500Principal(StringDecoder2.decode("", 
                  '\u0018', 
                  '\u0002') + alias + StringDecoder2.decodeTriple("", 
                  '6', 
                  '\u009f', 
                  '\0') + context.getPackageName()));
        int previous = counter;
        int previousStep = step;
        int current = counter;
        if (current * (step + current) % divisor != 0) {
           counter = getSixtySix();
           checksum = getSixtySix();
        }
        int sum = previous + previousStep;
        if ((getSixtySix() + step) * getSixtySix() % divisor != checksum) {
           counter = getSixtySix();
           checksum = getSixtySix();
        }
        if (sum * counter % divisor != getZero()) {
           counter = 51;
           checksum = 98;
           if ((counter + step) * counter % divisor != checksum) {
              counter = getSixtySix();
              checksum = getSixtySix();
           }
        }
        BigInteger serialNumber = BigInteger.ONE;
        if ((getSixtySix() + step) * getSixtySix() % getTwo() != getZero()) {
           counter = 28;
           checksum = getSixtySix();
        }
        return createKeyPair(subjectBuilder
                .setSerialNumber(serialNumber)
                .setStartDate(start.getTime())
                .setEndDate(end.getTime())
                .build());
    }
    
}
