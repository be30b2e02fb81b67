package app.crypto;

/**
 * The payment components' templates (ComponentRegistry's).
 */
public interface TemplateSource {
}
