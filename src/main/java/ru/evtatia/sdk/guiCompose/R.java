package ru.evtatia.sdk.guiCompose;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int action = 0x7f040005;
        public static final int alpha = 0x7f04003e;
        public static final int argType = 0x7f04004c;
        public static final int data = 0x7f0401d9;
        public static final int dataPattern = 0x7f0401da;
        public static final int destination = 0x7f0401f2;
        public static final int enterAnim = 0x7f04023e;
        public static final int exitAnim = 0x7f04024c;
        public static final int font = 0x7f0402b0;
        public static final int fontProviderAuthority = 0x7f0402b2;
        public static final int fontProviderCerts = 0x7f0402b3;
        public static final int fontProviderFetchStrategy = 0x7f0402b5;
        public static final int fontProviderFetchTimeout = 0x7f0402b6;
        public static final int fontProviderPackage = 0x7f0402b7;
        public static final int fontProviderQuery = 0x7f0402b8;
        public static final int fontProviderSystemFontFamily = 0x7f0402b9;
        public static final int fontStyle = 0x7f0402ba;
        public static final int fontVariationSettings = 0x7f0402bb;
        public static final int fontWeight = 0x7f0402bc;
        public static final int graph = 0x7f0402c5;
        public static final int lStar = 0x7f04033b;
        public static final int launchSingleTop = 0x7f040346;
        public static final int mimeType = 0x7f04042d;
        public static final int navGraph = 0x7f04048d;
        public static final int nestedScrollViewStyle = 0x7f040496;
        public static final int nullable = 0x7f040498;
        public static final int popEnterAnim = 0x7f040597;
        public static final int popExitAnim = 0x7f040598;
        public static final int popUpTo = 0x7f040599;
        public static final int popUpToInclusive = 0x7f04059a;
        public static final int popUpToSaveState = 0x7f04059b;
        public static final int queryPatterns = 0x7f0405b9;
        public static final int restoreState = 0x7f0405c9;
        public static final int route = 0x7f0405cf;
        public static final int shortcutMatchRequired = 0x7f040612;
        public static final int startDestination = 0x7f04067a;
        public static final int targetPackage = 0x7f0406d6;
        public static final int ttcIndex = 0x7f04078d;
        public static final int uri = 0x7f040790;

        private attr() {
        }
    }

    public static final class color {
        public static final int androidx_core_ripple_material_light = 0x7f060030;
        public static final int androidx_core_secondary_text_default_material_light = 0x7f060031;
        public static final int call_notification_answer_color = 0x7f060075;
        public static final int call_notification_decline_color = 0x7f060076;
        public static final int notification_action_color_filter = 0x7f060526;
        public static final int notification_icon_bg_color = 0x7f060527;
        public static final int vector_tint_color = 0x7f060742;
        public static final int vector_tint_theme_color = 0x7f060743;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f070084;
        public static final int compat_button_inset_vertical_material = 0x7f070085;
        public static final int compat_button_padding_horizontal_material = 0x7f070086;
        public static final int compat_button_padding_vertical_material = 0x7f070087;
        public static final int compat_control_corner_material = 0x7f070088;
        public static final int compat_notification_large_icon_max_height = 0x7f070089;
        public static final int compat_notification_large_icon_max_width = 0x7f07008a;
        public static final int notification_action_icon_size = 0x7f070567;
        public static final int notification_action_text_size = 0x7f070568;
        public static final int notification_big_circle_margin = 0x7f07056a;
        public static final int notification_content_margin_start = 0x7f07056b;
        public static final int notification_large_icon_height = 0x7f07056c;
        public static final int notification_large_icon_width = 0x7f07056d;
        public static final int notification_main_column_padding_top = 0x7f07056e;
        public static final int notification_media_narrow_margin = 0x7f07056f;
        public static final int notification_right_icon_size = 0x7f070570;
        public static final int notification_right_side_padding_top = 0x7f070571;
        public static final int notification_small_icon_background_padding = 0x7f070572;
        public static final int notification_small_icon_size_as_large = 0x7f070573;
        public static final int notification_subtext_size = 0x7f070574;
        public static final int notification_top_pad = 0x7f070575;
        public static final int notification_top_pad_large_text = 0x7f070576;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int action_bookmark = 0x7f0800a3;
        public static final int action_error_gray = 0x7f0800a4;
        public static final int action_error_red = 0x7f0800a5;
        public static final int action_star_gray = 0x7f0800a6;
        public static final int badge_auto_payment = 0x7f08010a;
        public static final int badge_block = 0x7f08010f;
        public static final int badge_error = 0x7f08011b;
        public static final int badge_fav = 0x7f08011c;
        public static final int badge_notify = 0x7f080129;
        public static final int badge_pending = 0x7f08012e;
        public static final int badge_protected = 0x7f08012f;
        public static final int badge_repeated = 0x7f080133;
        public static final int badge_return = 0x7f080134;
        public static final int badge_success = 0x7f080137;
        public static final int ic_add = 0x7f080287;
        public static final int ic_add_card_l = 0x7f080288;
        public static final int ic_add_card_m = 0x7f080289;
        public static final int ic_add_l = 0x7f08028b;
        public static final int ic_add_tint_m = 0x7f08028d;
        public static final int ic_add_user_m = 0x7f08028e;
        public static final int ic_advertisement_l = 0x7f08028f;
        public static final int ic_apply_l = 0x7f080290;
        public static final int ic_apply_m = 0x7f080291;
        public static final int ic_arrow_down_m = 0x7f080296;
        public static final int ic_arrow_up_m = 0x7f08029d;
        public static final int ic_attach_m = 0x7f08029e;
        public static final int ic_attention_l = 0x7f08029f;
        public static final int ic_attention_m = 0x7f0802a0;
        public static final int ic_auction_l = 0x7f0802a1;
        public static final int ic_auto_l = 0x7f0802a2;
        public static final int ic_auto_m = 0x7f0802a3;
        public static final int ic_back_m = 0x7f0802a6;
        public static final int ic_bank_bold = 0x7f0802a7;
        public static final int ic_bank_l = 0x7f0802a8;
        public static final int ic_bank_m = 0x7f0802a9;
        public static final int ic_biling_m = 0x7f0802b2;
        public static final int ic_billscan_bold = 0x7f0802b3;
        public static final int ic_billscan_l = 0x7f0802b4;
        public static final int ic_billscan_m = 0x7f0802b5;
        public static final int ic_bonus = 0x7f0802b6;
        public static final int ic_bonus_l = 0x7f0802b8;
        public static final int ic_bookmark_l = 0x7f0802bc;
        public static final int ic_bookmark_m = 0x7f0802bd;
        public static final int ic_calendar_bold = 0x7f0802c1;
        public static final int ic_calendar_l = 0x7f0802c2;
        public static final int ic_calendar_m = 0x7f0802c3;
        public static final int ic_call_answer = 0x7f0802c4;
        public static final int ic_call_answer_low = 0x7f0802c5;
        public static final int ic_call_answer_video = 0x7f0802c6;
        public static final int ic_call_answer_video_low = 0x7f0802c7;
        public static final int ic_call_decline = 0x7f0802c8;
        public static final int ic_call_decline_low = 0x7f0802c9;
        public static final int ic_camera_l = 0x7f0802ca;
        public static final int ic_camera_m = 0x7f0802cb;
        public static final int ic_card_close_l = 0x7f0802cd;
        public static final int ic_card_close_m = 0x7f0802ce;
        public static final int ic_card_currency_l = 0x7f0802cf;
        public static final int ic_card_currency_m = 0x7f0802d0;
        public static final int ic_card_l = 0x7f0802d1;
        public static final int ic_card_m = 0x7f0802d2;
        public static final int ic_card_money_l = 0x7f0802d3;
        public static final int ic_card_money_m = 0x7f0802d4;
        public static final int ic_cards_m = 0x7f0802d5;
        public static final int ic_cash_l = 0x7f0802d6;
        public static final int ic_cash_m = 0x7f0802d7;
        public static final int ic_chat_l = 0x7f0802da;
        public static final int ic_chat_m = 0x7f0802db;
        public static final int ic_check_bg_m = 0x7f0802dc;
        public static final int ic_check_off_m = 0x7f0802de;
        public static final int ic_check_on_m = 0x7f0802df;
        public static final int ic_chevron = 0x7f0802e0;
        public static final int ic_cinema_bold = 0x7f0802e1;
        public static final int ic_cinema_l = 0x7f0802e2;
        public static final int ic_cinema_m = 0x7f0802e3;
        public static final int ic_circle_l = 0x7f0802e5;
        public static final int ic_clear_m = 0x7f0802e7;
        public static final int ic_close_l = 0x7f0802eb;
        public static final int ic_close_m = 0x7f0802ec;
        public static final int ic_contact_l = 0x7f0802ed;
        public static final int ic_contact_m = 0x7f0802ee;
        public static final int ic_copy_l = 0x7f0802ef;
        public static final int ic_copy_m = 0x7f0802f0;
        public static final int ic_credit_bold = 0x7f0802f2;
        public static final int ic_credit_l = 0x7f0802f3;
        public static final int ic_currency_l = 0x7f0802f4;
        public static final int ic_currency_m = 0x7f0802f5;
        public static final int ic_customization_l = 0x7f0802f6;
        public static final int ic_customization_m = 0x7f0802f7;
        public static final int ic_dating_l = 0x7f0802f8;
        public static final int ic_delete_l = 0x7f0802fa;
        public static final int ic_delete_m = 0x7f0802fb;
        public static final int ic_details_m = 0x7f0802fd;
        public static final int ic_discount_bold = 0x7f0802fe;
        public static final int ic_discount_l = 0x7f0802ff;
        public static final int ic_discount_m = 0x7f080300;
        public static final int ic_discovery_m = 0x7f080301;
        public static final int ic_dislike_m = 0x7f080302;
        public static final int ic_document_l = 0x7f080303;
        public static final int ic_document_m = 0x7f080304;
        public static final int ic_dollar_l = 0x7f080305;
        public static final int ic_download_m = 0x7f080307;
        public static final int ic_drag_handel_m = 0x7f080308;
        public static final int ic_edit_l = 0x7f08030a;
        public static final int ic_edit_m = 0x7f08030b;
        public static final int ic_entertainment_bold = 0x7f08030c;
        public static final int ic_entertainment_l = 0x7f08030d;
        public static final int ic_etc_l = 0x7f080315;
        public static final int ic_exchange_m = 0x7f080317;
        public static final int ic_exit_l = 0x7f080319;
        public static final int ic_exit_m = 0x7f08031a;
        public static final int ic_fav_bold = 0x7f080320;
        public static final int ic_fav_filling_bold = 0x7f080321;
        public static final int ic_fav_filling_l = 0x7f080322;
        public static final int ic_fav_filling_m = 0x7f080323;
        public static final int ic_fav_l = 0x7f080324;
        public static final int ic_fav_m = 0x7f080325;
        public static final int ic_file_l = 0x7f080327;
        public static final int ic_fines_bold = 0x7f080329;
        public static final int ic_fines_l = 0x7f08032a;
        public static final int ic_fingerprint_m = 0x7f08032b;
        public static final int ic_flag_l = 0x7f08032c;
        public static final int ic_forward_m = 0x7f08032d;
        public static final int ic_foundation_m = 0x7f08032e;
        public static final int ic_gift_bold = 0x7f080332;
        public static final int ic_gift_l = 0x7f080333;
        public static final int ic_gift_m = 0x7f080334;
        public static final int ic_graph_l = 0x7f080336;
        public static final int ic_hide_m = 0x7f080339;
        public static final int ic_hint_l = 0x7f08033a;
        public static final int ic_hint_m = 0x7f08033b;
        public static final int ic_home_bold = 0x7f08033f;
        public static final int ic_home_l = 0x7f080340;
        public static final int ic_home_services_l = 0x7f080341;
        public static final int ic_hosting_domain_l = 0x7f080342;
        public static final int ic_hosting_domain_m = 0x7f080343;
        public static final int ic_image_l = 0x7f080346;
        public static final int ic_image_m = 0x7f080347;
        public static final int ic_index_m = 0x7f080348;
        public static final int ic_info_m = 0x7f080349;
        public static final int ic_internet_bold = 0x7f08034a;
        public static final int ic_internet_l = 0x7f08034b;
        public static final int ic_investing_bold = 0x7f08034c;
        public static final int ic_investing_l = 0x7f08034d;
        public static final int ic_ip_phone_l = 0x7f08034e;
        public static final int ic_key_l = 0x7f08034f;
        public static final int ic_key_m = 0x7f080350;
        public static final int ic_landline_phone_l = 0x7f080353;
        public static final int ic_like_m = 0x7f080357;
        public static final int ic_link_m = 0x7f080359;
        public static final int ic_linked_card_l = 0x7f08035a;
        public static final int ic_linked_card_m = 0x7f08035b;
        public static final int ic_loading_m = 0x7f08035c;
        public static final int ic_logout_m = 0x7f08035d;
        public static final int ic_loyalty_bold = 0x7f08035f;
        public static final int ic_loyalty_l = 0x7f080360;
        public static final int ic_loyalty_m = 0x7f080361;
        public static final int ic_message_filled_m = 0x7f080366;
        public static final int ic_message_m = 0x7f080367;
        public static final int ic_mobile_l = 0x7f080368;
        public static final int ic_money_request_bold = 0x7f080369;
        public static final int ic_money_request_l = 0x7f08036a;
        public static final int ic_money_request_m = 0x7f08036b;
        public static final int ic_moneyback_l = 0x7f08036c;
        public static final int ic_moneylandia_bold = 0x7f08036d;
        public static final int ic_moneylandia_l = 0x7f08036e;
        public static final int ic_moneylandia_m = 0x7f08036f;
        public static final int ic_more_bold = 0x7f080370;
        public static final int ic_more_filled_m = 0x7f080371;
        public static final int ic_more_l = 0x7f080372;
        public static final int ic_more_m = 0x7f080373;
        public static final int ic_notice_badge = 0x7f08037c;
        public static final int ic_notification_l = 0x7f08037d;
        public static final int ic_notification_m = 0x7f08037e;
        public static final int ic_number_l = 0x7f080380;
        public static final int ic_number_m = 0x7f080381;
        public static final int ic_pacman_bold = 0x7f080385;
        public static final int ic_pacman_l = 0x7f080386;
        public static final int ic_parking_l = 0x7f080387;
        public static final int ic_parking_m = 0x7f080388;
        public static final int ic_party_bold = 0x7f080389;
        public static final int ic_party_l = 0x7f08038a;
        public static final int ic_payment_l = 0x7f08038e;
        public static final int ic_payment_m = 0x7f08038f;
        public static final int ic_payments_m = 0x7f080390;
        public static final int ic_personal_card_l = 0x7f080393;
        public static final int ic_phone2_l = 0x7f080394;
        public static final int ic_phone_bold = 0x7f080395;
        public static final int ic_pie_l = 0x7f080396;
        public static final int ic_pin_l = 0x7f080397;
        public static final int ic_pin_m = 0x7f080398;
        public static final int ic_plus_m = 0x7f08039b;
        public static final int ic_processing_l = 0x7f08039c;
        public static final int ic_processing_m = 0x7f08039d;
        public static final int ic_promocode_l = 0x7f08039e;
        public static final int ic_qr_bold = 0x7f08039f;
        public static final int ic_qr_l = 0x7f0803a0;
        public static final int ic_qr_m = 0x7f0803a1;
        public static final int ic_repeat_m = 0x7f0803a6;
        public static final int ic_research_bold = 0x7f0803a7;
        public static final int ic_research_l = 0x7f0803a8;
        public static final int ic_route_l = 0x7f0803ae;
        public static final int ic_ruble_l = 0x7f0803af;
        public static final int ic_safe_l = 0x7f0803b0;
        public static final int ic_safe_m = 0x7f0803b1;
        public static final int ic_savings_l = 0x7f0803b2;
        public static final int ic_savings_m = 0x7f0803b3;
        public static final int ic_sbp_m = 0x7f0803b5;
        public static final int ic_scan_m = 0x7f0803b6;
        public static final int ic_scanner_m = 0x7f0803b7;
        public static final int ic_search_bold = 0x7f0803ba;
        public static final int ic_search_m = 0x7f0803bb;
        public static final int ic_security_card_l = 0x7f0803bd;
        public static final int ic_security_card_m = 0x7f0803be;
        public static final int ic_settings_l = 0x7f0803cc;
        public static final int ic_settings_m = 0x7f0803cd;
        public static final int ic_share_m = 0x7f0803ce;
        public static final int ic_shopping_m = 0x7f0803cf;
        public static final int ic_show_m = 0x7f0803d0;
        public static final int ic_smallcircle_l = 0x7f0803d2;
        public static final int ic_sms_m = 0x7f0803d6;
        public static final int ic_socialnetworks_l = 0x7f0803d7;
        public static final int ic_socialnetworks_m = 0x7f0803d8;
        public static final int ic_stages_l = 0x7f0803e0;
        public static final int ic_star_bold = 0x7f0803e2;
        public static final int ic_star_filled_m = 0x7f0803e3;
        public static final int ic_star_l = 0x7f0803e5;
        public static final int ic_star_m = 0x7f0803e6;
        public static final int ic_tickets_bold = 0x7f0803f9;
        public static final int ic_tickets_l = 0x7f0803fa;
        public static final int ic_tickets_m = 0x7f0803fb;
        public static final int ic_timer_bold = 0x7f0803fc;
        public static final int ic_timer_filled_m = 0x7f0803fd;
        public static final int ic_timer_l = 0x7f0803fe;
        public static final int ic_timer_m = 0x7f0803ff;
        public static final int ic_track_l = 0x7f080403;
        public static final int ic_track_m = 0x7f080404;
        public static final int ic_transfer_bold = 0x7f080405;
        public static final int ic_transfer_card_l = 0x7f080406;
        public static final int ic_transfer_card_m = 0x7f080407;
        public static final int ic_transfer_l = 0x7f080408;
        public static final int ic_transfer_m = 0x7f080409;
        public static final int ic_travel_l = 0x7f08040a;
        public static final int ic_travel_m = 0x7f08040b;
        public static final int ic_tv_l = 0x7f08040c;
        public static final int ic_update_l = 0x7f08040d;
        public static final int ic_upload_m = 0x7f08040e;
        public static final int ic_waypoint_l = 0x7f080411;
        public static final int ic_widgets_l = 0x7f080412;
        public static final int ic_widgets_m = 0x7f080413;
        public static final int ic_wireless_internet_l = 0x7f080414;
        public static final int ic_wishlist_bold = 0x7f080415;
        public static final int ic_wishlist_l = 0x7f080416;
        public static final int ic_yammy_bold = 0x7f080417;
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
        public static final int other_add = 0x7f080574;
        public static final int other_add_money_m = 0x7f080575;
        public static final int other_arrow_left = 0x7f080578;
        public static final int other_arrow_right = 0x7f080579;
        public static final int other_auto_s = 0x7f08057a;
        public static final int other_billscan_s = 0x7f08057b;
        public static final int other_bonus = 0x7f08057c;
        public static final int other_discount_s = 0x7f08057d;
        public static final int other_filter = 0x7f08057e;
        public static final int other_fines_s = 0x7f08057f;
        public static final int other_galing_s = 0x7f080580;
        public static final int other_high_s = 0x7f080581;
        public static final int other_hole_s = 0x7f080582;
        public static final int other_investing_s = 0x7f080583;
        public static final int other_likes = 0x7f080584;
        public static final int other_low_s = 0x7f080585;
        public static final int other_loyalty_s = 0x7f080586;
        public static final int other_phone_s = 0x7f080587;
        public static final int other_popular_s = 0x7f080588;
        public static final int other_qr = 0x7f080589;
        public static final int other_search = 0x7f08058a;
        public static final int other_settings_s = 0x7f08058b;
        public static final int other_sort_s = 0x7f08058c;
        public static final int other_tag_view_close = 0x7f08058d;
        public static final int other_timer_s = 0x7f08058e;
        public static final int other_user_card_s = 0x7f08058f;
        public static final int other_wireless_internet_s = 0x7f080590;

        private drawable() {
        }
    }

    public static final class font {
        public static final int roboto_bold = 0x7f090011;
        public static final int roboto_light = 0x7f090012;
        public static final int roboto_medium = 0x7f090013;
        public static final int roboto_regular = 0x7f090014;

        private font() {
        }
    }

    public static final class id {
        public static final int accessibility_action_clickable_span = 0x7f0a0024;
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
        public static final int action_container = 0x7f0a0051;
        public static final int action_divider = 0x7f0a0053;
        public static final int action_image = 0x7f0a0054;
        public static final int action_text = 0x7f0a005b;
        public static final int actions = 0x7f0a005c;
        public static final int androidx_compose_ui_view_composition_context = 0x7f0a0087;
        public static final int async = 0x7f0a00a8;
        public static final int blocking = 0x7f0a010c;
        public static final int chronometer = 0x7f0a01c3;
        public static final int coil_request_manager = 0x7f0a01d9;
        public static final int compose_view_saveable_id_tag = 0x7f0a01e1;
        public static final int consume_window_insets_tag = 0x7f0a01e7;
        public static final int dialog_button = 0x7f0a0224;
        public static final int edit_text_id = 0x7f0a0254;
        public static final int forever = 0x7f0a02a5;
        public static final int hide_graphics_layer_in_inspector_tag = 0x7f0a02c5;
        public static final int hide_ime_id = 0x7f0a02c6;
        public static final int hide_in_inspector_tag = 0x7f0a02c7;
        public static final int icon = 0x7f0a02f8;
        public static final int icon_group = 0x7f0a02fe;
        public static final int info = 0x7f0a032e;
        public static final int inspection_slot_table_set = 0x7f0a0337;
        public static final int italic = 0x7f0a0413;
        public static final int line1 = 0x7f0a0464;
        public static final int line3 = 0x7f0a0465;
        public static final int nav_controller_view_tag = 0x7f0a0608;
        public static final int normal = 0x7f0a0622;
        public static final int notification_background = 0x7f0a0624;
        public static final int notification_main_column = 0x7f0a0625;
        public static final int notification_main_column_container = 0x7f0a0626;
        public static final int report_drawn = 0x7f0a06a4;
        public static final int right_icon = 0x7f0a06b0;
        public static final int right_side = 0x7f0a06b5;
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
        public static final int title = 0x7f0a087b;
        public static final int view_tree_disjoint_parent = 0x7f0a092e;
        public static final int view_tree_lifecycle_owner = 0x7f0a092f;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0930;
        public static final int view_tree_saved_state_registry_owner = 0x7f0a0931;
        public static final int view_tree_view_model_store_owner = 0x7f0a0932;
        public static final int wrapped_composition_tag = 0x7f0a0959;

        private id() {
        }
    }

    public static final class integer {
        public static final int m3c_window_layout_in_display_cutout_mode = 0x7f0b003a;
        public static final int status_bar_notification_info_maxnum = 0x7f0b006d;

        private integer() {
        }
    }

    public static final class layout {
        public static final int custom_dialog = 0x7f0d0104;
        public static final int ime_base_split_test_activity = 0x7f0d016a;
        public static final int ime_secondary_split_test_activity = 0x7f0d016b;
        public static final int notification_action = 0x7f0d021e;
        public static final int notification_action_tombstone = 0x7f0d021f;
        public static final int notification_template_custom_big = 0x7f0d0226;
        public static final int notification_template_icon_group = 0x7f0d0227;
        public static final int notification_template_part_chronometer = 0x7f0d022b;
        public static final int notification_template_part_time = 0x7f0d022c;

        private layout() {
        }
    }

    public static final class string {
        public static final int call_notification_answer_action = 0x7f1301cf;
        public static final int call_notification_answer_video_action = 0x7f1301d0;
        public static final int call_notification_decline_action = 0x7f1301d1;
        public static final int call_notification_hang_up_action = 0x7f1301d2;
        public static final int call_notification_incoming_text = 0x7f1301d3;
        public static final int call_notification_ongoing_text = 0x7f1301d4;
        public static final int call_notification_screening_text = 0x7f1301d5;
        public static final int close_drawer = 0x7f130210;
        public static final int close_sheet = 0x7f130211;
        public static final int default_error_message = 0x7f130267;
        public static final int default_popup_window_title = 0x7f13026a;
        public static final int dropdown_menu = 0x7f1302b2;
        public static final int in_progress = 0x7f1303d9;
        public static final int indeterminate = 0x7f1303db;
        public static final int m3c_bottom_sheet_collapse_description = 0x7f130467;
        public static final int m3c_bottom_sheet_dismiss_description = 0x7f130468;
        public static final int m3c_bottom_sheet_drag_handle_description = 0x7f130469;
        public static final int m3c_bottom_sheet_expand_description = 0x7f13046a;
        public static final int m3c_bottom_sheet_pane_title = 0x7f13046b;
        public static final int m3c_date_input_headline = 0x7f13046c;
        public static final int m3c_date_input_headline_description = 0x7f13046d;
        public static final int m3c_date_input_invalid_for_pattern = 0x7f13046e;
        public static final int m3c_date_input_invalid_not_allowed = 0x7f13046f;
        public static final int m3c_date_input_invalid_year_range = 0x7f130470;
        public static final int m3c_date_input_label = 0x7f130471;
        public static final int m3c_date_input_no_input_description = 0x7f130472;
        public static final int m3c_date_input_title = 0x7f130473;
        public static final int m3c_date_picker_headline = 0x7f130474;
        public static final int m3c_date_picker_headline_description = 0x7f130475;
        public static final int m3c_date_picker_navigate_to_year_description = 0x7f130476;
        public static final int m3c_date_picker_no_selection_description = 0x7f130477;
        public static final int m3c_date_picker_scroll_to_earlier_years = 0x7f130478;
        public static final int m3c_date_picker_scroll_to_later_years = 0x7f130479;
        public static final int m3c_date_picker_switch_to_calendar_mode = 0x7f13047a;
        public static final int m3c_date_picker_switch_to_day_selection = 0x7f13047b;
        public static final int m3c_date_picker_switch_to_input_mode = 0x7f13047c;
        public static final int m3c_date_picker_switch_to_next_month = 0x7f13047d;
        public static final int m3c_date_picker_switch_to_previous_month = 0x7f13047e;
        public static final int m3c_date_picker_switch_to_year_selection = 0x7f13047f;
        public static final int m3c_date_picker_title = 0x7f130480;
        public static final int m3c_date_picker_today_description = 0x7f130481;
        public static final int m3c_date_picker_year_picker_pane_title = 0x7f130482;
        public static final int m3c_date_range_input_invalid_range_input = 0x7f130483;
        public static final int m3c_date_range_input_title = 0x7f130484;
        public static final int m3c_date_range_picker_day_in_range = 0x7f130485;
        public static final int m3c_date_range_picker_end_headline = 0x7f130486;
        public static final int m3c_date_range_picker_scroll_to_next_month = 0x7f130487;
        public static final int m3c_date_range_picker_scroll_to_previous_month = 0x7f130488;
        public static final int m3c_date_range_picker_start_headline = 0x7f130489;
        public static final int m3c_date_range_picker_title = 0x7f13048a;
        public static final int m3c_dialog = 0x7f13048b;
        public static final int m3c_dropdown_menu_collapsed = 0x7f13048c;
        public static final int m3c_dropdown_menu_expanded = 0x7f13048d;
        public static final int m3c_dropdown_menu_toggle = 0x7f13048e;
        public static final int m3c_floating_toolbar_collapse = 0x7f13048f;
        public static final int m3c_floating_toolbar_expand = 0x7f130490;
        public static final int m3c_search_bar_search = 0x7f130491;
        public static final int m3c_snackbar_dismiss = 0x7f130492;
        public static final int m3c_snackbar_pane_title = 0x7f130493;
        public static final int m3c_suggestions_available = 0x7f130494;
        public static final int m3c_time_input_dialog_title = 0x7f130495;
        public static final int m3c_time_picker_am = 0x7f130496;
        public static final int m3c_time_picker_dialog_title = 0x7f130497;
        public static final int m3c_time_picker_hour = 0x7f130498;
        public static final int m3c_time_picker_hour_24h_suffix = 0x7f130499;
        public static final int m3c_time_picker_hour_selection = 0x7f13049a;
        public static final int m3c_time_picker_hour_suffix = 0x7f13049b;
        public static final int m3c_time_picker_hour_text_field = 0x7f13049c;
        public static final int m3c_time_picker_minute = 0x7f13049d;
        public static final int m3c_time_picker_minute_selection = 0x7f13049e;
        public static final int m3c_time_picker_minute_suffix = 0x7f13049f;
        public static final int m3c_time_picker_minute_text_field = 0x7f1304a0;
        public static final int m3c_time_picker_period_toggle_description = 0x7f1304a1;
        public static final int m3c_time_picker_pm = 0x7f1304a2;
        public static final int m3c_time_picker_toggle_keyboard = 0x7f1304a3;
        public static final int m3c_time_picker_toggle_touch = 0x7f1304a4;
        public static final int m3c_tooltip_long_press_label = 0x7f1304a5;
        public static final int m3c_tooltip_pane_description = 0x7f1304a6;
        public static final int m3c_wide_navigation_rail_close_rail = 0x7f1304a7;
        public static final int m3c_wide_navigation_rail_pane_title = 0x7f1304a8;
        public static final int navigation_menu = 0x7f130571;
        public static final int not_selected = 0x7f13059a;
        public static final int range_end = 0x7f130675;
        public static final int range_start = 0x7f130676;
        public static final int selected = 0x7f1306d0;
        public static final int state_empty = 0x7f1307b7;
        public static final int state_off = 0x7f1307b8;
        public static final int state_on = 0x7f1307b9;
        public static final int status_bar_notification_info_overflow = 0x7f1307bb;
        public static final int switch_role = 0x7f1307c8;
        public static final int tab = 0x7f1307c9;
        public static final int template_percent = 0x7f1307cd;
        public static final int tooltip_description = 0x7f1307dc;
        public static final int tooltip_label = 0x7f1307dd;

        private string() {
        }
    }

    public static final class style {
        public static final int DialogWindowTheme = 0x7f14015d;
        public static final int EdgeToEdgeFloatingDialogTheme = 0x7f140168;
        public static final int EdgeToEdgeFloatingDialogWindowTheme = 0x7f140169;
        public static final int FloatingDialogTheme = 0x7f1401b6;
        public static final int FloatingDialogWindowTheme = 0x7f1401b7;
        public static final int TextAppearance_Compat_Notification = 0x7f14041f;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f140420;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f140422;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f140425;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f140427;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f1405dd;
        public static final int Widget_Compat_NotificationActionText = 0x7f1405de;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ActivityNavigator_action = 0x00000001;
        public static final int ActivityNavigator_android_name = 0x00000000;
        public static final int ActivityNavigator_data = 0x00000002;
        public static final int ActivityNavigator_dataPattern = 0x00000003;
        public static final int ActivityNavigator_targetPackage = 0x00000004;
        public static final int Capability_queryPatterns = 0x00000000;
        public static final int Capability_shortcutMatchRequired = 0x00000001;
        public static final int ColorStateListItem_alpha = 0x00000003;
        public static final int ColorStateListItem_android_alpha = 0x00000001;
        public static final int ColorStateListItem_android_color = 0x00000000;
        public static final int ColorStateListItem_android_lStar = 0x00000002;
        public static final int ColorStateListItem_lStar = 0x00000004;
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static final int FontFamilyFont_font = 0x00000005;
        public static final int FontFamilyFont_fontStyle = 0x00000006;
        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontWeight = 0x00000008;
        public static final int FontFamilyFont_ttcIndex = 0x00000009;
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static final int FontFamily_fontProviderPackage = 0x00000005;
        public static final int FontFamily_fontProviderQuery = 0x00000006;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        public static final int GradientColorItem_android_color = 0x00000000;
        public static final int GradientColorItem_android_offset = 0x00000001;
        public static final int GradientColor_android_centerColor = 0x00000007;
        public static final int GradientColor_android_centerX = 0x00000003;
        public static final int GradientColor_android_centerY = 0x00000004;
        public static final int GradientColor_android_endColor = 0x00000001;
        public static final int GradientColor_android_endX = 0x0000000a;
        public static final int GradientColor_android_endY = 0x0000000b;
        public static final int GradientColor_android_gradientRadius = 0x00000005;
        public static final int GradientColor_android_startColor = 0x00000000;
        public static final int GradientColor_android_startX = 0x00000008;
        public static final int GradientColor_android_startY = 0x00000009;
        public static final int GradientColor_android_tileMode = 0x00000006;
        public static final int GradientColor_android_type = 0x00000002;
        public static final int NavAction_android_id = 0x00000000;
        public static final int NavAction_destination = 0x00000001;
        public static final int NavAction_enterAnim = 0x00000002;
        public static final int NavAction_exitAnim = 0x00000003;
        public static final int NavAction_launchSingleTop = 0x00000004;
        public static final int NavAction_popEnterAnim = 0x00000005;
        public static final int NavAction_popExitAnim = 0x00000006;
        public static final int NavAction_popUpTo = 0x00000007;
        public static final int NavAction_popUpToInclusive = 0x00000008;
        public static final int NavAction_popUpToSaveState = 0x00000009;
        public static final int NavAction_restoreState = 0x0000000a;
        public static final int NavArgument_android_defaultValue = 0x00000001;
        public static final int NavArgument_android_name = 0x00000000;
        public static final int NavArgument_argType = 0x00000002;
        public static final int NavArgument_nullable = 0x00000003;
        public static final int NavDeepLink_action = 0x00000001;
        public static final int NavDeepLink_android_autoVerify = 0x00000000;
        public static final int NavDeepLink_mimeType = 0x00000002;
        public static final int NavDeepLink_uri = 0x00000003;
        public static final int NavGraphNavigator_startDestination = 0x00000000;
        public static final int NavHost_navGraph = 0x00000000;
        public static final int NavInclude_graph = 0x00000000;
        public static final int Navigator_android_id = 0x00000001;
        public static final int Navigator_android_label = 0x00000000;
        public static final int Navigator_route = 0x00000002;
        public static final int[] ActivityNavigator = {
                0x01010003, 0x7f040005, 0x7f0401d9, 0x7f0401da,
                0x7f0406d6
        };
        public static final int[] Capability = {
                0x7f0405b9, 0x7f040612
        };
        public static final int[] ColorStateListItem = {
                0x010101a5, 0x0101031f, 0x01010647, 0x7f04003e,
                0x7f04033b
        };
        public static final int[] FontFamily = {
                0x7f0402b2, 0x7f0402b3, 0x7f0402b4, 0x7f0402b5,
                0x7f0402b6, 0x7f0402b7, 0x7f0402b8, 0x7f0402b9
        };
        public static final int[] FontFamilyFont = {
                0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
                0x01010570, 0x7f0402b0, 0x7f0402ba, 0x7f0402bb,
                0x7f0402bc, 0x7f04078d
        };
        public static final int[] GradientColor = {
                0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
                0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
                0x01010510, 0x01010511, 0x01010512, 0x01010513
        };
        public static final int[] GradientColorItem = {
                0x010101a5, 0x01010514
        };
        public static final int[] NavAction = {
                0x010100d0, 0x7f0401f2, 0x7f04023e, 0x7f04024c,
                0x7f040346, 0x7f040597, 0x7f040598, 0x7f040599,
                0x7f04059a, 0x7f04059b, 0x7f0405c9
        };
        public static final int[] NavArgument = {
                0x01010003, 0x010101ed, 0x7f04004c, 0x7f040498
        };
        public static final int[] NavDeepLink = {
                0x010104ee, 0x7f040005, 0x7f04042d, 0x7f040790
        };
        public static final int[] NavGraphNavigator = {
                0x7f04067a
        };
        public static final int[] NavHost = {
                0x7f04048d
        };
        public static final int[] NavInclude = {
                0x7f0402c5
        };
        public static final int[] Navigator = {
                0x01010001, 0x010100d0, 0x7f0405cf
        };

        private styleable() {
        }
    }
}
