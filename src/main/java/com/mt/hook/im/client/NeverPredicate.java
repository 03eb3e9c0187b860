/*
 * Guava Predicate singleton whose apply returns false for every input, including null; the private
 * constructor keeps it to one instance.
 */
package com.mt.hook.im.client;

import com.google.common.base.Predicate;

public final class NeverPredicate implements Predicate {

    public static final NeverPredicate INSTANCE = new NeverPredicate();

    private NeverPredicate() {
    }

    @Override
    public final boolean apply(Object input) {
        return false;
    }

}
