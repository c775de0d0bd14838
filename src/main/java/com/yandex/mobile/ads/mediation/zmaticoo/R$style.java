/*
 * Lists int identifiers for styles and themes, which are applied through a view's style attribute,
 * Context.setTheme or a dialog theme argument. The fields are independent constants with no shared
 * state.
 */
package com.yandex.mobile.ads.mediation.zmaticoo;

public final class R$style {
    /**
     * In these fields, a dot in a style name becomes an underscore, and Android treats a dotted
     * style name as inheriting from its prefix, as DebugPanelText_Body1 does from DebugPanelText.
     * The parent link lives in the resource definitions, not in these plain numbers.
     */
    public static final int Base_Theme_DebugPanel = 0x7f140068;
    public static final int DebugPanelText = 0x7f140154;
    public static final int DebugPanelText_Body1 = 0x7f140155;
    public static final int DebugPanelText_Body2 = 0x7f140156;
    public static final int DebugPanelText_Header1 = 0x7f140157;
    public static final int DebugPanelText_Header2 = 0x7f140158;
    public static final int DebugPanelTheme = 0x7f140159;
    public static final int Div = 0x7f14015e;
    public static final int Div_Gallery = 0x7f14015f;
    public static final int Div_Image = 0x7f140160;
    public static final int Div_Input = 0x7f140161;
    public static final int Div_Tabs = 0x7f140162;
    public static final int Div_Tabs_IndicatorTabLayout = 0x7f140163;
    public static final int Div_Tabs_IndicatorTabLayout_Text = 0x7f140164;
    public static final int Div_Text = 0x7f140165;
    public static final int Div_Theme = 0x7f140166;
    public static final int MonetizationAdsInternal = 0x7f14021e;
    public static final int MonetizationAdsInternal_AdActivity = 0x7f14021f;
    public static final int MonetizationAdsInternal_BaseCallToAction = 0x7f140220;
    public static final int MonetizationAdsInternal_BaseCallToActionTextAppearance = 0x7f140221;
    public static final int MonetizationAdsInternal_BaseContentAnimatedGradientCallToAction = 0x7f140222;
    public static final int MonetizationAdsInternal_BottomAdtuneDialog = 0x7f140223;
    public static final int MonetizationAdsInternal_BottomAdtuneDialogAnimation = 0x7f140224;
    public static final int MonetizationAdsInternal_CallToAction = 0x7f140225;
    /**
     * CallToActionTextAppearance, at 0x7f140227, is listed before CallToAction_, at 0x7f140226,
     * even though its identifier is higher. Listing order and numeric order differ here, so code
     * must rely on neither.
     */
    public static final int MonetizationAdsInternal_CallToActionTextAppearance = 0x7f140227;
    public static final int MonetizationAdsInternal_CallToAction_ = 0x7f140226;
    public static final int MonetizationAdsInternal_ContentAnimatedCallToActionTextAppearance = 0x7f140228;
    public static final int MonetizationAdsInternal_ContentAnimatedGradientCallToAction = 0x7f140229;
    public static final int MonetizationAdsInternal_FullscreenDialog = 0x7f14022a;
    public static final int MonetizationAdsInternal_RatingBar_Small = 0x7f14022b;
    public static final int MonetizationAdsInternal_RewardedCallToAction = 0x7f14022c;
    /**
     * The five TextAppearance_Compat_Notification identifiers skip values, going from 0x7f140420
     * to 0x7f140422 to 0x7f140425, so they do not form a contiguous range.
     */
    public static final int TextAppearance_Compat_Notification = 0x7f14041f;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f140420;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f140422;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f140425;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f140427;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f1405dd;
    public static final int Widget_Compat_NotificationActionText = 0x7f1405de;
}
