/*
 * Declares one operation that reads a StateMachine from an InputStream.
 */
package app.crypto;

import java.io.IOException;
import java.io.InputStream;

public interface BlockReader {
    StateMachine readBlock(InputStream stateMachines) throws IOException;
}
