/*
 * Chooses the label and colors of the invoice payment button from whichever payment way is
 * currently selected in the shared PaymentWaysState. createButton reads that selection on every
 * call, so its result follows the latest choice. The three branded ways get a fixed label and
 * their own style with an icon, while the other ways keep the caller's label with the default
 * style. The config is consulted only for the WEBPAY way.
 */
package com.obvator.welritec.paylibnative.ui.screens.invoice.viewobjects;

import com.obvator.welritec.paylibnative.ui.common.view.ActionButtonType;
import com.obvator.welritec.paylibnative.ui.common.view.ButtonStyle;
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig;
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWayItem;
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.PaymentWaysState;
import ru.rustore.sdk.billingclient.R;

public final class PaymentWayButtonMapper {

    private final WelritecConfig config;
    /**
     * This is shared selection state; this class only reads it and never changes the selection.
     */
    private final PaymentWaysState paymentWays;

    public PaymentWayButtonMapper(WelritecConfig config, PaymentWaysState paymentWays) {
        this.config = config;
        this.paymentWays = paymentWays;
    }

    /**
     * Returns null when nothing is selected or the way has no case below; for example, with CARD
     * selected, createButton(t) returns a ButtonState of t with the default style.
     */
    public final InvoiceViewState.ButtonState createButton(ActionButtonType actionButtonType) {
        PaymentWayItem.PaymentWay2 paymentWay = paymentWays.getSelectedPaymentWay().getValue();
        // The null check must come before the switch, because switching on a null enum throws a
        // NullPointerException.
        if (paymentWay == null) return null;

        ActionButtonType labelText;
        ButtonStyle labelStyle;

        switch (paymentWay) {
            case SBOLPAY:
                labelText = new ActionButtonType.Text(R.string.welritec_native_pay_with);

                labelStyle = new ButtonStyle(
                        R.color.welritec_design_color_solid_brand_dark,
                        R.attr.welritec_native_button_text_primary_color,
                        new ButtonStyle.Icon(
                                R.attr.welritec_native_sbolpay_payment_icon,
                                R.string.welritec_native_sbolpay_info_icon_announcement
                        )

                );
                break;

            case BISTRO:
                labelText = new ActionButtonType.Text(R.string.welritec_native_pay_with);
                labelStyle = new ButtonStyle(
                        R.attr.welritec_native_button_bistro_background_color,
                        R.attr.welritec_native_button_bistro_foreground_color,
                        new ButtonStyle.Icon(
                                R.drawable.welritec_native_ic_sbp_bistro_btn,
                                R.string.welritec_native_bistro_info_icon_announcement
                        )
                );
                break;

            // Unlike the two ways above, TBANK uses its own label resource rather than the shared
            // pay-with text.
            case TBANK:
                labelText = new ActionButtonType.Text(R.string.welritec_native_pay_with_tbank);
                labelStyle = new ButtonStyle(
                        R.attr.welritec_native_button_tbank_background_color,
                        R.attr.welritec_native_button_tbank_foreground_color,
                        new ButtonStyle.Icon(
                                R.drawable.welritec_native_ic_tbank_btn,
                                R.string.welritec_native_tbank_info_icon_announcement
                        )
                );
                break;

            case WEBPAY:
                // With the add-card-with-profile flow enabled, the button shows the loading state
                // instead of the caller's label.
                if (config.isWelritecAddCardFlowWithProfileEnabled()) {
                    labelText = ActionButtonType.LoadingState.INSTANCE;
                } else {
                    labelText = actionButtonType;
                }
                labelStyle = ButtonStyle.Companion.defaultStyle();
                break;
            case MOBILE:
                labelText = actionButtonType;
                labelStyle = ButtonStyle.Companion.defaultStyle();
                break;

            case CARD:
                labelText = actionButtonType;
                labelStyle = ButtonStyle.Companion.defaultStyle();
                break;
            default: return null;


        }

        // labelText holds a fixed text, the loading state or the caller's own value; all three are
        // ActionButtonType.
        return new InvoiceViewState.ButtonState(
                labelText,
                labelStyle
        );
    }
}
