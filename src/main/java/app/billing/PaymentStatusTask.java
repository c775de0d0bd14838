/*
 * Runs one step of a YooKassa payment that goes through the app's own server, using the payment
 * held in the owner's pendingPayment. Mode 0 creates the payment by sending action "yoo" with the
 * login, token, sku, description and price. The server status then either completes the purchase,
 * shows a message, or opens the Checkout confirmation screen. Before opening that screen it stores
 * the returned payment id. Any other mode sends "yoo_status" with that stored id and maps the
 * final status, or the cancel reason, to a message. JSON and handling errors are caught and
 * logged.
 */
package app.billing;

import android.content.Intent;
import android.text.TextUtils;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import ai.solver.DialogHelper;

import app.log.DebugLog;
import app.ui2.Dictionary;

import org.json.JSONObject;

import ru.evtatia.sdk.kassa.payments.Checkout;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType;

public final class PaymentStatusTask implements Runnable {
    public final int mode;
    public final PurchaseManager owner;

    public PaymentStatusTask(PurchaseManager purchaseManager, int mode) {
        this.mode = mode;
        this.owner = purchaseManager;
    }

    @Override
    public final void run() {
        JSONObject responce;
        String str;
        switch (this.mode) {
            case 0:
                try {
                    // Parallel arrays: the name at index i is sent with the value at index i,
                    // giving six pairs.
                    String[] sku = new String[]{"e", "login", "token", "sku", "descr", "price"};
                    String[] purchaseToken = new String[6];
                    purchaseToken[0] = "yoo";
                    purchaseToken[1] = Game.getLogin("");
                    purchaseToken[2] = (String) this.owner.pendingPayment.token;
                    purchaseToken[3] = (String) this.owner.pendingPayment.sku;
                    purchaseToken[4] = (String) this.owner.pendingPayment.description;
                    purchaseToken[5] = this.owner.pendingPayment.price + "";
                    String responceStr2 = Dictionary.httpRequest(sku, purchaseToken, Dictionary.apiUrl, 25000, 0);
                    // Closed before the response is checked, so it closes on every outcome that
                    // returns from httpRequest.
                    DialogHelper.dismissWaitDialog();
                    // A null or empty response counts as no server answer.
                    if (TextUtils.isEmpty(responceStr2)) {
                        Game.showMessage(Game.appContext.getString(R.string.server_not_responding));
                    } else {
                        responce = new JSONObject(responceStr2);
                        str = responce.getString("status");
                        // getString throws when a key is missing. The response must therefore
                        // contain "error", even if empty, or the catch below only logs it.
                        if (!TextUtils.isEmpty(responce.getString("error"))) {
                            Game.showMessage(Game.appContext.getString(R.string.payment_failed));
                        } else if ("canceled".equalsIgnoreCase(str)) {
                            Game.showMessage(Game.appContext.getString(R.string.payment_error));
                        } else if (!"pending".equalsIgnoreCase(str) || TextUtils.isEmpty(responce.getString("confirmation_url"))) {
                            if ("succeeded".equalsIgnoreCase(str)) {
                                this.owner.finishYooKassaPayment(this.owner.pendingPayment.amount, (String) this.owner.pendingPayment.token);
                            } else if ("waiting_for_capture".equalsIgnoreCase(str)) {
                                Game.showMessage(Game.appContext.getString(R.string.payment_waiting));
                            } else {
                                Game.showMessage(Game.appContext.getString(R.string.payment_failed));
                            }
                        } else {
                            // Stored so the status-query mode can later ask the server about this
                            // payment.
                            this.owner.pendingPayment.paymentId = responce.getString("id");
                            String redirect = responce.getString("confirmation_url");
                            Intent intent = Checkout.createConfirmationIntent(Game.instance, redirect, PaymentMethodType.BANK_CARD, "YOUR_YOOKASSA_CLIENT_KEY", "YOUR_SHOP_ID");
                            // The confirmation result comes back to the activity's
                            // onActivityResult with request code 8601.
                            Game.instance.startActivityForResult(intent, 8601);
                        }
                    }
                } catch (Exception e2) {
                    // Failures here, including missing JSON keys, are only logged; no message is
                    // shown.
                    DebugLog.logErrorWithException("CYVIZA", e2.getLocalizedMessage(), e2);
                }
                return;
            default:
                // The request runs before the try block, so only parsing and handling below are
                // covered by its catch.
                String responceStr = Dictionary.httpRequest(
                        new String[]{"e", "login", "id"},
                        new String[]{"yoo_status", Game.getLogin(""), (String) this.owner.pendingPayment.paymentId},
                        Dictionary.apiUrl,
                        25000,
                        0);
                try {
                    DialogHelper.dismissDialog();
                    // An empty or unparsable response throws here and ends in the generic
                    // payment_error message.
                    responce = new JSONObject(responceStr);
                    str = responce.getString("status");
                    // Only succeeded and canceled produce an outcome; any other status, such as
                    // pending, ends silently.
                    if ("succeeded".equalsIgnoreCase(str)) {
                        this.owner.finishYooKassaPayment(this.owner.pendingPayment.amount, (String) this.owner.pendingPayment.token);
                        DialogHelper.dismissDialog();
                    } else if ("canceled".equalsIgnoreCase(str)) {
                        // A missing reason throws and falls to the generic payment_error message;
                        // unknown reasons also get that message.
                        String reason = responce.getString("reason");
                        if ("invalid_csc".equalsIgnoreCase(reason)) {
                            Game.showMessage(Game.appContext.getString(R.string.payment_error_card));
                        } else if ("insufficient_funds".equalsIgnoreCase(reason)) {
                            Game.showMessage(Game.appContext.getString(R.string.payment_error_funds));
                        } else if ("general_decline".equalsIgnoreCase(reason)) {
                            Game.showMessage(Game.appContext.getString(R.string.payment_error_issuers));
                        } else if ("country_forbidden".equalsIgnoreCase(reason)) {
                            Game.showMessage(Game.appContext.getString(R.string.payment_error_country));
                        } else {
                            Game.showMessage(Game.appContext.getString(R.string.payment_error));
                        }
                    }
                } catch (Exception e22) {
                    DebugLog.logErrorWithException("CYVIZA", e22.getLocalizedMessage(), e22);
                    Game.showMessage(Game.appContext.getString(R.string.payment_error));
                }
        }
    }
}
