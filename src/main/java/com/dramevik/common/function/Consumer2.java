package com.dramevik.common.function;

/**
 * Takes two values and returns nothing.
 *
 * @param <A> the type of the first value
 * @param <B> the type of the second value
 */
public interface Consumer2<A, B> {

    void accept(A first, B second);
}
