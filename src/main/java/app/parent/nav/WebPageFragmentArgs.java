/*
 * Holds the single url argument of a web page screen and rebuilds it from a navigation bundle
 * through the shared factory. Equality and hashing follow the url alone, and a null url hashes to
 * 0.
 */
package app.parent.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebPageFragmentArgs implements NavArgs {
    public static final ArgsFactory factory = new ArgsFactory(null);

    public final String url;

    public WebPageFragmentArgs(String url) {
        this.url = url;
    }

    public static final WebPageFragmentArgs fromBundle(Bundle bundle) {
        return factory.fromBundle(bundle);
    }

    public int hashCode() {
        String str = this.url;
        return str != null ? str.hashCode() : 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof WebPageFragmentArgs) && Intrinsics.areEqual((Object) this.url, (Object) ((WebPageFragmentArgs) obj).url)) {
            return true;
        }
        return false;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("WebPageFragmentArgs(url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }

    public static final class ArgsFactory {
        public ArgsFactory(DefaultConstructorMarker marker) {
        }

        public final WebPageFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            // Sets the class loader before reading, so stored values are unpacked with this app's
            // classes.
            bundle.setClassLoader(WebPageFragmentArgs.class.getClassLoader());
            // Requires the key but not a value, so a key stored as null gives a null url; a
            // missing key throws.
            if (bundle.containsKey("url")) {
                return new WebPageFragmentArgs(bundle.getString("url"));
            }
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
    }
}
