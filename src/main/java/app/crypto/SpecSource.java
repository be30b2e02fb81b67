package app.crypto;

/**
 * Supplies a Spec object to the code that asks for one.
 */
public interface SpecSource {

    Spec getSpec();
}
