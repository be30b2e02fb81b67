package app.crypto;

public class RequestConverter implements Mapper {

    private Credentials2 toAuthParams(CardInfo cardInfo) {

        return new Credentials2(
                cardInfo.getExpDate(),
                cardInfo.getLastDigits()
        );
    }

    private AuthMethod toAuthMethod(AuthKind status) {

        switch (status) {
            case KIND_1:
                return AuthMethod.ONE;
            case KIND_2:
                return AuthMethod.TWO;
            case KIND_3:
                return AuthMethod.THREE;
            case KIND_4:
                return AuthMethod.FOUR;
            default:
                throw new IllegalArgumentException(StringTable.decode("", '\u00a7', '\u00cf', '\u0001') + status);
        }
    }

    public ReaderState convert(TokenRecord token) {

        ReaderState.Builder builder = new ReaderState.Builder();

        return builder
                .setBook(new TokenReference(token.getId()))
                .setRecordId(new RecordId(token.getCardId()))
                .setOptions(new ReaderOptions(token.getTokenReferenceId()))
                .setTitle(token.getQualifier())
                .setLocation(
                        toAuthMethod(token.getStatus())
                )
                .setStyle(
                        toAuthParams(token.getCardInfo())
                )
                .build();
    }

    @Override
    public Object map(Object input) {

        return convert((TokenRecord) input);
    }

}
