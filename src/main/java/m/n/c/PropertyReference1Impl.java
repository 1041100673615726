package m.n.c;

import kotlin.reflect.KDeclarationContainer;

/** Short name of kotlin.jvm.internal.PropertyReference1Impl. */
public class PropertyReference1Impl extends kotlin.jvm.internal.PropertyReference1Impl implements m.p.KProperty {
    public PropertyReference1Impl(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
