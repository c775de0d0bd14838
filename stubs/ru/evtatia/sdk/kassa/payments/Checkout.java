// Stand-in for the kassa payments SDK's entry (not served by any registry under this name): the
// payment confirmation (3-D Secure) page opens in the browser.
package ru.evtatia.sdk.kassa.payments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType;

public final class Checkout {
    public static Intent createConfirmationIntent(Context context, String confirmationUrl, PaymentMethodType type, String clientKey, String shopId) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(confirmationUrl));
    }
}
