package m.n.c;

import java.io.Serializable;

/**
 * Short name of kotlin.jvm.internal.Lambda, the base of compiled lambdas: it only carries the arity.
 * It is not a kotlin Lambda itself, so that Java subclasses can implement a typed Function0&lt;T&gt;
 * (a raw kotlin Lambda would make them inherit kotlin.Function twice with different arguments).
 */
public abstract class Lambda implements Serializable {
    private final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
