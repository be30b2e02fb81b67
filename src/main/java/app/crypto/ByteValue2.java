package app.crypto;

/**
 * A record of the card data that an EmvDataSource reads (readRecords, readRecordForTag).
 */
public interface ByteValue2 {
}
