/*
 * Holds three values in final public fields; create infers the type arguments, so callers need not
 * write them out.
 */
package com.brivivel.android.app.utils;

/**
 * Three values kept together, like android.util.Pair with one more.
 */
public class Triple<A, B, C> {

    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static <A, B, C> Triple<A, B, C> create(A first, B second, C third) {
        return new Triple<>(first, second, third);
    }
}
