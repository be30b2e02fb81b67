package com.dramevik.common.function;

/**
 * Turns a value into another.
 *
 * @param <T> the type of the input
 * @param <R> the type of the result
 */
public interface Function<T, R> {

    R apply(T input);
}
