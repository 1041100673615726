package h.a0;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.appbase.core.listeners.BaseView;
import com.digitaleye.parentapp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixvitia.parent.App;

import kotlin.LazyKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;

/**
 * Static bridges: kotlin's lazy() and compareValues(), and BaseView's default-argument forms.
 * In the BaseView forms bit i of mask set means argument i (after the view) takes its default.
 */
public final class w {
    private w() {
    }

    /** lazy(initializer) */
    public static <T> m.Lazy<T> a(Function0<? extends T> initializer) {
        final kotlin.Lazy<T> lazy = LazyKt.lazy(initializer);
        return new m.Lazy<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }

    /** compareValues(first, second) */
    public static <T extends Comparable<?>> int a(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** navigate(id, args = null) */
    public static void a(BaseView view, int id, Bundle args, int mask, Object unused) {
        view.navigate(id, (mask & 2) != 0 ? null : args);
    }

    /** showLoading(message from resId = R.string.loading) */
    public static void a(BaseView view, int resId, int mask, Object unused) {
        view.showLoading(App.getInstance().getString((mask & 1) != 0 ? R.string.loading : resId));
    }

    /** showDialog(title = null, message, positive = null, onPositive = null, negative = null, onNegative = null, close = false, cancel = true) */
    @SuppressWarnings("unchecked")
    public static void a(BaseView view, String title, String message, String positiveText, Function0<?> onPositive,
                         String negativeText, Function0<?> onNegative, boolean close, boolean cancel, int mask, Object unused) {
        view.showDialog((mask & 1) != 0 ? null : title,
                message,
                (mask & 4) != 0 ? null : positiveText,
                (mask & 8) != 0 ? null : (Function0<kotlin.Unit>) onPositive,
                (mask & 16) != 0 ? null : negativeText,
                (mask & 32) != 0 ? null : (Function0<kotlin.Unit>) onNegative,
                (mask & 64) == 0 && close,
                (mask & 128) != 0 || cancel);
    }

    /**
     * Pager inside a bottom sheet: on each page change the sheet is laid out again, so its behavior
     * finds the nested scrolling child of the page now shown.
     */
    public static void a(final ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (View v = pager; v.getParent() instanceof View; ) {
                    v = (View) v.getParent();
                    if (v.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                            && ((CoordinatorLayout.LayoutParams) v.getLayoutParams()).getBehavior() instanceof BottomSheetBehavior) {
                        v.requestLayout();
                        return;
                    }
                }
            }
        });
    }
}
