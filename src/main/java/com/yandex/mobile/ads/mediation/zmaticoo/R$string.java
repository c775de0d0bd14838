/*
 * Maps string resource names to int identifiers for localized text, grouped by prefix. The groups
 * are call notifications, Play services prompts, debug panel labels, slider range ends, download
 * states, internal ad texts, yes, ok and no answers, settings entries, and zmaticoo close and skip
 * texts. Each identifier resolves through Context.getString or Resources.getString to the text for
 * the current locale. The class holds no state and needs no call order.
 */
package com.yandex.mobile.ads.mediation.zmaticoo;

public final class R$string {
    /**
     * app_id has the lowest identifier here, and each later field has a larger value, so the
     * listing order is also the numeric order. Because the compiler inlines these constants into
     * readers, any class that uses them needs a rebuild after a value changes.
     */
    public static final int app_id = 0x7f130055;
    public static final int call_notification_answer_action = 0x7f1301cf;
    public static final int call_notification_answer_video_action = 0x7f1301d0;
    public static final int call_notification_decline_action = 0x7f1301d1;
    public static final int call_notification_hang_up_action = 0x7f1301d2;
    public static final int call_notification_incoming_text = 0x7f1301d3;
    public static final int call_notification_ongoing_text = 0x7f1301d4;
    public static final int call_notification_screening_text = 0x7f1301d5;
    /**
     * The common_google_play_services_ group is consecutive from 0x7f130216 to 0x7f130224, fifteen
     * identifiers. common_open_on_phone then jumps to 0x7f130227, so neighbours in this list are
     * not always neighbouring values.
     */
    public static final int common_google_play_services_enable_button = 0x7f130216;
    public static final int common_google_play_services_enable_text = 0x7f130217;
    public static final int common_google_play_services_enable_title = 0x7f130218;
    public static final int common_google_play_services_install_button = 0x7f130219;
    public static final int common_google_play_services_install_text = 0x7f13021a;
    public static final int common_google_play_services_install_title = 0x7f13021b;
    public static final int common_google_play_services_notification_channel_name = 0x7f13021c;
    public static final int common_google_play_services_notification_ticker = 0x7f13021d;
    public static final int common_google_play_services_unknown_issue = 0x7f13021e;
    public static final int common_google_play_services_unsupported_text = 0x7f13021f;
    public static final int common_google_play_services_update_button = 0x7f130220;
    public static final int common_google_play_services_update_text = 0x7f130221;
    public static final int common_google_play_services_update_title = 0x7f130222;
    public static final int common_google_play_services_updating_text = 0x7f130223;
    public static final int common_google_play_services_wear_update_text = 0x7f130224;
    public static final int common_open_on_phone = 0x7f130227;
    public static final int common_signin_button_text = 0x7f130228;
    public static final int common_signin_button_text_long = 0x7f130229;
    public static final int debug_panel_ad_unit_format = 0x7f130241;
    public static final int debug_panel_ad_unit_id = 0x7f130242;
    /**
     * div_slider_range_end sorts before range_start by name, so it gets the lower identifier,
     * 0x7f1302a1 against 0x7f1302a2. Identifier order follows the names, not the meaning of the
     * text.
     */
    public static final int div_slider_range_end = 0x7f1302a1;
    public static final int div_slider_range_start = 0x7f1302a2;
    /**
     * The nine exo_download_ identifiers are consecutive, 0x7f1302f1 to 0x7f1302f9, with one for
     * each download state text in name order.
     */
    public static final int exo_download_completed = 0x7f1302f1;
    public static final int exo_download_description = 0x7f1302f2;
    public static final int exo_download_downloading = 0x7f1302f3;
    public static final int exo_download_failed = 0x7f1302f4;
    public static final int exo_download_notification_channel_name = 0x7f1302f5;
    public static final int exo_download_paused = 0x7f1302f6;
    public static final int exo_download_paused_for_network = 0x7f1302f7;
    public static final int exo_download_paused_for_wifi = 0x7f1302f8;
    public static final int exo_download_removing = 0x7f1302f9;
    /**
     * The monetization_ads_ block is one unbroken run from 0x7f1304fc to 0x7f13051d. It holds
     * thirty-four identifiers and ends with the mediation_api sponsored text.
     */
    public static final int monetization_ads_internal_after_timer_value = 0x7f1304fc;
    public static final int monetization_ads_internal_before_timer_value = 0x7f1304fd;
    public static final int monetization_ads_internal_go = 0x7f1304fe;
    public static final int monetization_ads_internal_install = 0x7f1304ff;
    public static final int monetization_ads_internal_install_from_google_play = 0x7f130500;
    public static final int monetization_ads_internal_instream_ad_position = 0x7f130501;
    public static final int monetization_ads_internal_instream_call_to_action = 0x7f130502;
    public static final int monetization_ads_internal_instream_feedback = 0x7f130503;
    public static final int monetization_ads_internal_instream_muted = 0x7f130504;
    public static final int monetization_ads_internal_instream_skip = 0x7f130505;
    public static final int monetization_ads_internal_instream_sponsored_default = 0x7f130506;
    public static final int monetization_ads_internal_instream_sponsored_social = 0x7f130507;
    public static final int monetization_ads_internal_instream_unmuted = 0x7f130508;
    public static final int monetization_ads_internal_mediation_sponsored_text = 0x7f130509;
    public static final int monetization_ads_internal_rewarded_close_verification_button_close = 0x7f13050a;
    public static final int monetization_ads_internal_rewarded_close_verification_button_dismiss = 0x7f13050b;
    public static final int monetization_ads_internal_rewarded_close_verification_text = 0x7f13050c;
    public static final int monetization_ads_internal_rewarded_close_verification_title = 0x7f13050d;
    public static final int monetization_ads_internal_scan_qrcode = 0x7f13050e;
    public static final int monetization_ads_internal_text_divider = 0x7f13050f;
    public static final int monetization_ads_internal_text_divider_with_space = 0x7f130510;
    public static final int monetization_ads_internal_tools_age_text = 0x7f130511;
    /**
     * Each tools_ entry gives one text slot its own identifier, for example tools_title_text at
     * 0x7f13051b. app_install_call_to_action_text has a plain variant at 0x7f130512 and a _large
     * variant at 0x7f130513, and each must be resolved separately.
     */
    public static final int monetization_ads_internal_tools_app_install_call_to_action_text = 0x7f130512;
    public static final int monetization_ads_internal_tools_app_install_call_to_action_text_large = 0x7f130513;
    public static final int monetization_ads_internal_tools_body_text = 0x7f130514;
    public static final int monetization_ads_internal_tools_call_to_action_text = 0x7f130515;
    public static final int monetization_ads_internal_tools_domain_text = 0x7f130516;
    public static final int monetization_ads_internal_tools_price_text = 0x7f130517;
    public static final int monetization_ads_internal_tools_rating_text = 0x7f130518;
    public static final int monetization_ads_internal_tools_review_count_text = 0x7f130519;
    public static final int monetization_ads_internal_tools_sponsored_text = 0x7f13051a;
    public static final int monetization_ads_internal_tools_title_text = 0x7f13051b;
    public static final int monetization_ads_internal_tools_warning_text = 0x7f13051c;
    public static final int monetization_ads_mediation_api_sponsored_text = 0x7f13051d;
    /**
     * no, ok and yes still take their places in name order, so yes sits at 0x7f13092b, just after
     * the _mobileads_ settings entries, rather than next to no at 0x7f130584.
     */
    public static final int no = 0x7f130584;
    public static final int ok = 0x7f1305b1;
    public static final int status_bar_notification_info_overflow = 0x7f1307bb;
    public static final int yandex_mobileads_age_restricted_user = 0x7f130927;
    public static final int yandex_mobileads_appmetrica_easy_integration_enabled = 0x7f130928;
    public static final int yandex_mobileads_automatic_sdk_initialization = 0x7f130929;
    public static final int yandex_mobileads_enable_logging = 0x7f13092a;
    public static final int yes = 0x7f13092b;
    /**
     * The zmaticoo_ texts are consecutive from 0x7f1309c4 to 0x7f1309cc. not_interested has a
     * separate _short identifier at 0x7f1309c6. native_ad_close_reason_repeat sorts last because
     * native_ follows ad_ by name.
     */
    public static final int zmaticoo_ad_close_reason_inappropriate = 0x7f1309c4;
    public static final int zmaticoo_ad_close_reason_not_interested = 0x7f1309c5;
    public static final int zmaticoo_ad_close_reason_not_interested_short = 0x7f1309c6;
    public static final int zmaticoo_ad_close_reason_title = 0x7f1309c7;
    public static final int zmaticoo_ad_closed_tip = 0x7f1309c8;
    public static final int zmaticoo_ad_closed_title = 0x7f1309c9;
    public static final int zmaticoo_ad_skip = 0x7f1309ca;
    public static final int zmaticoo_ad_skip_after = 0x7f1309cb;
    public static final int zmaticoo_native_ad_close_reason_repeat = 0x7f1309cc;
}
