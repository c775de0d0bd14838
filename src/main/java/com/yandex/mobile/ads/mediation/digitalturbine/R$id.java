/*
 * Holds the int identifiers for the app's id-type resources: 256 public static final constants,
 * with no methods or state. Every value starts with 0x7f0a. Under the Android resource id layout,
 * 0x7f marks the app's own package, 0a is the type byte, and the low 16 bits are the entry index
 * within that type. Callers pass these values to lookups such as View.findViewById(int) or
 * View.setTag(int, Object). The numbers must match the resource table packaged with the app, so
 * changing one here alone makes lookups find a different entry or none at all.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

/**
 * The class holds only constants, so it is never needed as an object. Java inlines static final
 * int values into any class that reads them when that class is compiled, so such code keeps the
 * old numbers until it is rebuilt against new ones.
 */
public final class R$id {
  /**
   * The lowest value in this class has entry index 0x0024, not 0x0000, so indexes do not start at
   * zero and cannot be used directly as array positions.
   */
  public static final int accessibility_action_clickable_span = 0x7f0a0024;

  /**
   * The 32 custom action ids, with suffixes 0 to 31, are numbered in the string sort order of
   * their names, not in numeric order. For example, action_1 is 0x7f0a0026, action_10 is
   * 0x7f0a0027, and action_2 only comes at 0x7f0a0031, right after action_19. Code that maps a
   * suffix n to an id must name each constant rather than add n to action_0.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0025;

  public static final int accessibility_custom_action_1 = 0x7f0a0026;

  public static final int accessibility_custom_action_10 = 0x7f0a0027;

  public static final int accessibility_custom_action_11 = 0x7f0a0028;

  public static final int accessibility_custom_action_12 = 0x7f0a0029;

  public static final int accessibility_custom_action_13 = 0x7f0a002a;

  public static final int accessibility_custom_action_14 = 0x7f0a002b;

  public static final int accessibility_custom_action_15 = 0x7f0a002c;

  public static final int accessibility_custom_action_16 = 0x7f0a002d;

  public static final int accessibility_custom_action_17 = 0x7f0a002e;

  public static final int accessibility_custom_action_18 = 0x7f0a002f;

  public static final int accessibility_custom_action_19 = 0x7f0a0030;

  public static final int accessibility_custom_action_2 = 0x7f0a0031;

  public static final int accessibility_custom_action_20 = 0x7f0a0032;

  public static final int accessibility_custom_action_21 = 0x7f0a0033;

  public static final int accessibility_custom_action_22 = 0x7f0a0034;

  public static final int accessibility_custom_action_23 = 0x7f0a0035;

  public static final int accessibility_custom_action_24 = 0x7f0a0036;

  public static final int accessibility_custom_action_25 = 0x7f0a0037;

  public static final int accessibility_custom_action_26 = 0x7f0a0038;

  public static final int accessibility_custom_action_27 = 0x7f0a0039;

  public static final int accessibility_custom_action_28 = 0x7f0a003a;

  public static final int accessibility_custom_action_29 = 0x7f0a003b;

  public static final int accessibility_custom_action_3 = 0x7f0a003c;

  public static final int accessibility_custom_action_30 = 0x7f0a003d;

  public static final int accessibility_custom_action_31 = 0x7f0a003e;

  public static final int accessibility_custom_action_4 = 0x7f0a003f;

  public static final int accessibility_custom_action_5 = 0x7f0a0040;

  public static final int accessibility_custom_action_6 = 0x7f0a0041;

  public static final int accessibility_custom_action_7 = 0x7f0a0042;

  public static final int accessibility_custom_action_8 = 0x7f0a0043;

  public static final int accessibility_custom_action_9 = 0x7f0a0044;

  /**
   * The index jumps here from 0x0044 to 0x0051 and then skips 0x0052 before action_divider.
   * Neighbouring names therefore do not have consecutive values, and no id can be computed from
   * another.
   */
  public static final int action_container = 0x7f0a0051;

  public static final int action_divider = 0x7f0a0053;

  public static final int action_image = 0x7f0a0054;

  public static final int action_text = 0x7f0a005b;

  public static final int actions = 0x7f0a005c;

  public static final int ad_position = 0x7f0a0068;

  public static final int add = 0x7f0a006c;

  public static final int adjust_height = 0x7f0a0073;

  public static final int adjust_width = 0x7f0a0074;

  public static final int adtune_background_view = 0x7f0a0075;

  public static final int adtune_content_container = 0x7f0a0076;

  public static final int adtune_drag_view_container = 0x7f0a0077;

  public static final int adtune_webview_container = 0x7f0a0078;

  public static final int age = 0x7f0a007b;

  public static final int age_divider = 0x7f0a007c;

  /**
   * Short entries such as async, blocking, auto, center and fill are ordinary distinct ints in the
   * same id range as the view ids. Only code that compares against them gives them meaning.
   */
  public static final int async = 0x7f0a00a8;

  public static final int auto = 0x7f0a00ac;

  public static final int base_tabbed_title_container_scroller = 0x7f0a00cf;

  public static final int bitmap_load_references_tag = 0x7f0a010b;

  public static final int blocking = 0x7f0a010c;

  public static final int body = 0x7f0a010d;

  public static final int body_container = 0x7f0a010e;

  public static final int bottom = 0x7f0a0118;

  public static final int browser_actions_header_text = 0x7f0a0128;

  public static final int browser_actions_menu_item_icon = 0x7f0a0129;

  public static final int browser_actions_menu_item_text = 0x7f0a012a;

  public static final int browser_actions_menu_items = 0x7f0a012b;

  public static final int browser_actions_menu_view = 0x7f0a012c;

  public static final int call_to_action = 0x7f0a019e;

  public static final int center = 0x7f0a01b3;

  public static final int centerCrop = 0x7f0a01b4;

  public static final int chronometer = 0x7f0a01c3;

  public static final int close = 0x7f0a01d4;

  public static final int close_button_container = 0x7f0a01d6;

  public static final int container_click_progress = 0x7f0a01ea;

  public static final int dark = 0x7f0a0207;

  public static final int debug_panel_root = 0x7f0a020c;

  public static final int dialog_button = 0x7f0a0224;

  /**
   * Entries ending in _tag have the form that View.setTag(int, Object) demands of a key. That
   * method throws IllegalArgumentException for a key that is not an application resource id, so
   * keys must come from constants like these.
   */
  public static final int div_additional_background_layer_tag = 0x7f0a022d;

  public static final int div_custom_tag = 0x7f0a022e;

  public static final int div_default_background_list_tag = 0x7f0a022f;

  public static final int div_focused_background_list_tag = 0x7f0a0230;

  public static final int div_gallery = 0x7f0a0231;

  public static final int div_gallery_item_index = 0x7f0a0232;

  public static final int div_layout_provider_listener_id = 0x7f0a0233;

  public static final int div_non_transition_alpha = 0x7f0a0234;

  public static final int div_penetrating_longtap_tag = 0x7f0a0235;

  public static final int div_releasable_list = 0x7f0a0236;

  public static final int div_tabbed_tab_title_item = 0x7f0a0237;

  public static final int div_tabs_block = 0x7f0a0238;

  public static final int div_tabs_container_helper = 0x7f0a0239;

  public static final int div_tabs_divider = 0x7f0a023a;

  public static final int div_tabs_pager_container = 0x7f0a023b;

  public static final int div_tooltips_tag = 0x7f0a023c;

  public static final int div_transition_position = 0x7f0a023d;

  public static final int domain = 0x7f0a023f;

  public static final int dot_indicator = 0x7f0a0240;

  public static final int edit_text_id = 0x7f0a0254;

  public static final int end = 0x7f0a0267;

  public static final int favicon = 0x7f0a0284;

  public static final int feed_progressbar = 0x7f0a0289;

  public static final int feedback = 0x7f0a028a;

  public static final int fill = 0x7f0a028b;

  public static final int fitCenter = 0x7f0a0294;

  public static final int fitXY = 0x7f0a0298;

  public static final int fixed = 0x7f0a0299;

  public static final int forever = 0x7f0a02a5;

  public static final int hide_ime_id = 0x7f0a02c6;

  /**
   * The 40 ia_ names fill indexes 0x02d0 through 0x02f7 with no gap. icon then continues at
   * 0x02f8.
   */
  public static final int ia_ad_content = 0x7f0a02d0;

  public static final int ia_b_end_card_call_to_action = 0x7f0a02d1;

  public static final int ia_buffering_overlay = 0x7f0a02d2;

  public static final int ia_click_overlay = 0x7f0a02d3;

  public static final int ia_clickable_close_button = 0x7f0a02d4;

  public static final int ia_close_button = 0x7f0a02d5;

  public static final int ia_close_button_background_item = 0x7f0a02d6;

  public static final int ia_default_endcard_video_overlay = 0x7f0a02d7;

  public static final int ia_endcard_container = 0x7f0a02d8;

  public static final int ia_endcard_tv_app_info_button = 0x7f0a02d9;

  public static final int ia_endcard_video_overlay = 0x7f0a02da;

  public static final int ia_fl_close_button = 0x7f0a02db;

  public static final int ia_fyber_identifier_image = 0x7f0a02dc;

  public static final int ia_fyber_identifier_text = 0x7f0a02dd;

  public static final int ia_identifier_overlay = 0x7f0a02de;

  public static final int ia_inn_texture_view = 0x7f0a02df;

  public static final int ia_inneractive_vast_endcard_gif = 0x7f0a02e0;

  public static final int ia_inneractive_vast_endcard_html = 0x7f0a02e1;

  public static final int ia_inneractive_vast_endcard_iframe = 0x7f0a02e2;

  public static final int ia_inneractive_vast_endcard_static = 0x7f0a02e3;

  public static final int ia_inneractive_webview_internal_browser = 0x7f0a02e4;

  public static final int ia_inneractive_webview_mraid = 0x7f0a02e5;

  public static final int ia_inneractive_webview_report_ad = 0x7f0a02e6;

  public static final int ia_inneractive_webview_vast_endcard = 0x7f0a02e7;

  public static final int ia_inneractive_webview_vast_vpaid = 0x7f0a02e8;

  public static final int ia_iv_close_button = 0x7f0a02e9;

  public static final int ia_iv_expand_collapse_button = 0x7f0a02ea;

  public static final int ia_iv_mute_button = 0x7f0a02eb;

  public static final int ia_iv_play_button = 0x7f0a02ec;

  public static final int ia_keep_watching_button = 0x7f0a02ed;

  public static final int ia_paused_video_overlay = 0x7f0a02ee;

  public static final int ia_skip_dialog_sub_title_textview = 0x7f0a02ef;

  public static final int ia_skip_dialog_title_textview = 0x7f0a02f0;

  public static final int ia_texture_view_host = 0x7f0a02f1;

  public static final int ia_tv_app_info_button = 0x7f0a02f2;

  public static final int ia_tv_call_to_action = 0x7f0a02f3;

  public static final int ia_tv_close_button = 0x7f0a02f4;

  public static final int ia_tv_remaining_time = 0x7f0a02f5;

  public static final int ia_tv_skip = 0x7f0a02f6;

  public static final int ia_video_progressbar = 0x7f0a02f7;

  public static final int icon = 0x7f0a02f8;

  public static final int icon_group = 0x7f0a02fe;

  public static final int icon_large = 0x7f0a02ff;

  public static final int icon_only = 0x7f0a0301;

  public static final int icon_placeholder = 0x7f0a0302;

  public static final int icon_small = 0x7f0a0304;

  public static final int image_loaded_flag = 0x7f0a0319;

  public static final int info = 0x7f0a032e;

  public static final int instream_call_to_action = 0x7f0a0339;

  public static final int instream_cta_container = 0x7f0a033a;

  public static final int instream_mute = 0x7f0a033b;

  public static final int instream_progress_display_view = 0x7f0a033c;

  public static final int instream_skip = 0x7f0a033d;

  /**
   * The value rises by 206 from instream_skip at 0x033d to 0x040b here, another gap in the
   * numbering.
   */
  public static final int internal_store_content = 0x7f0a040b;

  public static final int italic = 0x7f0a0413;

  public static final int item1 = 0x7f0a0415;

  public static final int item2 = 0x7f0a0416;

  public static final int item3 = 0x7f0a0417;

  public static final int item_ad_unit_format = 0x7f0a0419;

  public static final int item_ad_unit_id = 0x7f0a041a;

  public static final int item_button = 0x7f0a0422;

  public static final int item_divider = 0x7f0a0423;

  public static final int item_info_first = 0x7f0a0425;

  public static final int item_info_list = 0x7f0a0426;

  public static final int item_info_second = 0x7f0a0427;

  public static final int item_logo = 0x7f0a0428;

  public static final int item_mediation_adapter = 0x7f0a0429;

  public static final int item_name = 0x7f0a042f;

  public static final int item_subtitle = 0x7f0a0430;

  public static final int item_switch = 0x7f0a0431;

  public static final int item_text = 0x7f0a0432;

  public static final int item_title = 0x7f0a0433;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0434;

  public static final int item_warning_button = 0x7f0a0435;

  public static final int left = 0x7f0a0455;

  public static final int left_scroll_control_button = 0x7f0a045b;

  public static final int light = 0x7f0a0462;

  /**
   * line1 and line3 are consecutive, at 0x0464 and 0x0465, and this class has no line2 constant.
   */
  public static final int line1 = 0x7f0a0464;

  public static final int line3 = 0x7f0a0465;

  public static final int load_references_tag = 0x7f0a047a;

  public static final int loading_view = 0x7f0a0482;

  public static final int media = 0x7f0a05b0;

  public static final int media_container = 0x7f0a05b2;

  public static final int mraid_video_view = 0x7f0a05d2;

  public static final int multiply = 0x7f0a05ec;

  public static final int navigation_icon = 0x7f0a0613;

  public static final int none = 0x7f0a0621;

  public static final int normal = 0x7f0a0622;

  public static final int notification_background = 0x7f0a0624;

  public static final int notification_main_column = 0x7f0a0625;

  public static final int notification_main_column_container = 0x7f0a0626;

  public static final int overflow_menu = 0x7f0a0647;

  public static final int price = 0x7f0a067c;

  public static final int qrcode_container = 0x7f0a0692;

  public static final int qrcode_image = 0x7f0a0693;

  public static final int rating = 0x7f0a0697;

  public static final int rating_container = 0x7f0a0699;

  public static final int rating_text = 0x7f0a069a;

  public static final int recycler_view = 0x7f0a069e;

  public static final int report_drawn = 0x7f0a06a4;

  public static final int review_count = 0x7f0a06ab;

  public static final int right = 0x7f0a06ae;

  public static final int right_icon = 0x7f0a06b0;

  public static final int right_scroll_control_button = 0x7f0a06b4;

  public static final int right_side = 0x7f0a06b5;

  public static final int root_view = 0x7f0a06ba;

  public static final int screen = 0x7f0a06d1;

  public static final int scrollable = 0x7f0a06d7;

  public static final int sponsored = 0x7f0a0813;

  public static final int sponsored_container = 0x7f0a0814;

  public static final int sponsored_delimiter = 0x7f0a0815;

  public static final int sponsored_image = 0x7f0a0816;

  public static final int src_atop = 0x7f0a081b;

  public static final int src_in = 0x7f0a081c;

  public static final int src_over = 0x7f0a081d;

  public static final int standard = 0x7f0a081e;

  public static final int start = 0x7f0a081f;

  public static final int stretch = 0x7f0a082a;

  public static final int tab_height_cache = 0x7f0a083c;

  public static final int tab_sliding_oval_indicator = 0x7f0a083e;

  /**
   * The tag_ run from 0x0842 to 0x0850 skips 0x0846 and 0x084c. These tag keys must be referenced
   * by name, never by offset from tag_accessibility_actions.
   */
  public static final int tag_accessibility_actions = 0x7f0a0842;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0843;

  public static final int tag_accessibility_heading = 0x7f0a0844;

  public static final int tag_accessibility_pane_title = 0x7f0a0845;

  public static final int tag_on_apply_window_listener = 0x7f0a0847;

  public static final int tag_on_receive_content_listener = 0x7f0a0848;

  public static final int tag_on_receive_content_mime_types = 0x7f0a0849;

  public static final int tag_screen_reader_focusable = 0x7f0a084a;

  public static final int tag_state_description = 0x7f0a084b;

  public static final int tag_transition_group = 0x7f0a084d;

  public static final int tag_unhandled_key_event_manager = 0x7f0a084e;

  public static final int tag_unhandled_key_listeners = 0x7f0a084f;

  public static final int tag_window_insets_animation_callback = 0x7f0a0850;

  public static final int text = 0x7f0a0851;

  public static final int text2 = 0x7f0a0852;

  public static final int time = 0x7f0a0876;

  public static final int timer_container = 0x7f0a0878;

  public static final int timer_value = 0x7f0a0879;

  public static final int title = 0x7f0a087b;

  public static final int toolbar_navigation_button = 0x7f0a0892;

  public static final int toolbar_share_button = 0x7f0a0893;

  public static final int toolbar_title = 0x7f0a0894;

  public static final int top = 0x7f0a0895;

  public static final int trademark_delimiter = 0x7f0a08a9;

  public static final int trademark_icon = 0x7f0a08aa;

  public static final int vast_ad_banner_creative = 0x7f0a0920;

  public static final int video_count_down_control = 0x7f0a0925;

  public static final int video_mute_control = 0x7f0a0926;

  public static final int video_progress_control = 0x7f0a0927;

  /**
   * The four view_tree_ ids are consecutive, 0x092f to 0x0932. Each is a separate key, so code
   * reading one of them cannot reach the others.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0a092f;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0930;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0931;

  public static final int view_tree_view_model_store_owner = 0x7f0a0932;

  public static final int warning = 0x7f0a0937;

  /**
   * This is the last and largest value, so every constant in the class lies between 0x7f0a0024 and
   * 0x7f0a0947.
   */
  public static final int wide = 0x7f0a0947;
}
