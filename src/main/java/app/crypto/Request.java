package app.crypto;

/**
 * A request to a card session: its type and data, which RequestHandler2 maps to a session command, the kind of
 * command it asks for (CommandFactory), and the token and endpoint it is made for.
 */
public interface Request extends ContextSource {
    RequestType getType();

    byte[] getData();

    ChunkKind getAddress();
}
