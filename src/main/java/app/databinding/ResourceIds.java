/*
 * Maps each view, fragment, navigation action and attribute-option name to a fixed int id, kept as
 * public static final fields of one final class that holds no instance state. Most fields get
 * their value from a literal in the declaration. Thirteen fields are declared blank and are
 * assigned in the static block at the end of the class. Going by the values as written, the ids
 * rise in the order that String.compareTo gives the names. The block-assigned values fill the gaps
 * that this order leaves between their literal neighbours, so no two fields hold the same number.
 */
package app.databinding;

/**
 * Resource ids for the app's views, fragments and navigation actions.
 */
public final class ResourceIds {
    /**
     * Names that begin with an upper-case letter come first because 'A' to 'Z' compare below 'a'
     * to 'z', so ALT holds the smallest value, 2131230720. This field and the other literal fields
     * are compile-time constants, so a class compiled against them copies the number into its own
     * bytecode. If a value here changes, those classes keep the old number until they are
     * recompiled.
     */
    public static final int ALT = 2131230720;

    /**
     * BOTTOM_END (2131230721) comes before BOTTOM_START (2131230722) because the names first
     * differ at 'E' versus 'S'.
     */
    public static final int BOTTOM_END = 2131230721;

    public static final int BOTTOM_START = 2131230722;

    public static final int CTRL = 2131230723;

    public static final int FUNCTION = 2131230724;

    public static final int META = 2131230725;

    public static final int NO_DEBUG = 2131230726;

    /**
     * OTPverificationFragment starts with an upper-case letter, so it sorts between NO_DEBUG and
     * SHIFT rather than among the lower-case names. Its value 2131230727 lies between theirs,
     * 2131230726 and 2131230728.
     */
    public static final int OTPverificationFragment = 2131230727;

    public static final int SHIFT = 2131230728;

    public static final int SHOW_ALL = 2131230729;

    public static final int SHOW_PATH = 2131230730;

    public static final int SHOW_PROGRESS = 2131230731;

    public static final int SYM = 2131230732;

    public static final int TOP_END = 2131230733;

    public static final int TOP_START = 2131230734;

    /**
     * When one name is a prefix of another, the shorter one comes first: about is 2131230735 and
     * aboutFragment is 2131230736.
     */
    public static final int about = 2131230735;

    public static final int aboutFragment = 2131230736;

    public static final int accelerate = 2131230737;

    /**
     * accessibility_action_clickable_span precedes every accessibility_custom_action_ field
     * because the names diverge at 'a' versus 'c' after the shared prefix. That puts it at
     * 2131230738, one below accessibility_custom_action_0.
     */
    public static final int accessibility_action_clickable_span = 2131230738;

    /**
     * The 32 custom-action ids are numbered by the text order of their suffixes, not by their
     * numeric order. For example, _0 is 2131230739, _1 is 2131230740 and _10 is 2131230741, while
     * _2 is 2131230751. An id for suffix n therefore cannot be found by adding n to the value of
     * _0.
     */
    public static final int accessibility_custom_action_0 = 2131230739;

    public static final int accessibility_custom_action_1 = 2131230740;

    public static final int accessibility_custom_action_10 = 2131230741;

    public static final int accessibility_custom_action_11 = 2131230742;

    public static final int accessibility_custom_action_12 = 2131230743;

    public static final int accessibility_custom_action_13 = 2131230744;

    public static final int accessibility_custom_action_14 = 2131230745;

    public static final int accessibility_custom_action_15 = 2131230746;

    public static final int accessibility_custom_action_16 = 2131230747;

    public static final int accessibility_custom_action_17 = 2131230748;

    public static final int accessibility_custom_action_18 = 2131230749;

    public static final int accessibility_custom_action_19 = 2131230750;

    /**
     * The _2 field comes only after _19 (2131230750) because '1' sorts below '2' whatever digits
     * follow. That places it at 2131230751.
     */
    public static final int accessibility_custom_action_2 = 2131230751;

    public static final int accessibility_custom_action_20 = 2131230752;

    public static final int accessibility_custom_action_21 = 2131230753;

    public static final int accessibility_custom_action_22 = 2131230754;

    public static final int accessibility_custom_action_23 = 2131230755;

    public static final int accessibility_custom_action_24 = 2131230756;

    public static final int accessibility_custom_action_25 = 2131230757;

    public static final int accessibility_custom_action_26 = 2131230758;

    public static final int accessibility_custom_action_27 = 2131230759;

    public static final int accessibility_custom_action_28 = 2131230760;

    public static final int accessibility_custom_action_29 = 2131230761;

    /**
     * Suffix _3 likewise follows _29 (2131230761), and _30 and _31 sit directly after it at
     * 2131230763 and 2131230764.
     */
    public static final int accessibility_custom_action_3 = 2131230762;

    public static final int accessibility_custom_action_30 = 2131230763;

    public static final int accessibility_custom_action_31 = 2131230764;

    public static final int accessibility_custom_action_4 = 2131230765;

    public static final int accessibility_custom_action_5 = 2131230766;

    public static final int accessibility_custom_action_6 = 2131230767;

    public static final int accessibility_custom_action_7 = 2131230768;

    public static final int accessibility_custom_action_8 = 2131230769;

    /**
     * The _9 field closes the block at 2131230770. The block therefore spans 2131230739 to
     * 2131230770, which is 32 consecutive values for the 32 suffixes 0 through 31.
     */
    public static final int accessibility_custom_action_9 = 2131230770;

    /**
     * action0 sorts ahead of every action_ name because '0' (code 48) is below '_' (code 95). That
     * is why it is 2131230771 and directly follows accessibility_custom_action_9.
     */
    public static final int action0 = 2131230771;

    /**
     * After the shared action_ prefix, the upper-case 'O' sorts below 'a'. So this field
     * (2131230772) comes before action_about_us (2131230773). Its name contains two other field
     * names declared here, OTPverificationFragment and dashBoardFragment.
     */
    public static final int action_OTPverificationFragment_to_dashBoardFragment = 2131230772;

    public static final int action_about_us = 2131230773;

    public static final int action_bar = 2131230774;

    public static final int action_bar_activity_content = 2131230775;

    public static final int action_bar_container = 2131230776;

    public static final int action_bar_root = 2131230777;

    public static final int action_bar_spinner = 2131230778;

    public static final int action_bar_subtitle = 2131230779;

    public static final int action_bar_title = 2131230780;

    public static final int action_container = 2131230781;

    public static final int action_context_bar = 2131230782;

    /**
     * The four action_dashBoardFragment_to_ fields run 2131230783 to 2131230786, ordered by their
     * target names: mapWith..., notificationList..., register..., then student....
     */
    public static final int action_dashBoardFragment_to_mapWithStudentDeatilsFragment = 2131230783;

    public static final int action_dashBoardFragment_to_notificationListFragment = 2131230784;

    public static final int action_dashBoardFragment_to_registerFragment = 2131230785;

    public static final int action_dashBoardFragment_to_studentDetailsFragment = 2131230786;

    public static final int action_divider = 2131230787;

    public static final int action_image = 2131230788;

    /**
     * The name action_loginFragment_to_registerFragment comes before
     * action_login_to_otpverification because 'F' (70) is below '_' (95). Their values are
     * 2131230789 and 2131230790.
     */
    public static final int action_loginFragment_to_registerFragment = 2131230789;

    public static final int action_login_to_otpverification = 2131230790;

    public static final int action_logout = 2131230791;

    public static final int action_menu_divider = 2131230792;

    public static final int action_menu_presenter = 2131230793;

    public static final int action_mode_bar = 2131230794;

    public static final int action_mode_bar_stub = 2131230795;

    public static final int action_mode_close_button = 2131230796;

    public static final int action_search = 2131230797;

    /**
     * The two action_splashFragment_to_ fields sit side by side, with dashBoardFragment at
     * 2131230798 before loginFragment at 2131230799, because 'd' sorts before 'l'.
     */
    public static final int action_splashFragment_to_dashBoardFragment = 2131230798;

    public static final int action_splashFragment_to_loginFragment = 2131230799;

    public static final int action_studentDeatils_to_stopsDetails = 2131230800;

    public static final int action_technical_support = 2131230801;

    public static final int action_text = 2131230802;

    /**
     * The name action_updateBoardingPoint_to_dashBoardFragment (2131230803) sorts before
     * action_update_boarding_point (2131230804) because the upper-case 'B' is below '_'. The two
     * names differ in more than case, and their values differ by one.
     */
    public static final int action_updateBoardingPoint_to_dashBoardFragment = 2131230803;

    public static final int action_update_boarding_point = 2131230804;

    public static final int actions = 2131230805;

    public static final int activity_chooser_view_content = 2131230806;

    public static final int add = 2131230807;

    public static final int adjust_height = 2131230808;

    public static final int adjust_width = 2131230809;

    public static final int alertTitle = 2131230810;

    public static final int aligned = 2131230811;

    public static final int all = 2131230812;

    public static final int allow_notifications = 2131230813;

    public static final int always = 2131230814;

    public static final int amu_text = 2131230815;

    public static final int animateToEnd = 2131230816;

    public static final int animateToStart = 2131230817;

    public static final int appBarLayout = 2131230818;

    /**
     * The appCompat names all come before app_bar (2131230825) because 'C' (67) is below '_' (95).
     * appCompatImageView4 ends that run at 2131230824.
     */
    public static final int appCompatEditText = 2131230819;

    public static final int appCompatImageButton = 2131230820;

    public static final int appCompatImageView = 2131230821;

    public static final int appCompatImageView2 = 2131230822;

    public static final int appCompatImageView3 = 2131230823;

    public static final int appCompatImageView4 = 2131230824;

    public static final int app_bar = 2131230825;

    public static final int app_name = 2131230826;

    public static final int asConfigured = 2131230827;

    public static final int async = 2131230828;

    public static final int auto = 2131230829;

    public static final int autoComplete = 2131230830;

    public static final int autoCompleteToEnd = 2131230831;

    public static final int autoCompleteToStart = 2131230832;

    public static final int barrier = 2131230833;

    public static final int baseline = 2131230834;

    public static final int battery_saving = 2131230835;

    public static final int beginning = 2131230836;

    public static final int blocking = 2131230837;

    public static final int boarding_point = 2131230838;

    public static final int bottom = 2131230839;

    public static final int bottom_sheet = 2131230840;

    public static final int bounce = 2131230841;

    public static final int btnMyLocation = 2131230842;

    public static final int busIcon = 2131230843;

    public static final int bus_number = 2131230844;

    public static final int bus_number_heading = 2131230845;

    public static final int buttonLogin = 2131230846;

    public static final int buttonPanel = 2131230847;

    public static final int calender = 2131230848;

    public static final int calenderView = 2131230849;

    public static final int calender_container = 2131230850;

    public static final int call = 2131230851;

    public static final int call_icon_conductor = 2131230852;

    public static final int call_icon_school = 2131230853;

    public static final int cancel_action = 2131230854;

    public static final int cancel_button = 2131230855;

    public static final int card = 2131230856;

    public static final int cardSearch = 2131230857;

    public static final int cardView = 2131230858;

    public static final int cart_badge = 2131230859;

    public static final int center = 2131230860;

    public static final int center_horizontal = 2131230861;

    public static final int center_vertical = 2131230862;

    public static final int centr_guideline = 2131230863;

    public static final int chain = 2131230864;

    public static final int chains = 2131230865;

    public static final int change_language = 2131230866;

    public static final int change_theme = 2131230867;

    /**
     * checkBox (2131230868) and checkbox (2131230869) differ only in the case of one letter but
     * are separate ids. A comparison against one never matches a view tagged with the other. The
     * upper-case 'B' sorts first, which gives checkBox the lower value.
     */
    public static final int checkBox = 2131230868;

    public static final int checkbox = 2131230869;

    public static final int checked = 2131230870;

    public static final int chip = 2131230871;

    /**
     * chip1 to chip3 are 2131230872 to 2131230874, directly after chip (2131230871) because a name
     * sorts after any prefix of itself.
     */
    public static final int chip1 = 2131230872;

    public static final int chip2 = 2131230873;

    public static final int chip3 = 2131230874;

    public static final int chip_group = 2131230875;

    public static final int chronometer = 2131230876;

    public static final int circleImageView = 2131230877;

    /**
     * clas (2131230878) precedes clasHeading (2131230879) as its prefix. clasHeading in turn
     * precedes clear_text (2131230880) because 'a' is below 'e'.
     */
    public static final int clas = 2131230878;

    public static final int clasHeading = 2131230879;

    public static final int clear_text = 2131230880;

    public static final int clip_horizontal = 2131230881;

    public static final int clip_vertical = 2131230882;

    public static final int clock = 2131230883;

    public static final int collapseActionView = 2131230884;

    public static final int collapsingToolbarLayout = 2131230885;

    public static final int conductor_name = 2131230886;

    public static final int conductor_name_haeding = 2131230887;

    public static final int conductor_numbr = 2131230888;

    public static final int confirm_button = 2131230889;

    public static final int contactData = 2131230890;

    public static final int contact_conductor = 2131230891;

    public static final int contact_school = 2131230892;

    public static final int contact_us = 2131230893;

    public static final int container = 2131230894;

    public static final int content = 2131230895;

    public static final int contentPanel = 2131230896;

    public static final int coordinator = 2131230897;

    public static final int copy_right = 2131230898;

    /**
     * cos (2131230899) comes just before counter (2131230900) because the names first differ at
     * 's' versus 'u'.
     */
    public static final int cos = 2131230899;

    public static final int counter = 2131230900;

    /**
     * countryCodeField is 2131230901 and country_flag is 2131230903. The missing 2131230902 is the
     * value that the static block gives country_code, which sorts between these two names because
     * 'C' is below '_'.
     */
    public static final int countryCodeField = 2131230901;

    /**
     * After country_flag (2131230903), the values 2131230904 and 2131230905 go to country_list and
     * country_name in the static block. custom then resumes the literal run at 2131230906.
     */
    public static final int country_flag = 2131230903;

    public static final int custom = 2131230906;

    public static final int customPanel = 2131230907;

    public static final int cut = 2131230908;

    public static final int dark = 2131230909;

    public static final int dashBoardFragment = 2131230910;

    public static final int dataBinding = 2131230911;

    public static final int dateText = 2131230912;

    public static final int date_picker_actions = 2131230913;

    public static final int decelerate = 2131230914;

    public static final int decelerateAndComplete = 2131230915;

    /**
     * decor_content_parent (2131230916) precedes decorated_disabled (2131230917). After the shared
     * "decor", '_' (95) compares below 'a' (97).
     */
    public static final int decor_content_parent = 2131230916;

    public static final int decorated_disabled = 2131230917;

    public static final int default_activity_button = 2131230918;

    public static final int defaults = 2131230919;

    public static final int deltaRelative = 2131230920;

    public static final int design_bottom_sheet = 2131230921;

    public static final int design_menu_item_action_area = 2131230922;

    public static final int design_menu_item_action_area_stub = 2131230923;

    public static final int design_menu_item_text = 2131230924;

    public static final int design_navigation_view = 2131230925;

    public static final int details_view = 2131230926;

    public static final int dialog_button = 2131230927;

    public static final int dimensions = 2131230928;

    public static final int direct = 2131230929;

    public static final int disableHome = 2131230930;

    public static final int div = 2131230931;

    public static final int dragDown = 2131230932;

    public static final int dragLeft = 2131230933;

    public static final int dragRight = 2131230934;

    /**
     * dragUp is 2131230935 and drop_div is 2131230937. The gap, 2131230936, is drawer_layout's
     * value from the static block, because "drag" < "draw" < "drop".
     */
    public static final int dragUp = 2131230935;

    public static final int drop_div = 2131230937;

    public static final int drop_haeding = 2131230938;

    public static final int drop_spinner = 2131230939;

    public static final int dropdown_menu = 2131230940;

    public static final int dropp_edit = 2131230941;

    public static final int easeIn = 2131230942;

    public static final int easeInOut = 2131230943;

    public static final int easeOut = 2131230944;

    public static final int edit_query = 2131230945;

    public static final int email = 2131230946;

    public static final int emailTxt = 2131230947;

    public static final int email_input = 2131230948;

    /**
     * empty_layout (2131230949) and empty_view (2131230950) precede emptylayout_dashboard because
     * '_' is below 'l'. That name takes 2131230951 in the static block, and end follows at
     * 2131230952.
     */
    public static final int empty_layout = 2131230949;

    public static final int empty_view = 2131230950;

    public static final int end = 2131230952;

    public static final int end_padder = 2131230953;

    public static final int enterAlways = 2131230954;

    public static final int enterAlwaysCollapsed = 2131230955;

    public static final int errorLayout = 2131230956;

    public static final int error_img = 2131230957;

    public static final int error_txt = 2131230958;

    public static final int eta_txt = 2131230959;

    public static final int exitUntilCollapsed = 2131230960;

    public static final int expand_activities_button = 2131230961;

    /**
     * expanded_menu is 2131230962 and fade is 2131230964. The value between them goes to fab in
     * the static block, since "fab" sorts below "fade" at 'b' versus 'd'.
     */
    public static final int expanded_menu = 2131230962;

    public static final int fade = 2131230964;

    public static final int faq = 2131230965;

    public static final int fill = 2131230966;

    public static final int fill_horizontal = 2131230967;

    public static final int fill_vertical = 2131230968;

    public static final int filled = 2131230969;

    public static final int fitToContents = 2131230970;

    public static final int fixed = 2131230971;

    public static final int flip = 2131230972;

    public static final int forever = 2131230973;

    public static final int fragment_container_view_tag = 2131230974;

    public static final int frameMap = 2131230975;

    /**
     * The weekday names are spread through the list by spelling rather than grouped by calendar
     * order. friday is 2131230976, monday is 2131231047 and wednesday is 2131231362, so the size
     * of an id says nothing about which day comes first.
     */
    public static final int friday = 2131230976;

    public static final int fromBottom = 2131230977;

    public static final int gdContent = 2131230978;

    public static final int gdMarginEnd = 2131230979;

    public static final int gdMarginStart = 2131230980;

    public static final int ghost_view = 2131230981;

    public static final int ghost_view_holder = 2131230982;

    public static final int glide_custom_view_target_tag = 2131230983;

    public static final int gone = 2131230984;

    public static final int graph = 2131230985;

    public static final int graph_wrap = 2131230986;

    public static final int group_divider = 2131230987;

    public static final int groups = 2131230988;

    public static final int guideline = 2131230989;

    public static final int guideline2 = 2131230990;

    public static final int header = 2131230991;

    public static final int hideable = 2131230992;

    public static final int home = 2131230993;

    public static final int homeAsUp = 2131230994;

    public static final int horizontal = 2131230995;

    public static final int host_fragment = 2131230996;

    public static final int hybrid = 2131230997;

    public static final int icon = 2131230998;

    public static final int icon_group = 2131230999;

    public static final int icon_only = 2131231000;

    public static final int ifRoom = 2131231001;

    public static final int ignore = 2131231002;

    public static final int image = 2131231003;

    public static final int imageCarousel = 2131231004;

    public static final int imageView = 2131231005;

    public static final int info = 2131231006;

    public static final int invisible = 2131231007;

    public static final int italic = 2131231008;

    public static final int item_touch_helper_previous_elevation = 2131231009;

    public static final int iv = 2131231010;

    public static final int ivMarkerSelect = 2131231011;

    public static final int ivPlaceMap = 2131231012;

    public static final int ivPlacePhoto = 2131231013;

    public static final int ivPlaceType = 2131231014;

    public static final int jumpToEnd = 2131231015;

    public static final int jumpToStart = 2131231016;

    public static final int labeled = 2131231017;

    public static final int largeLabel = 2131231018;

    public static final int layout = 2131231019;

    public static final int left = 2131231020;

    public static final int light = 2131231021;

    public static final int line1 = 2131231022;

    public static final int line3 = 2131231023;

    public static final int linear = 2131231024;

    public static final int listMode = 2131231025;

    public static final int list_item = 2131231026;

    public static final int llPlaceImages = 2131231027;

    public static final int loaction_map = 2131231028;

    public static final int loader = 2131231029;

    public static final int loading_text_view = 2131231030;

    public static final int location_name = 2131231031;

    /**
     * loginFragment is 2131231032. The logo and logout fields directly after it show that a longer
     * name with the same first letters can sort before a shorter one: "logi" is below "logo".
     */
    public static final int loginFragment = 2131231032;

    public static final int logo = 2131231033;

    public static final int logout = 2131231034;

    public static final int mail_icon = 2131231035;

    public static final int mail_us = 2131231036;

    public static final int map = 2131231037;

    public static final int mapFragment = 2131231038;

    public static final int mapWithStudentDeatilsFragment = 2131231039;

    public static final int masked = 2131231040;

    public static final int match_parent = 2131231041;

    public static final int mcv_pager = 2131231042;

    public static final int media_actions = 2131231043;

    public static final int message = 2131231044;

    public static final int middle = 2131231045;

    public static final int mini = 2131231046;

    public static final int monday = 2131231047;

    public static final int month = 2131231048;

    public static final int month_grid = 2131231049;

    public static final int month_name = 2131231050;

    public static final int month_navigation_bar = 2131231051;

    public static final int month_navigation_fragment_toggle = 2131231052;

    public static final int month_navigation_next = 2131231053;

    public static final int month_navigation_previous = 2131231054;

    public static final int month_title = 2131231055;

    public static final int motion_base = 2131231056;

    public static final int msg = 2131231057;

    /**
     * The mtrl_calendar_, mtrl_card_, mtrl_child_, mtrl_internal_ and mtrl_picker_ names form one
     * unbroken block from 2131231058 to 2131231077, because no other name falls between them in
     * sort order.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131231058;

    public static final int mtrl_calendar_days_of_week = 2131231059;

    public static final int mtrl_calendar_frame = 2131231060;

    public static final int mtrl_calendar_main_pane = 2131231061;

    public static final int mtrl_calendar_months = 2131231062;

    public static final int mtrl_calendar_selection_frame = 2131231063;

    public static final int mtrl_calendar_text_input_frame = 2131231064;

    public static final int mtrl_calendar_year_selector_frame = 2131231065;

    public static final int mtrl_card_checked_layer_id = 2131231066;

    public static final int mtrl_child_content_container = 2131231067;

    public static final int mtrl_internal_children_alpha_tag = 2131231068;

    public static final int mtrl_picker_fullscreen = 2131231069;

    public static final int mtrl_picker_header = 2131231070;

    public static final int mtrl_picker_header_selection_text = 2131231071;

    public static final int mtrl_picker_header_title_and_selection = 2131231072;

    public static final int mtrl_picker_header_toggle = 2131231073;

    public static final int mtrl_picker_text_input_date = 2131231074;

    public static final int mtrl_picker_text_input_range_end = 2131231075;

    public static final int mtrl_picker_text_input_range_start = 2131231076;

    public static final int mtrl_picker_title_text = 2131231077;

    public static final int multiple = 2131231078;

    public static final int multiply = 2131231079;

    /**
     * mySwitch (2131231080) follows multiply (2131231079) because 'u' sorts below 'y'. It comes
     * before name (2131231081) because 'm' sorts below 'n'.
     */
    public static final int mySwitch = 2131231080;

    public static final int name = 2131231081;

    public static final int nameText = 2131231082;

    public static final int name_input = 2131231083;

    public static final int nav_controller_view_tag = 2131231084;

    /**
     * nav_host_fragment_container is 2131231085 and navigation_header_container is 2131231087. The
     * value between them belongs to nav_view in the static block, since "nav_v" sorts below
     * "navig" ('_' is below 'i').
     */
    public static final int nav_host_fragment_container = 2131231085;

    public static final int navigation_header_container = 2131231087;

    public static final int navigation_main = 2131231088;

    public static final int never = 2131231089;

    public static final int new_version_avialable_txt = 2131231090;

    public static final int next = 2131231091;

    public static final int noScroll = 2131231092;

    public static final int none = 2131231093;

    /**
     * normal is 2131231094 and notificationListFragment is 2131231096. The value 2131231095 goes
     * to notification, which sorts between them both as the shorter prefix and because 'r' is
     * below 't'.
     */
    public static final int normal = 2131231094;

    public static final int notificationListFragment = 2131231096;

    /**
     * notification_background is 2131231097 and notification_main_column is 2131231099.
     * notification_badge takes 2131231098 in the static block, because "backg" sorts below "badge"
     * and both sort below "main".
     */
    public static final int notification_background = 2131231097;

    public static final int notification_main_column = 2131231099;

    public static final int notification_main_column_container = 2131231100;

    public static final int notifications = 2131231101;

    public static final int off = 2131231102;

    public static final int on = 2131231103;

    public static final int onAttachStateChangeListener = 2131231104;

    public static final int onDateChanged = 2131231105;

    public static final int other_months = 2131231106;

    public static final int out_of_range = 2131231107;

    public static final int outline = 2131231108;

    public static final int packed = 2131231109;

    public static final int parallax = 2131231110;

    public static final int parent = 2131231111;

    public static final int parentPanel = 2131231112;

    public static final int parentRelative = 2131231113;

    public static final int parent_matrix = 2131231114;

    public static final int password_toggle = 2131231115;

    public static final int path = 2131231116;

    public static final int pathRelative = 2131231117;

    public static final int pbLoading = 2131231118;

    public static final int peekHeight = 2131231119;

    public static final int percent = 2131231120;

    public static final int phn = 2131231121;

    public static final int phnNumberContainer = 2131231122;

    public static final int phone = 2131231123;

    public static final int phone_input = 2131231124;

    public static final int pick_div = 2131231125;

    public static final int pick_haeding = 2131231126;

    public static final int pick_spinner = 2131231127;

    public static final int pin = 2131231128;

    public static final int pin_view = 2131231129;

    /**
     * The place_autocomplete_ fields (2131231130 to 2131231137) all come before the
     * places_autocomplete_ fields (2131231138 to 2131231162) because '_' sorts below 's'. The two
     * families share many suffixes but never a value.
     */
    public static final int place_autocomplete_clear_button = 2131231130;

    public static final int place_autocomplete_powered_by_google = 2131231131;

    public static final int place_autocomplete_prediction_primary_text = 2131231132;

    public static final int place_autocomplete_prediction_secondary_text = 2131231133;

    public static final int place_autocomplete_progress = 2131231134;

    public static final int place_autocomplete_search_button = 2131231135;

    public static final int place_autocomplete_search_input = 2131231136;

    public static final int place_autocomplete_separator = 2131231137;

    public static final int places_autocomplete_action_bar = 2131231138;

    public static final int places_autocomplete_back_button = 2131231139;

    public static final int places_autocomplete_clear_button = 2131231140;

    public static final int places_autocomplete_content = 2131231141;

    public static final int places_autocomplete_edit_text = 2131231142;

    public static final int places_autocomplete_error = 2131231143;

    public static final int places_autocomplete_error_message = 2131231144;

    public static final int places_autocomplete_error_progress = 2131231145;

    public static final int places_autocomplete_list = 2131231146;

    public static final int places_autocomplete_overlay_content = 2131231147;

    public static final int places_autocomplete_overlay_root = 2131231148;

    public static final int places_autocomplete_powered_by_google = 2131231149;

    public static final int places_autocomplete_powered_by_google_separator = 2131231150;

    public static final int places_autocomplete_prediction_primary_text = 2131231151;

    public static final int places_autocomplete_prediction_secondary_text = 2131231152;

    public static final int places_autocomplete_progress = 2131231153;

    public static final int places_autocomplete_sad_cloud = 2131231154;

    public static final int places_autocomplete_search_bar = 2131231155;

    public static final int places_autocomplete_search_bar_container = 2131231156;

    public static final int places_autocomplete_search_bar_separator = 2131231157;

    public static final int places_autocomplete_search_button = 2131231158;

    public static final int places_autocomplete_search_input = 2131231159;

    public static final int places_autocomplete_separator = 2131231160;

    public static final int places_autocomplete_try_again = 2131231161;

    public static final int places_autocomplete_try_again_progress = 2131231162;

    public static final int popIn = 2131231163;

    public static final int position = 2131231164;

    public static final int positive_btn = 2131231165;

    public static final int postLayout = 2131231166;

    public static final int previous = 2131231167;

    /**
     * privacyPolicy (2131231168) sorts before profileIcon (2131231169) at 'i' versus 'o'.
     * profileIcon2 then follows its prefix profileIcon at 2131231170.
     */
    public static final int privacyPolicy = 2131231168;

    public static final int profileIcon = 2131231169;

    public static final int profileIcon2 = 2131231170;

    public static final int profile_image = 2131231171;

    public static final int profile_status = 2131231172;

    public static final int progressBar = 2131231173;

    public static final int progressBarLayout = 2131231174;

    public static final int progress_circular = 2131231175;

    public static final int progress_horizontal = 2131231176;

    public static final int radio = 2131231177;

    public static final int radio_group = 2131231178;

    public static final int range = 2131231179;

    public static final int ratio = 2131231180;

    public static final int recenterButton = 2131231181;

    public static final int rectangles = 2131231182;

    public static final int recyclerView = 2131231183;

    public static final int refresh = 2131231184;

    public static final int registerFragment = 2131231185;

    public static final int register_number = 2131231186;

    public static final int register_number_lbl = 2131231187;

    public static final int regiterUserText = 2131231188;

    public static final int relativeLayout = 2131231189;

    public static final int resend_otp = 2131231190;

    public static final int reverseSawtooth = 2131231191;

    public static final int right = 2131231192;

    public static final int right_icon = 2131231193;

    public static final int right_side = 2131231194;

    public static final int root = 2131231195;

    public static final int rounded = 2131231196;

    /**
     * rout_icn (2131231197) comes after rounded (2131231196) because the names first differ at 'n'
     * versus 't'. The '_' in rout_icn plays no part in the order.
     */
    public static final int rout_icn = 2131231197;

    public static final int rvNearbyPlaces = 2131231198;

    public static final int satellite = 2131231199;

    public static final int saturday = 2131231200;

    public static final int save_non_transition_alpha = 2131231201;

    public static final int save_overlay_view = 2131231202;

    public static final int sawtooth = 2131231203;

    public static final int scale = 2131231204;

    public static final int school = 2131231205;

    public static final int schoolIcon = 2131231206;

    public static final int school_input = 2131231207;

    public static final int school_name = 2131231208;

    public static final int school_numbr = 2131231209;

    public static final int screen = 2131231210;

    public static final int scroll = 2131231211;

    public static final int scrollIndicatorDown = 2131231212;

    public static final int scrollIndicatorUp = 2131231213;

    public static final int scrollView = 2131231214;

    public static final int scrollable = 2131231215;

    public static final int searchView = 2131231216;

    public static final int search_badge = 2131231217;

    public static final int search_bar = 2131231218;

    public static final int search_button = 2131231219;

    public static final int search_close_btn = 2131231220;

    public static final int search_edit_frame = 2131231221;

    public static final int search_go_btn = 2131231222;

    public static final int search_mag_icon = 2131231223;

    public static final int search_plate = 2131231224;

    public static final int search_src_text = 2131231225;

    public static final int search_voice_btn = 2131231226;

    /**
     * select_dialog_listview is 2131231227 and selected is 2131231229. select_student takes the
     * value between them in the static block, since "select_" sorts below "selecte" ('_' is below
     * 'e').
     */
    public static final int select_dialog_listview = 2131231227;

    public static final int selected = 2131231229;

    public static final int shortcut = 2131231230;

    public static final int showCustom = 2131231231;

    public static final int showHome = 2131231232;

    public static final int showTitle = 2131231233;

    public static final int sin = 2131231234;

    public static final int single = 2131231235;

    public static final int skipCollapsed = 2131231236;

    public static final int slide = 2131231237;

    public static final int smallLabel = 2131231238;

    public static final int snackbar_action = 2131231239;

    public static final int snackbar_text = 2131231240;

    public static final int snap = 2131231241;

    public static final int snapMargins = 2131231242;

    public static final int spacer = 2131231243;

    public static final int splashFragment = 2131231244;

    public static final int spline = 2131231245;

    public static final int split_action_bar = 2131231246;

    public static final int spread = 2131231247;

    public static final int spread_inside = 2131231248;

    public static final int square = 2131231249;

    public static final int src_atop = 2131231250;

    public static final int src_in = 2131231251;

    public static final int src_over = 2131231252;

    public static final int standard = 2131231253;

    public static final int start = 2131231254;

    public static final int startHorizontal = 2131231255;

    public static final int startVertical = 2131231256;

    public static final int staticLayout = 2131231257;

    public static final int staticPostLayout = 2131231258;

    public static final int status = 2131231259;

    public static final int status_bar_latest_event_content = 2131231260;

    public static final int status_text = 2131231261;

    public static final int stop = 2131231262;

    public static final int stop_name_txt = 2131231263;

    public static final int stop_txt = 2131231264;

    public static final int stopsDetailsFragment = 2131231265;

    public static final int stretch = 2131231266;

    public static final int student = 2131231267;

    public static final int studentDetailPager = 2131231268;

    public static final int studentDetailsFragment = 2131231269;

    public static final int student_class = 2131231270;

    public static final int student_class_input = 2131231271;

    public static final int student_division = 2131231272;

    public static final int student_division_input = 2131231273;

    public static final int student_input = 2131231274;

    public static final int student_name = 2131231275;

    public static final int subject = 2131231276;

    public static final int submenuarrow = 2131231277;

    public static final int submit = 2131231278;

    public static final int submit_area = 2131231279;

    public static final int sunday = 2131231280;

    public static final int system_default = 2131231281;

    public static final int tabMode = 2131231282;

    public static final int tab_layout = 2131231283;

    public static final int tag_accessibility_actions = 2131231284;

    public static final int tag_accessibility_clickable_spans = 2131231285;

    public static final int tag_accessibility_heading = 2131231286;

    public static final int tag_accessibility_pane_title = 2131231287;

    public static final int tag_screen_reader_focusable = 2131231288;

    public static final int tag_transition_group = 2131231289;

    public static final int tag_unhandled_key_event_manager = 2131231290;

    public static final int tag_unhandled_key_listeners = 2131231291;

    public static final int technicalSupportFragment = 2131231292;

    public static final int technical_support = 2131231293;

    public static final int terrain = 2131231294;

    public static final int test_checkbox_android_button_tint = 2131231295;

    public static final int test_checkbox_app_button_tint = 2131231296;

    public static final int text = 2131231297;

    public static final int text2 = 2131231298;

    public static final int textEnd = 2131231299;

    public static final int textSpacerNoButtons = 2131231300;

    public static final int textSpacerNoTitle = 2131231301;

    /**
     * textStart (2131231302) follows textSpacerNoTitle (2131231301) because "textSp" sorts below
     * "textSt". textSpacerNoButtons and textSpacerNoTitle themselves follow textEnd because 'E' is
     * below 'S'.
     */
    public static final int textStart = 2131231302;

    public static final int textView2 = 2131231303;

    public static final int textView3 = 2131231304;

    /**
     * textWatcher (2131231305) precedes text_input_end_icon (2131231306) because 'W' is below '_'.
     * text_input_start_icon (2131231307) in turn precedes textinput_counter (2131231308) because
     * '_' is below 'i'.
     */
    public static final int textWatcher = 2131231305;

    public static final int text_input_end_icon = 2131231306;

    public static final int text_input_start_icon = 2131231307;

    public static final int textinput_counter = 2131231308;

    public static final int textinput_error = 2131231309;

    public static final int textinput_helper_text = 2131231310;

    public static final int textinput_prefix_text = 2131231311;

    public static final int textinput_suffix_text = 2131231312;

    public static final int thursday = 2131231313;

    public static final int time = 2131231314;

    public static final int timeText = 2131231315;

    public static final int timeline = 2131231316;

    public static final int title = 2131231317;

    public static final int titleDividerNoCustom = 2131231318;

    public static final int title_template = 2131231319;

    public static final int toggle = 2131231320;

    /**
     * toggle_stops is 2131231321 and top is 2131231323. toolbar receives 2131231322 in the static
     * block because "tog" < "too" and "tool" < "top".
     */
    public static final int toggle_stops = 2131231321;

    public static final int top = 2131231323;

    public static final int topPanel = 2131231324;

    public static final int touch_outside = 2131231325;

    public static final int transitionToEnd = 2131231326;

    public static final int transitionToStart = 2131231327;

    public static final int transition_current_scene = 2131231328;

    public static final int transition_layout_save = 2131231329;

    public static final int transition_position = 2131231330;

    public static final int transition_scene_layoutid_cache = 2131231331;

    public static final int transition_transform = 2131231332;

    public static final int triangle = 2131231333;

    public static final int tuesday = 2131231334;

    public static final int tv = 2131231335;

    public static final int tvLocationSelect = 2131231336;

    public static final int tvPlaceAddress = 2131231337;

    /**
     * tvPlaceName is 2131231338 and unchecked is 2131231340. The value between them goes to
     * txtPhoneNumber in the static block, as 'v' sorts below 'x'.
     */
    public static final int tvPlaceName = 2131231338;

    public static final int unchecked = 2131231340;

    public static final int uniform = 2131231341;

    public static final int unlabeled = 2131231342;

    public static final int up = 2131231343;

    public static final int update = 2131231344;

    public static final int updateBoardingPoint = 2131231345;

    public static final int useLogo = 2131231346;

    public static final int version = 2131231347;

    public static final int vertical = 2131231348;

    public static final int view = 2131231349;

    public static final int view1 = 2131231350;

    public static final int view2 = 2131231351;

    public static final int view3 = 2131231352;

    public static final int view4 = 2131231353;

    public static final int view5 = 2131231354;

    public static final int view_offset_helper = 2131231355;

    public static final int viewforCustom = 2131231356;

    public static final int visible = 2131231357;

    public static final int visible_removing_fragment_view_tag = 2131231358;

    public static final int webPageFragment = 2131231359;

    /**
     * web_page is 2131231360 and wednesday is 2131231362. webview takes 2131231361 in the static
     * block, because "web_" sorts below "webv" and "webv" sorts below "wedn".
     */
    public static final int web_page = 2131231360;

    public static final int wednesday = 2131231362;

    public static final int week = 2131231363;

    public static final int wide = 2131231364;

    public static final int window = 2131231365;

    public static final int withText = 2131231366;

    public static final int wrap = 2131231367;

    /**
     * wrap_content holds the largest value, 2131231368, which is 648 above ALT's 2131230720. Every
     * value here is positive and below Integer.MAX_VALUE (2147483647), so each fits in an int
     * without wrapping to a negative number.
     */
    public static final int wrap_content = 2131231368;

    /**
     * This field and the twelve that follow it are blank finals, so a read from another class
     * happens at run time and uses the current value. Because they are not constant expressions,
     * Java rejects them as case labels in a switch. A first read of any of them also triggers
     * initialization of this class, which reading a literal field does not.
     */
    public static final int country_code;

    public static final int country_list;

    public static final int country_name;

    public static final int drawer_layout;

    public static final int emptylayout_dashboard;

    /**
     * fab is declared blank like its neighbours here. Its number comes only from the static block,
     * where it fills the slot between expanded_menu and fade.
     */
    public static final int fab;

    public static final int nav_view;

    public static final int notification;

    public static final int notification_badge;

    public static final int select_student;

    public static final int toolbar;

    public static final int txtPhoneNumber;

    public static final int webview;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Java requires each blank final static field to be definitely assigned exactly once
        // before the static initializer finishes. Removing one of these assignments, or adding a
        // second one for the same field, is a compile error. No assignment reads another field, so
        // their order in the block does not change any result.
        country_code = 2131230902;
        country_list = 2131230904;
        country_name = 2131230905;
        // The value 2131230936 slots between dragUp (2131230935) and drop_div (2131230937), which
        // matches where drawer_layout falls when the names are sorted.
        drawer_layout = 2131230936;
        emptylayout_dashboard = 2131230951;
        fab = 2131230963;
        nav_view = 2131231086;
        notification = 2131231095;
        notification_badge = 2131231098;
        // The value 2131231228 lies between select_dialog_listview (2131231227) and selected
        // (2131231229). So a value assigned here still follows the same sort order as the literal
        // fields.
        select_student = 2131231228;
        toolbar = 2131231322;
        txtPhoneNumber = 2131231339;
        // The last assignment gives webview 2131231361. That value fills the remaining gap between
        // web_page and wednesday and completes the run of ids from ALT to wrap_content.
        webview = 2131231361;
    }
}
