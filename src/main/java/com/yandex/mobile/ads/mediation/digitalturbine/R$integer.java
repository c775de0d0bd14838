/*
 * Lists int handles for integer resources, all in the 0x7f0b type range, with no logic or state. A
 * handle is not the number itself. Code passes it to Resources.getInteger(int) to read the value
 * defined in the packaged resources, and that value may vary with device configuration.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

public final class R$integer {
  public static final int google_play_services_version = 0x7f0b0014;

  public static final int ia_ib_button_size_dp = 0x7f0b0016;

  public static final int ia_ib_toolbar_height_dp = 0x7f0b0017;

  public static final int monetization_ads_internal_age_max_lines = 0x7f0b0044;

  public static final int monetization_ads_internal_body_max_lines = 0x7f0b0045;

  public static final int monetization_ads_internal_domain_max_lines = 0x7f0b0046;

  public static final int monetization_ads_internal_price_max_lines = 0x7f0b0047;

  public static final int monetization_ads_internal_rating_num_stars = 0x7f0b0048;

  public static final int monetization_ads_internal_review_count_max_lines = 0x7f0b0049;

  /**
   * The title line limit lives in the resource, so 0x7f0b004a is a lookup key and not a line
   * count. Passing the constant straight to setMaxLines would ask for about 2.1 billion lines
   * instead of the intended limit.
   */
  public static final int monetization_ads_internal_title_max_lines = 0x7f0b004a;

  public static final int monetization_ads_internal_warning_max_lines = 0x7f0b004b;

  /**
   * This is a separate id from the plain warning limit at 0x7f0b004b. Resource qualifiers only
   * swap values behind one id, so choosing this landscape id is left to the caller.
   */
  public static final int monetization_ads_internal_warning_max_lines_landscape_v1 = 0x7f0b004c;

  public static final int monetization_instream_internal_domain_max_length = 0x7f0b004d;

  public static final int monetization_instream_internal_fullscreen_content_v1_measure_priority_body = 0x7f0b004e;

  public static final int monetization_instream_internal_fullscreen_content_v1_measure_priority_media = 0x7f0b004f;

  public static final int monetization_instream_internal_fullscreen_content_v1_measure_priority_title = 0x7f0b0050;

  public static final int monetization_instream_internal_progress_bar_max = 0x7f0b0051;

  public static final int status_bar_notification_info_maxnum = 0x7f0b006d;
}
