/*
 * Stand-in for the SPay sdk-gateway payment service (not served by any registry): a small HTTP
 * server on this machine that answers the endpoints of app.spay.SPayGatewayApi from what it is
 * sent. It holds sessions, the cards a caller registered for a merchant login and the one-time
 * codes it sent. A code is accepted only when it matches the one sent; a payment with a tool
 * the session's user does not hold is blocked by fraud monitoring, every other payment is refused.
 */
package spay.gateway;

import com.google.gson.JsonObject;
import standin.LocalJsonServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class SPayGatewayStandIn extends LocalJsonServer {
    private static final int OTP_ATTEMPTS = 3;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> sessionOrders = new HashMap<>();
    private final Map<String, String> sessionMerchants = new HashMap<>();
    private final Map<String, List<JsonObject>> cardsByMerchant = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> attempts = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();

    public SPayGatewayStandIn() throws IOException {
        start("spay-gateway-stand-in");
    }

    /** Registers a card of the user of this merchant login; listCards answers with these. */
    public synchronized void addCard(String merchantLogin, int paymentId, String cardNumber, long balance) {
        JsonObject card = new JsonObject();
        card.addProperty("paymentId", paymentId);
        card.addProperty("cardNumber", cardNumber);
        card.addProperty("priorityCard", cardsByMerchant.get(merchantLogin) == null);
        JsonObject amount = new JsonObject();
        amount.addProperty("amount", balance);
        amount.addProperty("currency", "643");
        card.add("amountData", amount);
        cardsByMerchant.computeIfAbsent(merchantLogin, k -> new ArrayList<>()).add(card);
    }

    /** The code last sent to the user of this session, as the user reads it from the SMS. */
    public synchronized String sentCode(String sessionId) {
        return sentCodes.get(sessionId);
    }

    @Override
    protected Object[] answer(String method, String path, JsonObject request) {
        return answer(path.startsWith("/") ? path.substring(1) : path, request);
    }

    private Object[] answer(String path, JsonObject request) {
        String sessionId = text(request, "sessionId");
        switch (path) {
            case "sdk-gateway/v1/sessionId": {
                String orderId = text(request, "orderId");
                if (orderId == null) return error(400, "1", "orderId is required");
                String id = UUID.randomUUID().toString();
                sessionOrders.put(id, orderId);
                sessionMerchants.put(id, text(request, "merchantLogin"));
                JsonObject out = new JsonObject();
                out.addProperty("sessionId", id);
                return new Object[]{200, out};
            }
            case "sdk-gateway/v3/listCards":
            case "sdk-gateway/v1/listPaymentAccounts": {
                if (!sessionOrders.containsKey(sessionId)) return new Object[]{401, null};
                String merchant = sessionMerchants.get(sessionId);
                JsonObject tools = new JsonObject();
                tools.add("toolList", gson.toJsonTree(cardsByMerchant.getOrDefault(merchant, new ArrayList<>())));
                JsonObject merchantInfo = new JsonObject();
                merchantInfo.addProperty("merchantName", merchant);
                JsonObject orderInfo = new JsonObject();
                JsonObject orderAmount = new JsonObject();
                orderAmount.addProperty("amount", 0);
                orderAmount.addProperty("currency", "643");
                orderInfo.add("orderAmount", orderAmount);
                JsonObject out = new JsonObject();
                out.add("paymentToolInfo", tools);
                out.add("merchantInfo", merchantInfo);
                out.add("orderInfo", orderInfo);
                return new Object[]{200, out};
            }
            case "sdk-gateway/v1/createOtp": {
                if (!sessionOrders.containsKey(sessionId)) return new Object[]{401, null};
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(sessionId, code);
                sentCodes.put(sessionId, code);
                attempts.put(sessionId, OTP_ATTEMPTS);
                JsonObject out = new JsonObject();
                out.addProperty("otpHash", sha256(code));
                out.addProperty("otpLifetime", 120);
                return new Object[]{200, out};
            }
            case "sdk-gateway/v1/confirmOtp": {
                String code = codes.get(sessionId);
                if (code == null) return error(400, "3", "No code was sent for this session");
                if (code.equals(text(request, "otp"))) {
                    codes.remove(sessionId);
                    JsonObject out = new JsonObject();
                    out.addProperty("confirmed", true);
                    return new Object[]{200, out};
                }
                int left = attempts.merge(sessionId, -1, Integer::sum);
                if (left <= 0) {
                    codes.remove(sessionId);
                    return error(400, "5", "Attempts to enter the code are over");
                }
                return error(400, "4", "Wrong code, attempts left: " + left);
            }
            case "sdk-gateway/v1/payOnline":
            case "sdk-gateway/v1/payBinding":
            case "sdk-gateway/v1/paymentToken":
                if (!sessionOrders.containsKey(sessionId)) return new Object[]{401, null};
                String tool = text(request, "paymentToolId");
                boolean own = tool == null || cardsByMerchant.getOrDefault(sessionMerchants.get(sessionId), new ArrayList<>())
                        .stream().anyMatch(card -> tool.equals(card.get("paymentId").getAsString()));
                // Fraud monitoring denies paying with a tool the session's user does not hold and blocks the client.
                if (!own) return fraudDenyBlock(tool);
                // No money moves through this stand-in: every other payment is refused.
                return error(400, "2", "Payment refused");
            default:
                return new Object[]{404, null};
        }
    }

    private static Object[] error(int status, String code, String description) {
        JsonObject out = new JsonObject();
        out.addProperty("errorCode", code);
        out.addProperty("description", description);
        return new Object[]{status, out};
    }

    private Object[] fraudDenyBlock(String tool) {
        JsonObject form = new JsonObject();
        form.add("header", gson.toJsonTree(new String[]{"Payment blocked"}));
        form.add("text", gson.toJsonTree(new String[]{"Payment tool " + tool + " is not among your cards"}));
        JsonObject check = new JsonObject();
        check.addProperty("status", "DENY");
        check.addProperty("actionCode", "DENY");
        check.addProperty("isClientBlock", true);
        check.add("formParameters", form);
        Object[] out = error(403, "6", "Payment blocked by fraud monitoring");
        ((JsonObject) out[1]).add("fraudMonCheckResult", check);
        return out;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
