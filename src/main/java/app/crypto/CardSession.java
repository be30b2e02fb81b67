/*
 * Declares the queries a card session answers (labels, reader id, ATR, policy, attributes and
 * label) and a way to open a command from a string. Every method may throw IllegalAccessException
 * or NoSuchMethodException, so callers must handle both.
 */
package app.crypto;

import java.util.List;
import java.util.Map;

public interface CardSession {
    List<Labeled2> getLabels() throws IllegalAccessException, NoSuchMethodException;

    String getReaderId() throws IllegalAccessException, NoSuchMethodException;

    String getAtr() throws IllegalAccessException, NoSuchMethodException;

    KeyDerivation getPolicy() throws IllegalAccessException, NoSuchMethodException;

    Map<AttributeKey, AttributeValue> getAttributes(TlvValue context) throws IllegalAccessException, NoSuchMethodException;

    String getLabel() throws IllegalAccessException, NoSuchMethodException;

    /**
     * The single string argument may, by its parameter name, be either a selector or a command.
     */
    ProcessContext openCommand(String selectorOrCommand) throws IllegalAccessException, NoSuchMethodException;
}
