package app.crypto;

import java.util.Locale;

public class SpecConverter implements Mapper {
  private final InfoMapper provider;

  public SpecConverter(InfoMapper provider) {
    super();
    this.provider = provider;
  }

  private EncryptedCardData createSpec(CharSnapshot snapshot, Padding padding, KeyValue pair) {
    PayloadHeader header = new PayloadHeader();
    header.setContentType(ContentType.of(pair.getKey()));
    header.setTransportFormat(TransportFormat.DEFAULT);
    return new EncryptedCardData(new String(snapshot.getChars()), this.mapPadding(padding), pair.getValue(), header);
  }

  private PresentationType mapDigest(AuthStore digest) {
    switch(digest) {
      case DIGEST_A: {
        return PresentationType.ALGO_A;
      }
      case DIGEST_B: {
        return PresentationType.ALGO_B;
      }
    }

    throw new IllegalArgumentException(StringTable.decode("", 'e', '\u00d9', '\u0001') + digest);
  }

  private CardInputMethod mapKeyType(KeyType keyType) {
    switch(keyType) {
      case KEY_TYPE_A: {
        return CardInputMethod.KIND_A;
      }
      case KEY_TYPE_B: {
        return CardInputMethod.KIND_B;
      }
      case KEY_TYPE_C: {
        return CardInputMethod.KIND_C;
      }
      case KEY_TYPE_D: {
        return CardInputMethod.KIND_D;
      }
    }

    throw new IllegalArgumentException(StringTable.decodeShort("", '.', '\u0002') + keyType);
  }

  private PaymentScheme mapPadding(Padding padding) {
    switch(padding) {
      case PADDING_E: {
        return PaymentScheme.SCHEME_E;
      }
      case PADDING_A: {
        return PaymentScheme.SCHEME_A;
      }
      case PADDING_B: {
        return PaymentScheme.SCHEME_B;
      }
      case PADDING_C: {
        return PaymentScheme.SCHEME_C;
      }
      case PADDING_D: {
        return PaymentScheme.SCHEME_D;
      }
    }

    throw new IllegalArgumentException(StringTable.decodeShort("", 'P', '\u0002') + padding);
  }

  private String mapLocale(Locale locale) {
    return locale.getLanguage() + StringTable.decode("", '\u0016', 'V', '\0') + locale.getCountry();
  }

  public EnrollmentRequest convert(Triple2<AuthSettings, KeyValue, CipherSpec> triple) {
    AuthSettings config = triple.getFirst();
    return new EnrollmentRequest(this.createSpec(config.getTimeouts(), config.getFlags(), triple.getSecond()), this.mapKeyType(config.getCredentials()), this.mapLocale(config.getLocale()), this.provider.mapToInfo(triple.getThird()), new TokenRequest(this.mapDigest(config.getStore())));
  }

  @Override
  public Object map(Object input) {
    return this.convert(((Triple2)input));
  }
}
