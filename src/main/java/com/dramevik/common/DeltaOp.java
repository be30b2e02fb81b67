package com.dramevik.common;

import java.util.Map;

/**
 * One change to a map of tag entries; the values of the previous state are at hand through
 * {@code values}.
 */
public interface DeltaOp {

    void apply(Map tlvs, ValueSupplier values);
}
