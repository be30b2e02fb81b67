package app.crypto;

import com.dramevik.common.ValueSupplier;

/**
 * A card key's data objects, by tag (ConfigReader's; its other members go under hidden names).
 */
public interface CardKey extends ValueSupplier {
}
