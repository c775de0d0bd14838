/*
 * Stand-in for the paylib payment backend (not served by any registry): a small HTTP server on
 * this machine that answers the invoice calls of InvoiceNetworkClientImpl from what it is sent.
 * It serves the invoices a test registered (any other is not found).
 * It sends a mobile-billing SMS code per invoice and accepts only that code; paying an invoice
 * is always refused, and the invoice stays unpaid. It keeps the saved cards a test registered;
 * they can be listed and deleted, but adding one is refused (no bank stands behind it). It knows
 * no SBP bank apps. Every refusal but a wrong SMS code (5402, the one code the client reads) has
 * the one code REFUSED.
 */
package welritec.backend;

import com.google.gson.JsonObject;
import standin.LocalJsonServer;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PaylibBackendStandIn extends LocalJsonServer {
    private static final Pattern INVOICE = Pattern.compile("/?smartpay/v1/invoices/([^/]+)/?(|sms|sms/verify|payment)");
    private static final Pattern CARDS = Pattern.compile("/?smartpay/v1/cards/([^/]*)");
    private static final Pattern BANKS = Pattern.compile("/?smartpay/v1/sbp/banks");
    private static final int CODE_LENGTH = 4;
    private static final int CODE_LIFETIME = 300;
    private static final int REFUSED = 1;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> sentAt = new HashMap<>();
    // wrong codes typed since the last code was sent; three are allowed
    private final Map<String, Integer> wrongTries = new HashMap<>();
    private final Map<String, JsonObject> cards = new LinkedHashMap<>();
    private final Map<String, JsonObject> invoices = new HashMap<>();

    public PaylibBackendStandIn() throws IOException {
        start("paylib-backend-stand-in");
    }

    /** The code last sent by SMS for this invoice, as the user reads it. */
    public synchronized String sentCode(String invoiceId) {
        return codes.get(invoiceId);
    }

    /** Registers an invoice for an order; amount in minor units (kopecks). */
    public synchronized void addInvoice(String invoiceId, String orderId, long amount, String currency, String description) {
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("amount", amount);
        order.addProperty("currency", currency);
        order.addProperty("description", description);
        JsonObject invoice = new JsonObject();
        invoice.add("order", order);
        invoices.put(invoiceId, invoice);
    }

    /** Saves a card for the user, as a bank would have bound it. */
    public synchronized void addCard(String id, String maskedNumber, String bankName) {
        JsonObject card = new JsonObject();
        card.addProperty("id", id);
        card.addProperty("info", maskedNumber);
        card.addProperty("bankName", bankName);
        cards.put(id, card);
    }

    @Override
    protected Object[] answer(String method, String path, JsonObject request) {
        Matcher m = INVOICE.matcher(path);
        Matcher c = CARDS.matcher(path);
        if (BANKS.matcher(path).matches()) {
            JsonObject answer = error(0, null);
            answer.add("banks", new com.google.gson.JsonArray());
            return new Object[]{200, answer};
        }
        if (c.matches()) return new Object[]{200, cardsAnswer(method, c.group(1))};
        if (m.matches()) return new Object[]{200, invoiceAnswer(m.group(1), m.group(2), request)};
        return new Object[]{404, error(REFUSED, "Not found")};
    }

    private JsonObject invoiceAnswer(String invoiceId, String call, JsonObject request) {
        switch (call) {
            case "": {
                if (!invoices.containsKey(invoiceId)) return error(REFUSED, "Invoice not found");
                JsonObject out = error(0, null);
                out.add("invoice", invoices.get(invoiceId));
                return out;
            }
            case "sms": {
                StringBuilder code = new StringBuilder();
                for (int i = 0; i < CODE_LENGTH; i++) code.append(random.nextInt(10));
                codes.put(invoiceId, code.toString());
                sentAt.put(invoiceId, System.currentTimeMillis() / 1000L);
                wrongTries.remove(invoiceId);
                return withConstraints(error(0, null), invoiceId);
            }
            case "sms/verify": {
                String code = codes.get(invoiceId);
                String typed = request.has("smsCode") ? request.get("smsCode").getAsString() : null;
                if (wrongTries.getOrDefault(invoiceId, 0) >= 3) {
                    codes.remove(invoiceId);
                    // tries used up: not a wrong-code answer, so the client ends on its error screen
                    return error(REFUSED, "No tries left");
                }
                if (code != null && code.equals(typed)) {
                    codes.remove(invoiceId);
                    return error(0, null);
                }
                // 5402: wrong SMS code
                wrongTries.merge(invoiceId, 1, Integer::sum);
                return withConstraints(error(5402, "Wrong code"), invoiceId);
            }
            default: {
                // No money moves through this stand-in: the payment is refused and the invoice stays unpaid.
                JsonObject out = error(REFUSED, "Payment refused");
                out.addProperty("invoiceStatus", "unpaid");
                return out;
            }
        }
    }

    private JsonObject cardsAnswer(String method, String cardId) {
        switch (method) {
            case "GET": {
                JsonObject out = error(0, null);
                com.google.gson.JsonArray list = new com.google.gson.JsonArray();
                for (JsonObject card : cards.values()) list.add(card);
                out.add("cards", list);
                return out;
            }
            case "DELETE":
                return cards.remove(cardId) != null ? error(0, null) : error(REFUSED, "Card not found");
            default:
                // binding a new card needs a bank, which this stand-in has not
                return error(REFUSED, "Card binding is not available");
        }
    }

    private JsonObject withConstraints(JsonObject out, String invoiceId) {
        JsonObject c = new JsonObject();
        c.addProperty("smsCodeLength", CODE_LENGTH);
        c.addProperty("validationRegex", "[0-9]+");
        c.addProperty("smsCodeExpiredTime", CODE_LIFETIME);
        c.addProperty("smsSentTime", sentAt.getOrDefault(invoiceId, 0L));
        c.addProperty("smsRequestInterval", 60);
        c.addProperty("isNewRequestSmsAvailable", true);
        c.addProperty("codeEnterAttemptsNumber", 3);
        c.addProperty("smsCodeEnterAttemptsNumber", wrongTries.getOrDefault(invoiceId, 0));
        out.add("smsConfirmConstraints", c);
        return out;
    }

    private static JsonObject error(int code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        if (message != null) e.addProperty("userMessage", message);
        JsonObject out = new JsonObject();
        out.add("error", e);
        return out;
    }
}
