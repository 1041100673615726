/*
 * Initializer for the manager's singleton lazy: each call builds a fresh AlmeNexManager through
 * the marker constructor, and the lazy keeps only the first result.
 */
package app.almenex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ManagerFactory extends Lambda<AlmeNexManager> implements Function0<AlmeNexManager> {

    @Override
    public AlmeNexManager invoke() {
        return new AlmeNexManager(null);
    }


    public static final ManagerFactory INSTANCE = new ManagerFactory();

    public ManagerFactory() {
        super(0);
    }
}
