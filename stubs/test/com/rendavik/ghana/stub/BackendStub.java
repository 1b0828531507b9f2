// Stand-in for the app's backend API and the Hubtel checkout behind it: an in-memory HTTP server on 127.0.0.1.
package com.rendavik.ghana.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public final class BackendStub {
    private static final Pattern UUID_LIKE = Pattern.compile("^[a-fA-F0-9-]{36,100}$");
    private static final Map<Integer, Double> PRICES = Map.of(7, 5.0, 12, 10.0, 21, 2.5);
    private static final double DEFAULT_PRICE = 1.0;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, Payment> payments = new HashMap<>();
    private final Map<String, Payment> checkouts = new HashMap<>();
    private final Map<Integer, Integer> issued = new HashMap<>();
    private final List<JsonObject> leads = new ArrayList<>();
    private final Map<String, String> nextAnswers = new HashMap<>();
    private HttpServer server;

    private static final class User {
        final String id;
        final String phone;
        String nickname;
        double balance;
        double exchangeBalance;
        int beans;
        boolean ageConfirmed;

        User(String id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    private static final class Payment {
        String clientReference;
        String checkoutId;
        String statusKey;
        String phone;
        int campaignId;
        int count;
        double amount;
        boolean paid;
        List<String> numbers = new ArrayList<>();
    }

    /** An error answer: the envelope's non-zero code and message (HTTP 200, so the app reads the envelope). */
    private static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ---- control, for tests and the launcher ----

    public synchronized BackendStub start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** e.g. http://127.0.0.1:PORT/api/ */
    public synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /** The last code "sent" to this phone and not yet used, or null. */
    public synchronized String lastOtp(String phone) {
        return otps.get(normalizePhone(phone));
    }

    /** Sets the cash balance of the user with this phone (creating the user if new). */
    public synchronized void setBalance(String phone, double balance) {
        userFor(normalizePhone(phone)).balance = balance;
    }

    /** The Hubtel side: marks the payment paid and assigns its share numbers once. */
    public synchronized List<String> markPaid(String clientReference) {
        Payment p = payments.get(clientReference);
        if (p == null) throw new IllegalArgumentException("No payment " + clientReference);
        if (!p.paid) {
            p.paid = true;
            p.numbers = assignNumbers(p.campaignId, p.count);
        }
        return new ArrayList<>(p.numbers);
    }

    /** Phone leads received so far, as sent. */
    public synchronized List<JsonObject> leads() {
        return new ArrayList<>(leads);
    }

    /** Answers the next request to this path (relative to the base URL, e.g. "orders") with the given JSON, HTTP 200. */
    public synchronized void answerNext(String path, String rawJson) {
        nextAnswers.put(path, rawJson);
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        String method = ex.getRequestMethod();
        try {
            String raw = nextAnswers.remove(path);
            if (raw != null) {
                send(ex, 200, "application/json", raw);
                return;
            }
            if (method.equals("GET") && path.startsWith("checkout/")) {
                send(ex, 200, "text/html; charset=utf-8", checkoutPage(path.substring("checkout/".length())));
                return;
            }
            JsonObject body = readBody(ex);
            String caller = ex.getRequestHeaders().getFirst("Authorization");
            JsonElement data = route(method + " " + path, body, caller);
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", 0);
            envelope.add("data", data);
            send(ex, 200, "application/json", gson.toJson(envelope));
        } catch (Failure f) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", f.code);
            envelope.addProperty("message", f.getMessage());
            send(ex, 200, "application/json", gson.toJson(envelope));
        } catch (RuntimeException e) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", 400);
            envelope.addProperty("message", "Bad request: " + e.getMessage());
            send(ex, 200, "application/json", gson.toJson(envelope));
        }
    }

    private JsonElement route(String call, JsonObject body, String authorization) {
        switch (call) {
            case "POST auth/otp/request":
                return requestOtp(body);
            case "POST auth/otp/verify":
                return verifyOtp(body);
            case "POST users/me/confirm-age": {
                User u = signedIn(authorization);
                u.ageConfirmed = true;
                return profile(u);
            }
            case "GET users/me":
                return profile(signedIn(authorization));
            case "POST orders":
                return balanceOrder(signedIn(authorization), body);
            case "POST payments/hubtel/purchase/initiate":
                return initiate(signedIn(authorization).phone, body);
            case "POST payments/hubtel/purchase/guest-direct":
                return initiate(normalizePhone(str(body, "phone")), body);
            case "POST payments/hubtel/purchase/guest-direct/status": {
                Payment p = payments.get(str(body, "reference"));
                if (p == null || !p.statusKey.equals(str(body, "key"))) throw new Failure(404, "Payment not found");
                return status(p);
            }
            case "POST payments/hubtel/confirm": {
                User u = signedIn(authorization);
                Payment p = payments.get(str(body, "clientReference"));
                if (p == null || !p.phone.equals(u.phone)) throw new Failure(404, "Payment not found");
                return status(p);
            }
            case "POST product-events/phone-lead":
                leads.add(body);
                return new JsonObject();
            default:
                throw new Failure(404, "Not found: " + call);
        }
    }

    // ---- endpoints ----

    private JsonElement requestOtp(JsonObject body) {
        String phone = normalizePhone(str(body, "phone"));
        if (phone == null) throw new Failure(400, "Enter a valid phone number");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        otps.put(phone, code);
        System.out.println("[sms] code for " + phone + ": " + code);
        JsonObject out = new JsonObject();
        out.addProperty("phone", phone);
        out.addProperty("sent", true);
        return out;
    }

    private JsonElement verifyOtp(JsonObject body) {
        String phone = normalizePhone(str(body, "phone"));
        String code = str(body, "code");
        if (phone == null || code == null || !code.equals(otps.get(phone))) {
            throw new Failure(400, "Invalid verification code");
        }
        otps.remove(phone);
        User u = userFor(phone);
        if (body.has("ageConfirmed") && body.get("ageConfirmed").getAsBoolean()) u.ageConfirmed = true;
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        out.addProperty("phone", phone);
        return out;
    }

    private JsonElement balanceOrder(User u, JsonObject body) {
        int campaignId = body.get("campaignId").getAsInt();
        int count = body.has("count") ? body.get("count").getAsInt() : 1;
        if (count < 1) throw new Failure(400, "Share count must be at least 1");
        double amount = priceOf(campaignId) * count;
        if (u.balance < amount) throw new Failure(402, "Insufficient balance");
        u.balance -= amount;
        JsonObject out = new JsonObject();
        out.add("assignedNumbers", gson.toJsonTree(assignNumbers(campaignId, count)));
        out.addProperty("count", count);
        out.addProperty("amount", amount);
        out.addProperty("balance", u.balance);
        return out;
    }

    private JsonElement initiate(String phone, JsonObject body) {
        if (phone == null) throw new Failure(400, "Enter a valid phone number");
        String key = str(body, "idempotencyKey");
        String ref = key != null && UUID_LIKE.matcher(key.trim()).matches() ? key.trim() : UUID.randomUUID().toString();
        Payment p = payments.get(ref);
        if (p == null) {
            p = new Payment();
            p.clientReference = ref;
            p.checkoutId = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
            p.statusKey = UUID.randomUUID().toString().replace("-", "");
            p.phone = phone;
            p.campaignId = body.get("campaignId").getAsInt();
            p.count = body.has("count") ? Math.max(1, body.get("count").getAsInt()) : 1;
            p.amount = priceOf(p.campaignId) * p.count;
            payments.put(ref, p);
            checkouts.put(p.checkoutId, p);
        }
        String url = baseUrl() + "checkout/" + p.checkoutId;
        JsonObject out = new JsonObject();
        out.addProperty("clientReference", p.clientReference);
        out.addProperty("checkoutId", p.checkoutId);
        out.addProperty("statusKey", p.statusKey);
        out.addProperty("amount", p.amount);
        out.addProperty("campaignId", p.campaignId);
        out.addProperty("count", p.count);
        out.addProperty("checkoutUrl", url);
        out.addProperty("checkoutDirectUrl", url + "?direct=1");
        return out;
    }

    private JsonElement status(Payment p) {
        JsonObject out = new JsonObject();
        out.addProperty("clientReference", p.clientReference);
        if (!p.paid) {
            out.addProperty("paymentStatus", "pending");
            return out;
        }
        out.addProperty("paymentStatus", "success");
        out.add("assignedNumbers", gson.toJsonTree(p.numbers));
        out.addProperty("count", p.count);
        out.addProperty("amount", p.amount);
        return out;
    }

    private String checkoutPage(String checkoutId) {
        Payment p = checkouts.get(checkoutId);
        if (p == null) throw new Failure(404, "Checkout not found");
        String state = p.paid ? "Payment received. Thank you." : "Payment pending. Approve the Mobile Money prompt on your phone.";
        return "<!doctype html><html><head><title>Hubtel Checkout</title></head><body><h1>Hubtel Checkout</h1>"
                + "<p>Amount: GHS " + String.format(Locale.ROOT, "%.2f", p.amount) + " for " + p.count + " share(s)</p>"
                + "<p id=\"status\">" + state + "</p></body></html>";
    }

    // ---- helpers ----

    private User signedIn(String authorization) {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
        String phone = token == null ? null : tokens.get(token);
        if (phone == null) throw new Failure(401, "Unauthorized");
        return userFor(phone);
    }

    private User userFor(String phone) {
        User u = users.get(phone);
        if (u == null) {
            u = new User(String.valueOf(users.size() + 1), phone);
            users.put(phone, u);
        }
        return u;
    }

    private JsonObject profile(User u) {
        JsonObject out = new JsonObject();
        out.addProperty("id", u.id);
        out.addProperty("phone", u.phone);
        out.addProperty("nickname", u.nickname);
        out.addProperty("balance", u.balance);
        out.addProperty("exchange_balance", u.exchangeBalance);
        out.addProperty("beans", u.beans);
        out.addProperty("ageConfirmed", u.ageConfirmed);
        return out;
    }

    private List<String> assignNumbers(int campaignId, int count) {
        List<String> out = new ArrayList<>();
        int next = issued.getOrDefault(campaignId, 0);
        for (int i = 0; i < count; i++) {
            next++;
            out.add(String.format(Locale.ROOT, "%03d-%05d", campaignId, next));
        }
        issued.put(campaignId, next);
        return out;
    }

    private static double priceOf(int campaignId) {
        return PRICES.getOrDefault(campaignId, DEFAULT_PRICE);
    }

    /** "+233241234567", "0241234567" and "241234567" are one phone: "+233" and the last nine digits. */
    private static String normalizePhone(String phone) {
        if (phone == null) return null;
        String digits = phone.replaceAll("\\D", "");
        if (digits.length() < 9) return null;
        return "+233" + digits.substring(digits.length() - 9);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) return new JsonObject();
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }
}
