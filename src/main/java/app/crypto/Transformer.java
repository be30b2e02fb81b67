package app.crypto;

/**
 * Turns an action, a token, a device and a secret into a Stage.
 */
public interface Transformer {

    Stage transform(Tag2 action, Token2 context, Device params,
            Secret accountId);
}
