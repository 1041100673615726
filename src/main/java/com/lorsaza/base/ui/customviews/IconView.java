/*
 * Text view that sets its typeface from the icon font asset when it is constructed. The typeface
 * comes from a Kotlin lazy holder, so the asset is read on first use and kept for later calls to
 * getIconTypeface. That first use is the constructor's own setTypeface call. The shorter
 * constructors pass through a mask constructor into the three-argument one, which does the work.
 */
package com.lorsaza.base.ui.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;

/**
 * Text view that renders its text with the icon font from the assets.
 */
public final class IconView extends AppCompatTextView {

    /**
     * Property reference describing iconTypeface; getIconTypeface reads entry 0 but does not use
     * it to get the value.
     */
    public static final KProperty[] properties;

    static {
        KProperty[] array = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IconView.class), "iconTypeface", "getIconTypeface()Landroid/graphics/Typeface;");
        Reflection.property1(reference);
        array[0] = reference;
        properties = array;
    }

    public final Lazy typefaceLazy;

    public final Typeface getIconTypeface() {
        Lazy lazy = typefaceLazy;
        KProperty property = properties[0];
        return (Typeface) lazy.getValue();
    }

    public IconView(Context context) {
        // Mask 6 sets bits 2 and 4, so both attrs and defStyleAttr take their defaults, null and
        // 0.
        this(context, null, 0, 6, null);
    }

    public IconView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and only replaces defStyleAttr with 0.
        this(context, attrs, 0, 4, null);
    }

    // Bit 2 of the mask selects the default for attrs, bit 4 the default for defStyleAttr.
    public IconView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public IconView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        // The lambda captures context, so the font is read from that context's assets on the first
        // getValue call, and later calls return the cached typeface.
        typefaceLazy = LazyKt.lazy(new Function0<Typeface>() {
            @Override
            public Typeface invoke() {
                return Typeface.createFromAsset(context.getAssets(), "lqticon.ttf");
            }
        });
        // This must come after typefaceLazy is assigned. getIconTypeface reads that field, which
        // is null until then.
        setTypeface(getIconTypeface());
    }
}
