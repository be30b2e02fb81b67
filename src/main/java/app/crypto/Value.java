package app.crypto;

/**
 * A value of the tag map that an EmvDataSource reads (readTagMap).
 */
public interface Value {
}
