package com.dramevik.common.function;

/**
 * Tells whether a value matches.
 *
 * @param <T> the type of the value
 */
public interface Predicate<T> {

    boolean apply(T input);
}
