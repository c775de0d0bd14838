/*
 * Maps layout names to int identifiers for inflating view hierarchies, typically through
 * LayoutInflater.inflate or Activity.setContentView. The layouts cover a debug panel, an ad feed,
 * internal ad skins and controls, notification templates and zmaticoo ad screens. Each field is an
 * independent constant, with no shared state and no required order of use.
 */
package com.yandex.mobile.ads.mediation.zmaticoo;

public final class R$layout {
    /**
     * The identifiers ascend in the same order as the names sort alphabetically, which is why the
     * deubg_ entries come after every debug_panel_ entry and the zmaticoo_ entries come last.
     */
    public static final int activity_debug = 0x7f0d001e;
    public static final int custom_dialog = 0x7f0d0104;
    public static final int debug_panel_item_action_button = 0x7f0d0107;
    public static final int debug_panel_item_ad_unit = 0x7f0d0108;
    public static final int debug_panel_item_ad_units = 0x7f0d0109;
    public static final int debug_panel_item_divider = 0x7f0d010a;
    public static final int debug_panel_item_mediation_adapter = 0x7f0d010b;
    public static final int debug_panel_item_switch = 0x7f0d010c;
    public static final int debug_panel_toolbar = 0x7f0d010d;
    public static final int deubg_panel_item_header = 0x7f0d011e;
    public static final int deubg_panel_item_key_value = 0x7f0d011f;
    public static final int ime_base_split_test_activity = 0x7f0d016a;
    public static final int ime_secondary_split_test_activity = 0x7f0d016b;
    public static final int monetization_ads_feed_item = 0x7f0d01e8;
    public static final int monetization_ads_feed_progressbar = 0x7f0d01e9;
    public static final int monetization_ads_internal_adtune_container = 0x7f0d01ea;
    public static final int monetization_ads_internal_divkit = 0x7f0d01eb;
    public static final int monetization_ads_internal_instream_ctv_skin_landscape = 0x7f0d01ec;
    public static final int monetization_ads_internal_instream_ctv_skin_portrait = 0x7f0d01ed;
    /**
     * skin_v1 and skin_v2 have consecutive identifiers, 0x7f0d01ee and 0x7f0d01ef, but each names
     * its own layout, so consecutive numbering says nothing about shared content.
     */
    public static final int monetization_ads_internal_instream_skin_v1 = 0x7f0d01ee;
    public static final int monetization_ads_internal_instream_skin_v2 = 0x7f0d01ef;
    public static final int monetization_ads_internal_multibanner_controls = 0x7f0d01f0;
    public static final int monetization_ads_internal_native_interstitial_close = 0x7f0d01f1;
    public static final int monetization_ads_internal_native_interstitial_content = 0x7f0d01f2;
    public static final int monetization_ads_internal_native_interstitial_landscape_horizontal_media = 0x7f0d01f3;
    public static final int monetization_ads_internal_native_interstitial_landscape_sponsored_container = 0x7f0d01f4;
    public static final int monetization_ads_internal_native_interstitial_landscape_vetrical_media = 0x7f0d01f5;
    public static final int monetization_ads_internal_native_interstitial_portrait = 0x7f0d01f6;
    public static final int monetization_ads_internal_native_rewarded_controls = 0x7f0d01f7;
    public static final int monetization_ads_internal_native_rewarded_portrait = 0x7f0d01f8;
    public static final int monetization_ads_internal_outstream_controls_default = 0x7f0d01f9;
    /**
     * The notification_ identifiers jump from 0x7f0d021f to 0x7f0d0226 and then to 0x7f0d022b.
     * Identifiers in this class are unique but have gaps, so code must not walk a numeric range to
     * find layouts.
     */
    public static final int notification_action = 0x7f0d021e;
    public static final int notification_action_tombstone = 0x7f0d021f;
    public static final int notification_template_custom_big = 0x7f0d0226;
    public static final int notification_template_icon_group = 0x7f0d0227;
    public static final int notification_template_part_chronometer = 0x7f0d022b;
    public static final int notification_template_part_time = 0x7f0d022c;
    /**
     * The zmaticoo_ layouts take the unbroken run 0x7f0d030a to 0x7f0d0311, eight identifiers in
     * name order. The closed and close_reason layouts each have a full form and a _small form with
     * separate identifiers, so a caller has to choose between the two.
     */
    public static final int zmaticoo_activity_ads = 0x7f0d030a;
    public static final int zmaticoo_activity_interstitial_banner = 0x7f0d030b;
    public static final int zmaticoo_activity_splash_banner = 0x7f0d030c;
    public static final int zmaticoo_layout_close_reason = 0x7f0d030d;
    public static final int zmaticoo_layout_close_reason_small = 0x7f0d030e;
    public static final int zmaticoo_layout_closed = 0x7f0d030f;
    public static final int zmaticoo_layout_closed_small = 0x7f0d0310;
    public static final int zmaticoo_layout_native_medium = 0x7f0d0311;
}
