/*
 * Declares a source of card and transaction data. It offers byte arrays such as identifiers,
 * records, a certificate and a signature, and also a counter, an amount, a country code, a
 * timestamp, a status byte, an online flag, a tag map and tag lists.
 */
package app.crypto;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Because it extends Runnable2, every implementation must also provide execute.
 */
public interface EmvDataSource extends Runnable2 {

    /**
     * Most readers declare IllegalAccessException and NoSuchMethodException, so callers must
     * handle both. readDigest, readExpiry, readCountry, readCommonData, readApplicationLabel and
     * isOnline declare none.
     */
    byte[] readAid()
        throws IllegalAccessException, NoSuchMethodException;

    byte[] readAuthData() throws IllegalAccessException, NoSuchMethodException;

    byte[] readCertificate()
        throws IllegalAccessException, NoSuchMethodException;

    int readCounter()
        throws IllegalAccessException, NoSuchMethodException;

    byte[] readCvmList()
        throws IllegalAccessException, NoSuchMethodException;

    byte[] readDigest();

    byte[] readExpiry();

    int readCountry();

    BigDecimal readAmount()
        throws IllegalAccessException, NoSuchMethodException;

    byte[] readTrackData()
        throws IllegalAccessException, NoSuchMethodException;

    byte[] readIssuerData()
        throws IllegalAccessException, NoSuchMethodException;

    byte[] readPan()
        throws IllegalAccessException, NoSuchMethodException;

    KeyMaterial7 readPublicKey()
        throws IllegalAccessException, NoSuchMethodException;

    byte[] readRecordA()
        throws IllegalAccessException, NoSuchMethodException;

    byte[] readRecordB()
        throws IllegalAccessException, NoSuchMethodException;

    byte[] readRecordC()
        throws IllegalAccessException, NoSuchMethodException;

    /**
     * Returns the record for the given tag, while readRecords lists the tags.
     */
    byte[] readRecordForTag(ByteValue2 tag)
        throws IllegalAccessException, NoSuchMethodException;

    List<ByteValue2> readRecords() throws IllegalAccessException, NoSuchMethodException;

    byte[] readSignature()
        throws IllegalAccessException, NoSuchMethodException;

    /**
     * The only reader whose result depends on an argument, here the CapabilityFlags passed in.
     */
    Map<Tag, Value> readTagMap(final CapabilityFlags flags)
        throws IllegalAccessException, NoSuchMethodException;

    List<Finding> readTagList()
        throws IllegalAccessException, NoSuchMethodException;

    List<Finding> readPdolTags()
        throws IllegalAccessException, NoSuchMethodException;

    byte[] readCommonData();

    boolean readFlag()
        throws IllegalAccessException, NoSuchMethodException;

    byte[] readApplicationLabel();

    byte readStatusByte()
        throws IllegalAccessException, NoSuchMethodException;

    boolean isOnline();

    long readTimestamp()
        throws IllegalAccessException, NoSuchMethodException;
}
