/*
 * Holds int constants that name drawable resources, the kind of value Android drawable lookups
 * such as Resources.getDrawable accept. Each value uses Android's packed resource ID layout: a
 * package byte, a type byte and a 16-bit entry index. For example, button_background's 0x7f080202
 * splits into 0x7f, type 0x08 and entry 0x0202, and every drawable here shares the 0x7f08 prefix.
 * Names sort in ASCII order and the values rise in that same order. The fields are static final
 * compile-time constants, so Java copies each number into the code that reads it, and a changed
 * value reaches a caller only when that caller is compiled again.
 */
package com.yandex.mobile.ads.mediation.chartboost;

public final class R$drawable {
    /**
     * Lowest value in the class; each later field holds a larger entry index than the field before
     * it.
     */
    public static final int button_background = 0x7f080202;
    /**
     * The step from entry 0x0202 to 0x021d shows the values are ordered but not consecutive, so
     * one drawable ID cannot be computed from another by adding an offset.
     */
    public static final int common_full_open_on_phone = 0x7f08021d;
    /**
     * Each dark, light or disabled variant, and each focused, normal or normal_background form, is
     * its own ID. For example, icon_dark is 0x7f08021e and icon_dark_focused is 0x7f08021f.
     * Choosing a state therefore means choosing a different constant, not adjusting a value.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f08021e;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f08021f;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f080220;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080221;
    public static final int common_google_signin_btn_icon_disabled = 0x7f080222;
    public static final int common_google_signin_btn_icon_light = 0x7f080223;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f080224;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f080225;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080226;
    public static final int common_google_signin_btn_text_dark = 0x7f080227;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f080228;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f080229;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08022a;
    public static final int common_google_signin_btn_text_disabled = 0x7f08022b;
    public static final int common_google_signin_btn_text_light = 0x7f08022c;
    public static final int common_google_signin_btn_text_light_focused = 0x7f08022d;
    public static final int common_google_signin_btn_text_light_normal = 0x7f08022e;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f08022f;
    /**
     * Entry 0x0230 follows 0x022f directly because cursor sorts right after the common_ group.
     */
    public static final int cursor_drawable = 0x7f080230;
    /**
     * The debug_panel_ names sort next to each other and fill entries 0x0232 through 0x023c with
     * no gap between them.
     */
    public static final int debug_panel_icon_arrow_back = 0x7f080232;
    public static final int debug_panel_icon_arrow_navigate = 0x7f080233;
    public static final int debug_panel_icon_button_background = 0x7f080234;
    public static final int debug_panel_icon_error = 0x7f080235;
    public static final int debug_panel_icon_share = 0x7f080236;
    public static final int debug_panel_icon_success = 0x7f080237;
    public static final int debug_panel_icon_warning = 0x7f080238;
    public static final int debug_panel_item_action_button_background = 0x7f080239;
    public static final int debug_panel_item_mediation_adapter_background = 0x7f08023a;
    public static final int debug_panel_item_mediation_adapter_icon_shape = 0x7f08023b;
    public static final int debug_panel_item_navigation_background = 0x7f08023c;
    public static final int div_button_background = 0x7f08024d;
    public static final int div_gallery_item_border = 0x7f08024e;
    public static final int error_counter_background = 0x7f080254;
    /**
     * The trailing 18 belongs to the name only; nothing in the value encodes a size.
     */
    public static final int googleg_disabled_color_18 = 0x7f080268;
    public static final int googleg_standard_color_18 = 0x7f080269;
    /**
     * The six ic_call_ entries run 0x02c4 to 0x02c9. Each _low form sorts straight after its base
     * name because a longer name with the same prefix comes later.
     */
    public static final int ic_call_answer = 0x7f0802c4;
    public static final int ic_call_answer_low = 0x7f0802c5;
    public static final int ic_call_answer_video = 0x7f0802c6;
    public static final int ic_call_answer_video_low = 0x7f0802c7;
    public static final int ic_call_decline = 0x7f0802c8;
    public static final int ic_call_decline_low = 0x7f0802c9;
    /**
     * The 24dp suffix is part of the name; the ID 0x7f080375 carries no dimension.
     */
    public static final int ic_more_vert_white_24dp = 0x7f080375;
    /**
     * The instream_internal entries sort before the internal ones because "ins" precedes "int"
     * ('s' comes before 't'). That places them at 0x04ed through 0x04f4, just below 0x04f5.
     */
    public static final int monetization_ads_instream_internal_advertiser = 0x7f0804ed;
    public static final int monetization_ads_instream_internal_advertiser_social = 0x7f0804ee;
    public static final int monetization_ads_instream_internal_click_button = 0x7f0804ef;
    public static final int monetization_ads_instream_internal_progress_display = 0x7f0804f0;
    public static final int monetization_ads_instream_internal_progress_display_v2 = 0x7f0804f1;
    public static final int monetization_ads_instream_internal_skip = 0x7f0804f2;
    /**
     * The focused and unfocused skip forms are distinct IDs, 0x04f3 and 0x04f4, next to the plain
     * skip entry at 0x04f2.
     */
    public static final int monetization_ads_instream_internal_skip_focused = 0x7f0804f3;
    public static final int monetization_ads_instream_internal_skip_unfocused = 0x7f0804f4;
    public static final int monetization_ads_internal_adtune_control_shape_white = 0x7f0804f5;
    public static final int monetization_ads_internal_adtune_webview_container_shape_white = 0x7f0804f6;
    public static final int monetization_ads_internal_adtune_white = 0x7f0804f7;
    public static final int monetization_ads_internal_call_to_action_background = 0x7f0804f8;
    /**
     * The _dark and _light forms take the entries right after the base call_to_action_background,
     * 0x04f9 and 0x04fa.
     */
    public static final int monetization_ads_internal_call_to_action_background_dark = 0x7f0804f9;
    public static final int monetization_ads_internal_call_to_action_background_light = 0x7f0804fa;
    public static final int monetization_ads_internal_call_to_action_background_shape_blue = 0x7f0804fb;
    public static final int monetization_ads_internal_call_to_action_blue_solid_background = 0x7f0804fc;
    public static final int monetization_ads_internal_call_to_action_blue_stroke_background = 0x7f0804fd;
    public static final int monetization_ads_internal_call_to_action_gradient_yellow_background = 0x7f0804fe;
    public static final int monetization_ads_internal_circular_close_progress = 0x7f0804ff;
    public static final int monetization_ads_internal_close_light = 0x7f080500;
    public static final int monetization_ads_internal_controls_background = 0x7f080501;
    public static final int monetization_ads_internal_default_adtune_feedback_icon = 0x7f080502;
    public static final int monetization_ads_internal_feed_progress = 0x7f080503;
    public static final int monetization_ads_internal_fullscreen_content_v1_background_tile = 0x7f080504;
    /**
     * "disabled" sorts before "enabled", so the two close entries get 0x0505 and 0x0506 in that
     * order.
     */
    public static final int monetization_ads_internal_fullscreen_content_v1_close_disabled = 0x7f080505;
    public static final int monetization_ads_internal_fullscreen_content_v1_close_enabled = 0x7f080506;
    public static final int monetization_ads_internal_google_play_icon_white = 0x7f080507;
    public static final int monetization_ads_internal_ic_close_gray = 0x7f080508;
    /**
     * The sound icons fill entries 0x0509 to 0x0514. Each ic_sound_off name sorts before its
     * ic_sound_on counterpart because "f" precedes "n".
     */
    public static final int monetization_ads_internal_ic_sound_off_app_install = 0x7f080509;
    public static final int monetization_ads_internal_ic_sound_off_default = 0x7f08050a;
    public static final int monetization_ads_internal_ic_sound_off_default_focused = 0x7f08050b;
    public static final int monetization_ads_internal_ic_sound_off_default_unfocused = 0x7f08050c;
    public static final int monetization_ads_internal_ic_sound_off_fullscreen_content_v1 = 0x7f08050d;
    public static final int monetization_ads_internal_ic_sound_off_fullscreen_content_v2 = 0x7f08050e;
    public static final int monetization_ads_internal_ic_sound_on_app_install = 0x7f08050f;
    public static final int monetization_ads_internal_ic_sound_on_default = 0x7f080510;
    public static final int monetization_ads_internal_ic_sound_on_default_focused = 0x7f080511;
    public static final int monetization_ads_internal_ic_sound_on_default_unfocused = 0x7f080512;
    public static final int monetization_ads_internal_ic_sound_on_fullscreen_content_v1 = 0x7f080513;
    public static final int monetization_ads_internal_ic_sound_on_fullscreen_content_v2 = 0x7f080514;
    public static final int monetization_ads_internal_icon_empty = 0x7f080515;
    public static final int monetization_ads_internal_icon_grey_solid_background_small_corners = 0x7f080516;
    /**
     * The adtune control, its focused form and its unfocused form take three adjacent IDs, 0x0517
     * to 0x0519.
     */
    public static final int monetization_ads_internal_instream_adtune_control_v2 = 0x7f080517;
    public static final int monetization_ads_internal_instream_adtune_control_v2_focused = 0x7f080518;
    public static final int monetization_ads_internal_instream_adtune_control_v2_unfocused = 0x7f080519;
    public static final int monetization_ads_internal_instream_advertiser_block_background = 0x7f08051a;
    public static final int monetization_ads_internal_instream_advertiser_block_background_focused = 0x7f08051b;
    public static final int monetization_ads_internal_instream_advertiser_block_background_unfocused = 0x7f08051c;
    public static final int monetization_ads_internal_instream_call_to_action_background = 0x7f08051d;
    /**
     * The v2 instream sound entries alternate off, off_focused, on, on_focused at 0x051e to
     * 0x0521.
     */
    public static final int monetization_ads_internal_instream_ic_sound_off_v2 = 0x7f08051e;
    public static final int monetization_ads_internal_instream_ic_sound_off_v2_focused = 0x7f08051f;
    public static final int monetization_ads_internal_instream_ic_sound_on_v2 = 0x7f080520;
    public static final int monetization_ads_internal_instream_ic_sound_on_v2_focused = 0x7f080521;
    public static final int monetization_ads_internal_instream_skip_arrow = 0x7f080522;
    public static final int monetization_ads_internal_instream_trademark_icon = 0x7f080523;
    public static final int monetization_ads_internal_landscape_close_button = 0x7f080524;
    public static final int monetization_ads_internal_multibanner_left_button_icon = 0x7f080525;
    public static final int monetization_ads_internal_multibanner_right_button_icon = 0x7f080526;
    public static final int monetization_ads_internal_mute_checkable_app_install = 0x7f080527;
    public static final int monetization_ads_internal_mute_checkable_default = 0x7f080528;
    public static final int monetization_ads_internal_mute_checkable_fullscreen_content_v1 = 0x7f080529;
    public static final int monetization_ads_internal_qrcode_container_background = 0x7f08052a;
    public static final int monetization_ads_internal_qrcode_view_background = 0x7f08052b;
    public static final int monetization_ads_internal_rating_bar = 0x7f08052c;
    /**
     * The rewarded_close entries and their verification and with_padding variants each have their
     * own value, 0x052d through 0x0531.
     */
    public static final int monetization_ads_internal_rewarded_close = 0x7f08052d;
    public static final int monetization_ads_internal_rewarded_close_verification_background = 0x7f08052e;
    public static final int monetization_ads_internal_rewarded_close_verification_button_close_background = 0x7f08052f;
    public static final int monetization_ads_internal_rewarded_close_verification_button_dismiss_background = 0x7f080530;
    public static final int monetization_ads_internal_rewarded_close_with_padding = 0x7f080531;
    public static final int monetization_ads_internal_rewarded_feedback = 0x7f080532;
    public static final int monetization_ads_internal_rewarded_feedback_with_padding = 0x7f080533;
    public static final int monetization_ads_internal_rewarded_timer_background = 0x7f080534;
    public static final int monetization_ads_internal_sponsored_container_background = 0x7f080535;
    public static final int monetization_ads_internal_star_black = 0x7f080536;
    /**
     * The _16dp form follows the plain star_black at 0x0537, since appending text to a name sorts
     * it later.
     */
    public static final int monetization_ads_internal_star_black_16dp = 0x7f080537;
    public static final int monetization_ads_internal_star_half_black = 0x7f080538;
    public static final int monetization_ads_internal_star_half_black_16dp = 0x7f080539;
    /**
     * "mediation" sorts after "internal", so this entry comes after the last internal one at
     * 0x053a.
     */
    public static final int monetization_ads_mediation_api_feedback_icon = 0x7f08053a;
    public static final int monetization_ads_video_ic_replay = 0x7f08053b;
    public static final int monetization_ads_video_progress_bar_background = 0x7f08053c;
    /**
     * The jump from 0x053c to 0x0562 is another case of ordered but non-adjacent values.
     */
    public static final int native_animation_background = 0x7f080562;
    public static final int neutral_counter_background = 0x7f080564;
    /**
     * notification_bg comes before notification_bg_low, and bg_low_normal and bg_low_pressed come
     * before bg_normal. The values follow that order from 0x0566 to 0x056b.
     */
    public static final int notification_action_background = 0x7f080565;
    public static final int notification_bg = 0x7f080566;
    public static final int notification_bg_low = 0x7f080567;
    public static final int notification_bg_low_normal = 0x7f080568;
    public static final int notification_bg_low_pressed = 0x7f080569;
    public static final int notification_bg_normal = 0x7f08056a;
    public static final int notification_bg_normal_pressed = 0x7f08056b;
    public static final int notification_icon_background = 0x7f08056c;
    public static final int notification_oversize_large_icon_bg = 0x7f08056d;
    public static final int notification_template_icon_bg = 0x7f08056e;
    public static final int notification_template_icon_low_bg = 0x7f08056f;
    public static final int notification_tile_bg = 0x7f080570;
    public static final int notify_panel_notification_icon_bg = 0x7f080571;
    public static final int overflow_menu_button = 0x7f080591;
    public static final int table_cell_background = 0x7f080640;
    /**
     * The two warning_ entries carry the largest values in the class, 0x06b2 and 0x06b3.
     */
    public static final int warning_counter_background = 0x7f0806b2;
    public static final int warning_error_counter_background = 0x7f0806b3;
}
