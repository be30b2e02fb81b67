package com.dramevik.common.function;

/**
 * Supplies a value each time it is asked.
 *
 * @param <T> the type of the value
 */
public interface Supplier<T> {

    T get();
}
