/*
 * Shared guard for cipher inputs: a null or empty array makes Validate.isTrue throw
 * IllegalArgumentException naming the input.
 */
package com.albedor.android.girders.core.crypto;

public class Checks
{
    public static void requireNonEmpty(final byte[] value, final String errorMessage) throws IllegalStateException
    {
        org.apache.commons.lang3.Validate.isTrue((value != null && value.length > 0), "Encryption %s should not be null or empty", new Object[]{errorMessage});
    }
}
