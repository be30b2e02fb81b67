/*
 * Unchecked exception carrying only a message string, with no cause.
 */
package app.crypto;

public class EngineException extends RuntimeException
{
    public EngineException(String messageString)
    {
       super(messageString);
    }
}
