/*
 * Picks the data-binding object for an inflated layout from the layout resource id and the root
 * view's tag. The static table gives each of 35 layouts a case number from 1 to 35. getDataBinder
 * looks up that number, requires the root view's tag to be exactly "layout/<name>_0" for that
 * layout, and constructs the matching binding class. getLayoutId goes the other way: it turns such
 * a tag back into a resource id by reflection on R.layout, and accepts it only if the table lists
 * it. collectDependencies names the base-adapters mapper as the single dependency, and the
 * multi-view overload never builds a binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.digitaleye.parentapp.R;

import app.databinding2.ListFragmentBindingImpl;
import app.databinding2.PhoneLoginBindingImpl;
import app.databinding2.FloatingButtonsBindingImpl;
import app.databinding2.StudentStatusBinding;
import app.databinding2.ThemeBinding;
import app.databinding2.ContactDetailsBinding;
import app.databinding2.UserInfoBindingImpl;
import app.databinding2.DashboardBindingImpl;
import app.databinding2.PinVerificationBindingImpl;
import app.databinding2.ContactFormBindingImpl;
import app.databinding2.FragmentSplashBinding;
import app.databinding2.StudentTabsBinding;
import app.databinding2.EmailFormBindingImpl;
import app.databinding2.StudentDetailBindingImpl;
import app.databinding2.CoordinatorBinding;
import app.databinding2.ProgressTextBinding;
import app.databinding2.ContactItemBindingImpl;
import app.databinding2.StudentItemBindingImpl;
import app.databinding2.NotificationItemBindingImpl;
import app.databinding2.StopItemBindingImpl;
import app.databinding2.SearchListBinding;
import app.databinding2.CountryItemBindingImpl;
import app.databinding2.SpinnerStudentlistUpdateBoardPointBindingImpl;
import app.databinding2.StopDetailsItemBindingImpl;
import app.databinding2.StopDetailsBinding;
import app.databinding2.PagerBindingImpl;
import app.databinding2.StudentCardBindingImpl;
import app.databinding2.StudentDetailsSheetBindingImpl;
import app.databinding2.StudentInfoBinding;
import app.databinding2.StudentListItemBindingImpl;
import app.databinding2.CalendarScreenBindingImpl;
import app.databinding2.TimelineItemBindingImpl;
import app.databinding2.MainActivityBinding;
import app.databinding2.ToolbarCoordinatorBinding;
import app.databinding2.HomeBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The only state is the static lookup table, filled once when the class loads and only read
 * afterwards, so every instance answers the same way.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index used below.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // The capacity of 35 equals the number of entries put below, so the array never has to
        // grow. Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, and
        // both getDataBinder and getLayoutId read a result of 0 or less as a layout this mapper
        // does not handle.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);
        // Each number here must match a case in getDataBinder that checks the same layout name.
        // For example, R.layout.activity_main maps to 1, case 1 expects the tag
        // "layout/activity_main_0", and it builds a MainActivityBinding; adding a layout takes an
        // entry here plus a case with the same number and tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_itme_layout, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_theme_dialogue_layout, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_fragment, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dash_board, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otpverification, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_detail, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tabed_student_details, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_technical_support, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_boarding_point, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_page, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_layout, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_student_list_item, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_itemlist, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_stop_adapter_layout, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_stop_dialogue_layout, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_custom_layout, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_studentlist_update_board_point, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stop_details_item, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stops_details_fragment, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_details_bootomsheet, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_details_header, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_details_sheet, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_itemlist_map, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_list_item, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_fragment, 34);
        // Numbers must stay unique and positive; two layouts with the same number would both reach
        // one case and fail that case's tag check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_recycler_items, 35);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for its single element.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // A new instance of the base-adapters mapper is created on every call; this mapper keeps
        // no reference to it.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Single-root lookup: table number first, then a tag check, then construction of the binding
     * class chosen by the number.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // A layoutId that is not in the table yields 0 here, because that is SparseIntArray's
        // default for a missing key.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            // A null result means this mapper has no binding for the layout; no check is made on
            // the view in that case.
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            // For a layout in the table, a root view without a tag is a hard error, not a null
            // result, so a caller never mistakes a broken inflate for an unsupported layout.
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only one exact tag ending in "_0". Tracing fragment_login: the table
        // gives 9; the tag "layout/fragment_login_0" yields a PhoneLoginBindingImpl, while any
        // other tag, such as "layout/fragment_login_1", throws IllegalArgumentException with the
        // received tag in the message.
        switch (localizedLayoutId) {
            case 1:
                // equals is called on the literal, so a tag object of another type simply fails
                // the comparison and reaches the throw below, with no ClassCastException.
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_privacy_policy_0".equals(tag)) {
                    return new ToolbarCoordinatorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
            case 3:
                if ("layout/app_bar_main_0".equals(tag)) {
                    return new HomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
            case 4:
                if ("layout/carousel_itme_layout_0".equals(tag)) {
                    return new StudentStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for carousel_itme_layout is invalid. Received: " + tag);
            case 5:
                if ("layout/change_theme_dialogue_layout_0".equals(tag)) {
                    return new ThemeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for change_theme_dialogue_layout is invalid. Received: " + tag);
            case 6:
                if ("layout/contact_fragment_0".equals(tag)) {
                    return new ContactDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for contact_fragment is invalid. Received: " + tag);
            case 7:
                if ("layout/fragment_about_0".equals(tag)) {
                    return new UserInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
            case 8:
                if ("layout/fragment_dash_board_0".equals(tag)) {
                    return new DashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dash_board is invalid. Received: " + tag);
            case 9:
                if ("layout/fragment_login_0".equals(tag)) {
                    return new PhoneLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            case 10:
                if ("layout/fragment_notification_list_0".equals(tag)) {
                    return new ListFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
            case 11:
                if ("layout/fragment_otpverification_0".equals(tag)) {
                    return new PinVerificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_otpverification is invalid. Received: " + tag);
            case 12:
                if ("layout/fragment_register_0".equals(tag)) {
                    return new ContactFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
            case 13:
                if ("layout/fragment_splash_0".equals(tag)) {
                    return new FragmentSplashBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            case 14:
                if ("layout/fragment_student_detail_0".equals(tag)) {
                    return new FloatingButtonsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_student_detail is invalid. Received: " + tag);
            case 15:
                if ("layout/fragment_tabed_student_details_0".equals(tag)) {
                    return new StudentTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tabed_student_details is invalid. Received: " + tag);
            case 16:
                if ("layout/fragment_technical_support_0".equals(tag)) {
                    return new EmailFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_technical_support is invalid. Received: " + tag);
            case 17:
                if ("layout/fragment_update_boarding_point_0".equals(tag)) {
                    return new StudentDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_update_boarding_point is invalid. Received: " + tag);
            case 18:
                if ("layout/fragment_web_page_0".equals(tag)) {
                    return new CoordinatorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web_page is invalid. Received: " + tag);
            case 19:
                if ("layout/loading_layout_0".equals(tag)) {
                    return new ProgressTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
            case 20:
                if ("layout/nav_header_main_0".equals(tag)) {
                    return new ContactItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
            case 21:
                if ("layout/new_student_list_item_0".equals(tag)) {
                    return new StudentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_student_list_item is invalid. Received: " + tag);
            case 22:
                if ("layout/notification_itemlist_0".equals(tag)) {
                    return new NotificationItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for notification_itemlist is invalid. Received: " + tag);
            case 23:
                if ("layout/select_stop_adapter_layout_0".equals(tag)) {
                    return new StopItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for select_stop_adapter_layout is invalid. Received: " + tag);
            case 24:
                if ("layout/select_stop_dialogue_layout_0".equals(tag)) {
                    return new SearchListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for select_stop_dialogue_layout is invalid. Received: " + tag);
            case 25:
                if ("layout/spinner_custom_layout_0".equals(tag)) {
                    return new CountryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spinner_custom_layout is invalid. Received: " + tag);
            case 26:
                if ("layout/spinner_studentlist_update_board_point_0".equals(tag)) {
                    return new SpinnerStudentlistUpdateBoardPointBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spinner_studentlist_update_board_point is invalid. Received: " + tag);
            case 27:
                if ("layout/stop_details_item_0".equals(tag)) {
                    return new StopDetailsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for stop_details_item is invalid. Received: " + tag);
            case 28:
                if ("layout/stops_details_fragment_0".equals(tag)) {
                    return new StopDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for stops_details_fragment is invalid. Received: " + tag);
            case 29:
                if ("layout/student_details_bootomsheet_0".equals(tag)) {
                    return new PagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for student_details_bootomsheet is invalid. Received: " + tag);
            case 30:
                if ("layout/student_details_header_0".equals(tag)) {
                    return new StudentCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for student_details_header is invalid. Received: " + tag);
            case 31:
                if ("layout/student_details_sheet_0".equals(tag)) {
                    return new StudentDetailsSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for student_details_sheet is invalid. Received: " + tag);
            case 32:
                if ("layout/student_itemlist_map_0".equals(tag)) {
                    return new StudentInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for student_itemlist_map is invalid. Received: " + tag);
            case 33:
                if ("layout/student_list_item_0".equals(tag)) {
                    return new StudentListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for student_list_item is invalid. Received: " + tag);
            case 34:
                if ("layout/timeline_fragment_0".equals(tag)) {
                    return new CalendarScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for timeline_fragment is invalid. Received: " + tag);
            case 35:
                if ("layout/timeline_recycler_items_0".equals(tag)) {
                    return new TimelineItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for timeline_recycler_items is invalid. Received: " + tag);
            // Table values are 1 to 35 and each has a case, so this branch is reached only if a
            // number is added to the table without a matching case here.
            default:
                return null;
        }
    }

    /**
     * Multi-root lookup. It either throws or returns null, so no layout in the table gets a
     * binding from an array of root views.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        // It throws only when all four conditions hold: the array is non-null and non-empty, the
        // layout is in the table, and the first view has no tag. A null or empty array, or an
        // unknown layout, returns null.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * The inverse of the tag check in getDataBinder: it turns "layout/<name>_0" back into the
     * R.layout field value, or 0 when the tag is not one this mapper would accept.
     */
    @Override
    public int getLayoutId(String tag) {
        // The prefix and suffix tests come before the substring call, so the indices below are
        // never applied to a string without both.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // 7 is the length of "layout/" and 2 is the length of "_0". For example,
            // "layout/fragment_login_0" becomes "fragment_login"; getField then finds the public
            // static int field of that name, and getInt(null) reads it because the field is
            // static.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A field that exists in R.layout but is missing from the table still yields 0, so
            // getLayoutId and getDataBinder agree on which layouts this mapper handles.
            return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // A name with no matching field throws NoSuchFieldException, which is a
            // ReflectiveOperationException, and maps to 0 like any other rejected tag.
            return 0;
        }
    }

    // The hand-kept bindings number their variables each on its own (no shared BR table), so this
    // mapper names none; the base-adapters mapper names 0 ("_all").
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
