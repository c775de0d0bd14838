/*
 * Holds IDs for integer resources, not the integers themselves; the stored number comes from
 * Resources.getInteger(id). For example, monetization_ads_internal_rating_num_stars is the ID
 * 0x7f0b0048, not a star count. All values share the 0x7f0b prefix and rise with the names, from
 * 0x0006 to 0x006d.
 */
package com.yandex.mobile.ads.mediation.chartboost;

public final class R$integer {
    public static final int cancel_button_image_alpha = 0x7f0b0006;
    public static final int google_play_services_version = 0x7f0b0014;
    public static final int monetization_ads_internal_age_max_lines = 0x7f0b0044;
    public static final int monetization_ads_internal_body_max_lines = 0x7f0b0045;
    public static final int monetization_ads_internal_domain_max_lines = 0x7f0b0046;
    public static final int monetization_ads_internal_price_max_lines = 0x7f0b0047;
    public static final int monetization_ads_internal_rating_num_stars = 0x7f0b0048;
    public static final int monetization_ads_internal_review_count_max_lines = 0x7f0b0049;
    public static final int monetization_ads_internal_title_max_lines = 0x7f0b004a;
    public static final int monetization_ads_internal_warning_max_lines = 0x7f0b004b;
    public static final int monetization_ads_internal_warning_max_lines_landscape_v1 = 0x7f0b004c;
    /**
     * monetization_instream sorts after every monetization_ads name because 'i' follows 'a', which
     * places it at 0x004d.
     */
    public static final int monetization_instream_internal_domain_max_length = 0x7f0b004d;
    public static final int monetization_instream_internal_fullscreen_content_v1_measure_priority_body = 0x7f0b004e;
    public static final int monetization_instream_internal_fullscreen_content_v1_measure_priority_media = 0x7f0b004f;
    public static final int monetization_instream_internal_fullscreen_content_v1_measure_priority_title = 0x7f0b0050;
    public static final int monetization_instream_internal_progress_bar_max = 0x7f0b0051;
    public static final int status_bar_notification_info_maxnum = 0x7f0b006d;
}
