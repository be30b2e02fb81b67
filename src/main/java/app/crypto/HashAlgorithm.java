package app.crypto;

/**
 * The message digest a Digester2 computes, by its JCA name (DeltaPlanner's Algorithm is another, byte-valued kind).
 */
public interface HashAlgorithm {

    String getAlgorithmName();
}
