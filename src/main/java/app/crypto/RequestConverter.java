package app.crypto;

public class RequestConverter implements Mapper {

    private Credentials2 toAuthParams(CardSummary cardInfo) {

        return new Credentials2(
                cardInfo.getExpDate(),
                cardInfo.getLastDigits()
        );
    }

    private AuthMethod toAuthMethod(CardStatus status) {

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

    public ReaderState convert(CardInfo token) {

        ReaderState.Builder builder = new ReaderState.Builder();

        return builder
                .setBook(new TokenReference(token.getId()))
                .setRecordId(new CardIdRequest(token.getCardId()))
                .setOptions(new ReaderOptions(token.getTokenReferenceId()))
                .setTitle(token.getQualifier())
                .setLocation(
                        toAuthMethod(token.getStatus())
                )
                .setStyle(
                        toAuthParams(token.getTokenMetadata())
                )
                .build();
    }

    @Override
    public Object map(Object input) {

        return convert((CardInfo) input);
    }

}
