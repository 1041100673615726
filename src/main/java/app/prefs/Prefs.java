/*
 * Writes a single key-value pair into SharedPreferences, choosing the editor put method from the
 * value's runtime type. Each branch opens its own editor, stores the value and calls apply, so the
 * in-memory change is visible at once while the disk write happens in the background.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class Prefs {
    public static final Prefs INSTANCE = new Prefs();

    public final void putValue(SharedPreferences $this$set, String key, Object value) {
        // A null receiver or key is reported through Intrinsics.checkNotNullParameter, which throws a
        // NullPointerException.
        if ($this$set == null) {
            Intrinsics.checkNotNullParameter($this$set, "$this$set");
            throw null;
        } else if (key == null) {
            Intrinsics.checkNotNullParameter(key, "key");
            throw null;
        } else {
            // Null is grouped with String, so a null value goes through putString; this test must
            // come first because null matches none of the later instanceof checks and would
            // otherwise throw.
            if (value instanceof String || value == null) {
                SharedPreferences.Editor editor = $this$set.edit();
                Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
                editor.putString(key, (String)value);
                editor.apply();
            } else if (value instanceof Integer) {
                SharedPreferences.Editor editor = $this$set.edit();
                Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
                editor.putInt(key, ((Number)value).intValue());
                editor.apply();
            } else if (value instanceof Boolean) {
                SharedPreferences.Editor editor = $this$set.edit();
                Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
                editor.putBoolean(key, ((Boolean)value).booleanValue());
                editor.apply();
            } else if (value instanceof Float) {
                SharedPreferences.Editor editor = $this$set.edit();
                Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
                editor.putFloat(key, ((Number)value).floatValue());
                editor.apply();
            } else if (value instanceof Long) {
                SharedPreferences.Editor editor = $this$set.edit();
                Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
                editor.putLong(key, ((Number)value).longValue());
                editor.apply();
            } else {
                // Any other type, for example a Short or a Set, reaches this branch and nothing is
                // written.
                throw new UnsupportedOperationException("Not yet implemented");
            }
        }
    }
}
