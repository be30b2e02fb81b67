/*
 * Builds a DEFAULT-type CardData2 from a CharKeyBuffer's copyChars() result and its key A followed
 * by key B.
 */
package app.crypto;

public class MessageConverter implements Mapper {
    private char[] toCharArray(CharKeyPair buffer) {
        return ByteArrays.concat(buffer.getKeyA(), buffer.getKeyB());
    }

    public CardData2 convert(CharKeyBuffer buffer) {
        return new CardData2(
                CardType.DEFAULT,
                buffer.copyChars(),
                toCharArray(buffer.getKeys())

        );
    }

    @Override
    public Object map(Object obj) {
        // An argument that is not a CharKeyBuffer fails with ClassCastException.
        return convert(((CharKeyBuffer)obj));
    }
}
