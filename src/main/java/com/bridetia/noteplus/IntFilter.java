package com.bridetia.noteplus;

/**
 * Predicate on one int that returns true when the value passes.
 */
public interface IntFilter {
    boolean test(int i);
}
