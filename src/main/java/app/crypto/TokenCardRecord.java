package app.crypto;

public class TokenCardRecord {

    public TokenCardRecord(CardType arg0, ResourceId arg1, Token2 arg2, CardLabel arg3) {
    }
}
