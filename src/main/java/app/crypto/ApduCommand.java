/*
 * Declares factories that build a Block from an AID, name, hex, raw bytes, indexed name or text,
 * and narrows the inherited createFrom and name methods.
 */
package app.crypto;

public interface ApduCommand extends SlotKey, Signer {

    Block fromAid(byte... version) throws IllegalAccessException, NoSuchMethodException;

    Block fromName(String name);

    Block fromHex(String hex);

    Block fromBytes(byte... bytes) throws IllegalAccessException, NoSuchMethodException;

    Block fromNameWithIndex(String name, int index);

    @Override
    Operand createFrom(byte[] bytes) throws IllegalAccessException, NoSuchMethodException;

    Block fromText(String text);

    @Override
    String name();
}
