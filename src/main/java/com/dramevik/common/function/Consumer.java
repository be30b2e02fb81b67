package com.dramevik.common.function;

/**
 * Takes a value and returns nothing.
 *
 * @param <T> the type of the value
 */
public interface Consumer<T> {

    void accept(T value);
}
