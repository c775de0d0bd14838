/*
 * Maps each layout resource name to its int id in the 0x7f0d type range, and the class holds only
 * constants. Code passes an id to LayoutInflater.inflate or Activity.setContentView to build the
 * view tree that layout describes. The constants in R$id then name views inside those trees. The
 * values must agree with the packaged resource table, because an id that no longer matches
 * inflates a different layout or throws Resources.NotFoundException.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

public final class R$layout {
  public static final int activity_debug = 0x7f0d001e;

  public static final int browser_actions_context_menu_page = 0x7f0d00f7;

  public static final int browser_actions_context_menu_row = 0x7f0d00f8;

  public static final int custom_dialog = 0x7f0d0104;

  /**
   * The debug_panel_ layouts occupy consecutive indexes 0x0107 to 0x010d.
   */
  public static final int debug_panel_item_action_button = 0x7f0d0107;

  public static final int debug_panel_item_ad_unit = 0x7f0d0108;

  public static final int debug_panel_item_ad_units = 0x7f0d0109;

  public static final int debug_panel_item_divider = 0x7f0d010a;

  public static final int debug_panel_item_mediation_adapter = 0x7f0d010b;

  public static final int debug_panel_item_switch = 0x7f0d010c;

  public static final int debug_panel_toolbar = 0x7f0d010d;

  /**
   * These two sit at 0x011e and 0x011f, not next to the debug_panel_ run that ends at 0x010d.
   * References must use the names exactly as spelled here.
   */
  public static final int deubg_panel_item_header = 0x7f0d011e;

  public static final int deubg_panel_item_key_value = 0x7f0d011f;

  public static final int dt_store_promo_layout = 0x7f0d012d;

  public static final int ia_endcard_container = 0x7f0d015c;

  public static final int ia_layout_activity_internal_store_webpage = 0x7f0d015d;

  public static final int ia_layout_buffering_overlay = 0x7f0d015e;

  public static final int ia_layout_click_overlay = 0x7f0d015f;

  public static final int ia_layout_default_video_end_card = 0x7f0d0160;

  public static final int ia_layout_fullscreen_activity = 0x7f0d0161;

  public static final int ia_layout_fyber_ad_identifier = 0x7f0d0162;

  public static final int ia_layout_fyber_ad_identifier_relative = 0x7f0d0163;

  public static final int ia_layout_rich_media_video = 0x7f0d0164;

  public static final int ia_layout_skip_rewarded_dialog = 0x7f0d0165;

  /**
   * Each layout is inflated as a whole by its id. Naming a view id from R$id here instead of a
   * layout id makes inflation fail with Resources.NotFoundException.
   */
  public static final int ia_layout_video_view = 0x7f0d0166;

  public static final int ia_video_view_remote_ui = 0x7f0d0167;

  public static final int ime_base_split_test_activity = 0x7f0d016a;

  public static final int ime_secondary_split_test_activity = 0x7f0d016b;

  public static final int monetization_ads_feed_item = 0x7f0d01e8;

  public static final int monetization_ads_feed_progressbar = 0x7f0d01e9;

  public static final int monetization_ads_internal_adtune_container = 0x7f0d01ea;

  public static final int monetization_ads_internal_divkit = 0x7f0d01eb;

  /**
   * The landscape and portrait skins are two separate ids, 0x01ec and 0x01ed, rather than one id
   * with orientation qualifiers. The code inflating them must therefore pick between them itself.
   */
  public static final int monetization_ads_internal_instream_ctv_skin_landscape = 0x7f0d01ec;

  public static final int monetization_ads_internal_instream_ctv_skin_portrait = 0x7f0d01ed;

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
   * The notification_ layouts skip from 0x021f to 0x0226 and from 0x0227 to 0x022b, so their ids
   * are not consecutive.
   */
  public static final int notification_action = 0x7f0d021e;

  public static final int notification_action_tombstone = 0x7f0d021f;

  public static final int notification_template_custom_big = 0x7f0d0226;

  public static final int notification_template_icon_group = 0x7f0d0227;

  public static final int notification_template_part_chronometer = 0x7f0d022b;

  public static final int notification_template_part_time = 0x7f0d022c;
}
