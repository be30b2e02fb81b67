package com.dramevik.common;

import app.crypto.Maybe;

/**
 * Gives the value stored under a tag, if there is one.
 */
public interface ValueSupplier {

    Maybe<byte[]> tagValue(int tag);
}
