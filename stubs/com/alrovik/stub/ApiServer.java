// Stand-in for the app's REST API server: an in-process JDK HttpServer on the loopback address,
// answering from stubs/api-data.json and encrypting every 200 body the way EasyAES decrypts it.
package com.alrovik.stub;

import android.content.Context;

import com.alrovik.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Start with start(context) before anything reads ApiEndPoints: it sets the system property
 * "alrovik.api" to this server's base URL. An endpoint is a method Request -> Reply listed in
 * ROUTES under its path (relative to the base URL).
 */
public final class ApiServer {

    interface Endpoint {
        Reply answer(Request request) throws Exception;
    }

    private static HttpServer server;
    private static String secret;
    private static JsonObject data;
    /** x-token -> user id */
    private static final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    /** user id -> last uploaded cart */
    private static final Map<Integer, JsonArray> carts = new ConcurrentHashMap<>();
    /** ids of the notifications marked read */
    private static final Set<Integer> readNotifications = ConcurrentHashMap.newKeySet();

    private static final double HOME_RADIUS = 20;
    private static final Map<String, Endpoint> ROUTES = new HashMap<>();

    static {
        ROUTES.put("site-settings", r -> envelope(data.get("site_settings")));
        ROUTES.put("rewards", r -> envelope(data.get("rewards")));
        ROUTES.put("referrals", r -> envelope(data.get("referrals")));
        ROUTES.put("account", ApiServer::account);
        ROUTES.put("login", ApiServer::login);
        ROUTES.put("postcode", ApiServer::postcode);
        ROUTES.put("cart", ApiServer::cart);
        ROUTES.put("home", ApiServer::home);
        ROUTES.put("vouchers/apply", ApiServer::applyPromoCode);
        ROUTES.put("dine-in/vouchers", ApiServer::dineinVouchers);
        ROUTES.put("tables", ApiServer::tables);
        ROUTES.put("faqs", r -> envelope(data.get("faqs")));
        ROUTES.put("notifications", ApiServer::notifications);
        ROUTES.put("notifications/read", ApiServer::readNotification);
        ROUTES.put("reservations", ApiServer::reservations);
        ROUTES.put("account/update", ApiServer::updateAccount);
        ROUTES.put("orders/details", ApiServer::order);
        ROUTES.put("chat", ApiServer::chat);
        ROUTES.put("restaurants/details", ApiServer::restaurantDetails);
        ROUTES.put("restaurants/menu", r -> menu(r, "menu"));
        ROUTES.put("dine-in/menu", r -> menu(r, "dinein_menu"));
        ROUTES.put("dine-in/restaurant", ApiServer::dineInRestaurant);
        ROUTES.put("dine-in/business", ApiServer::dineInBusiness);
        ROUTES.put("offers", ApiServer::offers);
        ROUTES.put("restaurants/time-slots", ApiServer::timeSlots);
        ROUTES.put("restaurants/reviews", ApiServer::reviews);
        ROUTES.put("favourites", ApiServer::favourite);
        ROUTES.put("book-table", ApiServer::bookTable);
    }

    public static synchronized String start(Context context) throws IOException {
        if (server == null) {
            secret = context.getString(R.string.api_secret);
            data = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/api-data.json").toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            InetAddress host = InetAddress.getLoopbackAddress();
            server = HttpServer.create(new InetSocketAddress(host, 0), 0);
            server.createContext("/api/", ApiServer::handle);
            server.start();
            System.setProperty("alrovik.api", "http://" + host.getHostAddress() + ":" + server.getAddress().getPort() + "/api/");
        }
        return System.getProperty("alrovik.api");
    }

    // ---- endpoints ----

    private static Reply account(Request r) {
        JsonObject user = r.user();
        return user == null ? fail(401, "Please sign in") : envelope(publicUser(user));
    }

    private static Reply login(Request r) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("email").getAsString().equalsIgnoreCase(r.param("email").trim())
                    && user.get("password").getAsString().equals(r.param("password"))) {
                String token = UUID.randomUUID().toString();
                sessions.put(token, user.get("id").getAsInt());
                Reply reply = envelope(publicUser(user));
                reply.headers.put("x-token", token);
                reply.headers.put("x-refresh-token", UUID.randomUUID().toString());
                return reply;
            }
        }
        return fail(401, "Invalid email or password");
    }

    private static Reply postcode(Request r) {
        JsonObject postcode = postcodeEntry(r.param("post_code"));
        return postcode == null ? fail(404, "Postcode not found") : envelope(postcode);
    }

    private static JsonObject postcodeEntry(String code) {
        String wanted = code.replaceAll("\\s", "").toUpperCase(Locale.ROOT);
        for (JsonElement e : data.getAsJsonArray("postcodes")) {
            if (e.getAsJsonObject().get("post_code").getAsString().replaceAll("\\s", "").equals(wanted)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Explore: the restaurants within HOME_RADIUS miles of the postcode, nearest first, with the
     * site settings and their cuisines; none nearby is an error the screen tells.
     */
    private static Reply home(Request r) {
        JsonObject postcode = postcodeEntry(r.param("post_code"));
        if (postcode == null) return fail(404, "Postcode not found");
        List<JsonObject> nearby = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("restaurants")) {
            JsonObject restaurant = e.getAsJsonObject();
            double distance = miles(postcode.get("latitude").getAsDouble(), postcode.get("longitude").getAsDouble(),
                    restaurant.get("sourcelatitude").getAsDouble(), restaurant.get("sourcelongitude").getAsDouble());
            if (distance > HOME_RADIUS) continue;
            JsonObject summary = restaurantSummary(restaurant);
            summary.addProperty("distance", distance);
            nearby.add(summary);
        }
        if (nearby.isEmpty()) return fail(404, "No restaurants near " + postcode.get("post_code").getAsString());
        nearby.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
        JsonArray restaurants = new JsonArray();
        nearby.forEach(restaurants::add);
        JsonObject answer = new JsonObject();
        answer.add("siteSettings", data.get("site_settings"));
        answer.addProperty("banner_path", "");
        JsonArray cuisines = new JsonArray();
        for (JsonElement cuisine : data.getAsJsonArray("cuisines")) {
            for (JsonObject restaurant : nearby) {
                if (restaurant.getAsJsonArray("cuisine_ids").contains(cuisine.getAsJsonObject().get("id"))) {
                    cuisines.add(cuisine);
                    break;
                }
            }
        }
        answer.add("cuisines", cuisines);
        answer.add("restaurants", restaurants);
        return new Reply(200, answer.toString());
    }

    /** Great-circle distance in miles between two points given in degrees. */
    private static double miles(double latitude1, double longitude1, double latitude2, double longitude2) {
        double lat1 = Math.toRadians(latitude1), lon1 = Math.toRadians(longitude1);
        double lat2 = Math.toRadians(latitude2), lon2 = Math.toRadians(longitude2);
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2);
        return 3958.8 * 2 * Math.asin(Math.sqrt(a));
    }

    private static Reply cart(Request r) {
        JsonObject user = r.user();
        if (user == null) return fail(401, "Please sign in");
        int id = user.get("id").getAsInt();
        if (!r.param("customer_id").isEmpty() && !r.param("customer_id").equals(String.valueOf(id))) {
            return fail(403, "This cart belongs to another customer");
        }
        JsonElement cart;
        try {
            cart = JsonParser.parseString(r.param("cart"));
        } catch (RuntimeException e) {
            cart = null;
        }
        if (cart == null || !cart.isJsonArray()) return fail(400, "cart must be a JSON array");
        carts.put(id, cart.getAsJsonArray());
        JsonObject answer = new JsonObject();
        answer.addProperty("items", cart.getAsJsonArray().size());
        return envelope(answer);
    }

    /**
     * A typed code: order_type "dine in" looks in the dine-in vouchers of the restaurant's business,
     * the others in the restaurant's vouchers, which must allow that order type. Valid on
     * delivery_date, or today when none is sent.
     */
    private static Reply applyPromoCode(Request r) {
        String code = r.param("code").trim();
        String orderType = r.param("order_type");
        String date = r.param("delivery_date").isEmpty() ? LocalDate.now().toString() : r.param("delivery_date");
        boolean dineIn = orderType.equalsIgnoreCase("dine in");
        for (JsonElement e : data.getAsJsonArray(dineIn ? "dinein_vouchers" : "vouchers")) {
            JsonObject voucher = e.getAsJsonObject();
            String restaurantId = dineIn ? business(voucher.get("business_id").getAsString()).get("restaurant_id").getAsString()
                    : voucher.get("restaurant_id").getAsString();
            if (!restaurantId.equals(r.param("restaurant_id")) || !voucher.get("voucher_code").getAsString().equalsIgnoreCase(code)) {
                continue;
            }
            if (!validOn(voucher, date, date)) return fail(400, "This voucher has expired");
            if (!dineIn && !(voucher.has(orderType + "_type") && voucher.get(orderType + "_type").getAsString().equals("1"))) {
                return fail(400, "This voucher is not valid for " + orderType);
            }
            return new Reply(200, voucher.toString());
        }
        return fail(400, "Invalid promo code");
    }

    private static Reply dineinVouchers(Request r) {
        JsonArray found = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("dinein_vouchers")) {
            JsonObject voucher = e.getAsJsonObject();
            if (voucher.get("business_id").getAsString().equals(r.param("business_id"))
                    && voucher.get("order_type").getAsString().equalsIgnoreCase(r.param("order_type"))
                    && validOn(voucher, r.param("start_date"), r.param("end_date"))) {
                found.add(voucher);
            }
        }
        return new Reply(200, found.toString());
    }

    private static Reply tables(Request r) {
        JsonObject business = business(String.valueOf(r.header("business-id")));
        return business == null ? fail(404, "Business not found") : new Reply(200, business.get("tables").toString());
    }

    private static JsonObject business(String id) {
        for (JsonElement e : data.getAsJsonArray("businesses")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject restaurant(String id) {
        for (JsonElement e : data.getAsJsonArray("restaurants")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** True when the voucher's valid_from..valid_to (yyyy-MM-dd) covers from..to. */
    private static boolean validOn(JsonObject voucher, String from, String to) {
        return voucher.get("valid_from").getAsString().compareTo(from) <= 0
                && voucher.get("valid_to").getAsString().compareTo(to) >= 0;
    }

    /** The user's unread notifications. */
    private static Reply notifications(Request r) {
        JsonObject user = r.user();
        if (user == null) return fail(401, "Please sign in");
        JsonArray unread = new JsonArray();
        for (JsonElement e : owned(user, "notifications")) {
            if (!readNotifications.contains(e.getAsJsonObject().get("id").getAsInt())) unread.add(e);
        }
        return envelope(unread);
    }

    /** Marks the user's notification "id" read: it is no longer listed. */
    private static Reply readNotification(Request r) {
        JsonObject user = r.user();
        if (user == null) return fail(401, "Please sign in");
        for (JsonElement e : owned(user, "notifications")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.param("id"))) {
                readNotifications.add(e.getAsJsonObject().get("id").getAsInt());
                return envelope(e);
            }
        }
        return fail(404, "Notification not found");
    }

    private static Reply reservations(Request r) {
        JsonObject user = r.user();
        return user == null ? fail(401, "Please sign in") : envelope(owned(user, "reservations"));
    }

    private static Reply updateAccount(Request r) {
        JsonObject user = r.user();
        if (user == null) return fail(401, "Please sign in");
        if (r.param("first_name").trim().isEmpty()) return fail(400, "First name is required");
        user.addProperty("first_name", r.param("first_name").trim());
        user.addProperty("last_name", r.param("last_name").trim());
        user.addProperty("phone_number", r.param("phone_number").trim());
        return envelope(publicUser(user));
    }

    private static Reply order(Request r) {
        JsonObject user = r.user();
        if (user == null) return fail(401, "Please sign in");
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("order_id").getAsString().equals(r.param("order_id"))
                    && order.get("customer_id").getAsInt() == user.get("id").getAsInt()) {
                return envelope(order);
            }
        }
        return fail(404, "Order not found");
    }

    /** GET: the messages of the user's chat with restaurant_id ("" = support); POST adds "message". */
    private static synchronized Reply chat(Request r) {
        JsonObject user = r.user();
        if (user == null) return fail(401, "Please sign in");
        JsonObject chat = null;
        for (JsonElement e : data.getAsJsonArray("chats")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("customer_id").getAsInt() == user.get("id").getAsInt()
                    && c.get("restaurant_id").getAsString().equals(r.param("restaurant_id"))) chat = c;
        }
        if (chat == null) {
            chat = new JsonObject();
            chat.add("customer_id", user.get("id"));
            chat.addProperty("restaurant_id", r.param("restaurant_id"));
            chat.add("messages", new JsonArray());
            data.getAsJsonArray("chats").add(chat);
        }
        if (r.exchange.getRequestMethod().equals("POST")) {
            if (r.param("message").trim().isEmpty()) return fail(400, "Message is empty");
            JsonObject message = new JsonObject();
            message.addProperty("sender", "customer");
            message.addProperty("message", r.param("message").trim());
            message.addProperty("time", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
            chat.getAsJsonArray("messages").add(message);
        }
        return envelope(chat.get("messages"));
    }

    /** The restaurant without its menus, offers, slots and reviews, with its average rating. */
    private static JsonObject restaurantSummary(JsonObject restaurant) {
        JsonObject copy = restaurant.deepCopy();
        for (String key : new String[]{"menu", "dinein_menu", "offers", "time_slots", "reviews", "post_code"}) copy.remove(key);
        JsonArray reviews = restaurant.getAsJsonArray("reviews");
        float sum = 0;
        for (JsonElement review : reviews) sum += review.getAsJsonObject().get("rating").getAsFloat();
        copy.addProperty("average_rating", reviews.size() == 0 ? 0 : sum / reviews.size());
        return copy;
    }

    private static JsonArray favourites(JsonObject user) {
        if (!user.has("favourites")) user.add("favourites", new JsonArray());
        return user.getAsJsonArray("favourites");
    }

    private static Reply restaurantDetails(Request r) {
        JsonObject restaurant = restaurant(r.param("restaurant_id"));
        if (restaurant == null) return fail(404, "Restaurant not found");
        JsonObject answer = restaurantSummary(restaurant);
        JsonObject user = r.user();
        answer.addProperty("is_favourite", user != null && favourites(user).contains(restaurant.get("id")) ? 1 : 0);
        answer.add("voucherLists", vouchers(restaurant));
        try {
            answer.addProperty("distance", miles(Double.parseDouble(r.param("latitude")), Double.parseDouble(r.param("longitude")),
                    restaurant.get("sourcelatitude").getAsDouble(), restaurant.get("sourcelongitude").getAsDouble()));
        } catch (NumberFormatException e) {
            answer.addProperty("distance", 0);
        }
        return new Reply(200, answer.toString());
    }

    /** The categories of the restaurant's menu, each item with its restaurant and category ids. */
    private static Reply menu(Request r, String key) {
        JsonObject restaurant = restaurant(r.param("restaurant_id"));
        if (restaurant == null) return fail(404, "Restaurant not found");
        JsonArray categories = (restaurant.has(key) ? restaurant.getAsJsonArray(key) : restaurant.getAsJsonArray("menu")).deepCopy();
        for (JsonElement category : categories) {
            for (JsonElement item : category.getAsJsonObject().getAsJsonArray("menu")) {
                item.getAsJsonObject().add("restaurant_id", restaurant.get("id"));
                item.getAsJsonObject().add("category_id", category.getAsJsonObject().get("id"));
            }
        }
        return new Reply(200, categories.toString());
    }

    /** The restaurant of a dine-in QR code (and business, when given); the postcode only gives the distance. */
    private static Reply dineInRestaurant(Request r) {
        for (JsonElement e : data.getAsJsonArray("businesses")) {
            JsonObject business = e.getAsJsonObject();
            if (!business.get("qr_code").getAsString().equalsIgnoreCase(r.param("qr_code"))) continue;
            if (!r.param("business_id").isEmpty() && !business.get("id").getAsString().equals(r.param("business_id"))) continue;
            JsonObject restaurant = restaurant(business.get("restaurant_id").getAsString());
            JsonObject answer = restaurantSummary(restaurant);
            JsonObject postcode = postcodeEntry(r.param("post_code"));
            if (postcode != null) {
                answer.addProperty("distance", miles(postcode.get("latitude").getAsDouble(), postcode.get("longitude").getAsDouble(),
                        restaurant.get("sourcelatitude").getAsDouble(), restaurant.get("sourcelongitude").getAsDouble()));
            }
            return new Reply(200, answer.toString());
        }
        return fail(404, "No dine-in restaurant for this code");
    }

    /** The business of a dine-in QR code as {"id": restaurant id, "business":{"id"}, "epos_customer":{"id"}}. */
    private static Reply dineInBusiness(Request r) {
        for (JsonElement e : data.getAsJsonArray("businesses")) {
            JsonObject business = e.getAsJsonObject();
            if (!business.get("qr_code").getAsString().equalsIgnoreCase(r.param("qr_code"))) continue;
            JsonObject answer = new JsonObject();
            answer.addProperty("id", business.get("restaurant_id").getAsString());
            JsonObject owner = new JsonObject();
            owner.add("id", business.get("id"));
            answer.add("business", owner);
            JsonObject customer = new JsonObject();
            customer.add("id", business.get("epos_customer_id"));
            answer.add("epos_customer", customer);
            return envelope(answer);
        }
        return fail(404, "No dine-in restaurant for this code");
    }

    private static Reply offers(Request r) {
        JsonObject restaurant = restaurant(r.param("restaurant_id"));
        if (restaurant == null) return fail(404, "Restaurant not found");
        JsonObject answer = restaurant.getAsJsonObject("offers").deepCopy();
        answer.add("restaurant_vouchers", vouchers(restaurant));
        return new Reply(200, answer.toString());
    }

    private static JsonArray vouchers(JsonObject restaurant) {
        JsonArray vouchers = new JsonArray();
        if (data.has("vouchers")) {
            for (JsonElement voucher : data.getAsJsonArray("vouchers")) {
                JsonElement id = voucher.getAsJsonObject().get("restaurant_id");
                if (id != null && id.getAsString().equals(restaurant.get("id").getAsString())) vouchers.add(voucher);
            }
        }
        return vouchers;
    }

    /** The slots of the given weekday ("today") and of the two days after it. */
    private static Reply timeSlots(Request r) {
        JsonObject restaurant = restaurant(r.param("restaurant_id"));
        if (restaurant == null) return fail(404, "Restaurant not found");
        java.time.DayOfWeek day;
        try {
            day = java.time.DayOfWeek.valueOf(r.param("day").toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return fail(400, "day must be a weekday name");
        }
        JsonObject answer = new JsonObject();
        for (String kind : new String[]{"delivery", "pickup"}) {
            JsonObject week = restaurant.getAsJsonObject("time_slots").getAsJsonObject(kind);
            JsonObject slots = new JsonObject();
            String[] names = {"today", "tomorrow", "dayaftertomorrow"};
            for (int i = 0; i < 3; i++) {
                String name = day.plus(i).getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH);
                slots.addProperty(names[i], week.has(name) ? week.get(name).getAsString() : "");
            }
            answer.add(kind, slots);
        }
        return new Reply(200, answer.toString());
    }

    private static Reply reviews(Request r) {
        JsonObject restaurant = restaurant(r.param("restaurant_id"));
        if (restaurant == null) return fail(404, "Restaurant not found");
        return new Reply(200, restaurant.getAsJsonArray("reviews").toString());
    }

    /** status "1" adds the restaurant to the signed-in user's favourites, "0" removes it. */
    private static Reply favourite(Request r) {
        JsonObject user = r.user();
        if (user == null) return fail(401, "Please sign in");
        if (!r.param("user_id").equals(user.get("id").getAsString())) return fail(403, "These favourites belong to another customer");
        JsonObject restaurant = restaurant(r.param("restaurant_id"));
        if (restaurant == null) return fail(404, "Restaurant not found");
        JsonArray favourites = favourites(user);
        favourites.remove(restaurant.get("id"));
        if (r.param("status").equals("1")) favourites.add(restaurant.get("id"));
        else if (!r.param("status").equals("0")) return fail(400, "status must be 1 or 0");
        JsonObject answer = new JsonObject();
        answer.addProperty("is_favourite", favourites.contains(restaurant.get("id")) ? 1 : 0);
        return new Reply(200, answer.toString());
    }

    private static Reply bookTable(Request r) {
        JsonObject user = r.user();
        if (user == null) return fail(401, "Please sign in");
        JsonObject restaurant = restaurant(r.param("restaurant_id"));
        if (restaurant == null) return fail(404, "Restaurant not found");
        if (!"yes".equalsIgnoreCase(restaurant.get("restaurant_booktable").getAsString())) {
            return fail(400, "This restaurant does not take table bookings");
        }
        int guests;
        java.time.LocalDate date;
        try {
            guests = Integer.parseInt(r.param("guests"));
            date = java.time.LocalDate.parse(r.param("booking_date"));
            java.time.LocalTime.parse(r.param("booking_time"));
        } catch (RuntimeException e) {
            return fail(400, "Please enter the guests, a date (yyyy-mm-dd) and a time (hh:mm)");
        }
        if (guests < 1 || guests > 20) return fail(400, "Tables are for 1 to 20 guests");
        if (date.isBefore(java.time.LocalDate.now())) return fail(400, "Please choose a date from today on");
        // A booking request joins the user's reservations, as the reservation history lists them.
        JsonArray reservations = data.getAsJsonArray("reservations");
        JsonObject booking = new JsonObject();
        synchronized (reservations) {
            booking.addProperty("id", reservations.size() + 1);
            booking.add("user_id", user.get("id"));
            booking.add("restaurant_id", restaurant.get("id"));
            booking.add("restaurant_name", restaurant.get("restaurant_name"));
            booking.addProperty("reservation_date", r.param("booking_date"));
            booking.addProperty("reservation_time", r.param("booking_time"));
            booking.addProperty("guest_count", guests);
            booking.addProperty("status", "Pending");
            reservations.add(booking);
        }
        return envelope(booking);
    }

    // ---- plumbing ----

    /** The entries of data[key] whose user_id is the user's id. */
    private static JsonArray owned(JsonObject user, String key) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == user.get("id").getAsInt()) mine.add(e);
        }
        return mine;
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    static Reply envelope(JsonElement payload) {
        JsonObject body = new JsonObject();
        body.addProperty("success", 1);
        body.add("data", payload);
        return new Reply(200, body.toString());
    }

    static Reply fail(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", 0);
        body.addProperty("message", message);
        return new Reply(status, body.toString());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            Endpoint endpoint = ROUTES.get(exchange.getRequestURI().getPath().substring("/api/".length()));
            if (request.header("package-name") == null) reply = fail(400, "Missing package-name header");
            else if (endpoint == null) reply = fail(404, "No such endpoint");
            else reply = endpoint.answer(request);
        } catch (Exception e) {
            reply = fail(500, String.valueOf(e));
        }
        byte[] body = (reply.status == 200 ? encrypt(reply.body) : reply.body).getBytes(StandardCharsets.UTF_8);
        reply.headers.forEach(exchange.getResponseHeaders()::set);
        exchange.getResponseHeaders().set("Content-Type", reply.status == 200 ? "text/plain" : "application/json");
        exchange.sendResponseHeaders(reply.status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** base64(16-byte random IV + AES/CBC/PKCS5Padding cipher text), key = SHA-256(api_secret) */
    public static String encrypt(String plain) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            byte[] key = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] text = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] all = new byte[16 + text.length];
            System.arraycopy(iv, 0, all, 0, 16);
            System.arraycopy(text, 0, all, 16, text.length);
            return Base64.getEncoder().encodeToString(all);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static final class Reply {
        final int status;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A request: query and form parameters merged (missing ones read as ""), headers. */
    static final class Request {
        final HttpExchange exchange;
        final Map<String, String> params = new HashMap<>();

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            parse(exchange.getRequestURI().getRawQuery());
            parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        }

        private void parse(String encoded) {
            if (encoded == null || encoded.isEmpty()) return;
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        String param(String name) {
            return params.getOrDefault(name, "");
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The signed-in user whose x-token the request carries, or null. */
        JsonObject user() {
            Integer id = header("x-token") == null ? null : sessions.get(header("x-token"));
            if (id == null) return null;
            for (JsonElement e : data.getAsJsonArray("users")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
            }
            return null;
        }
    }
}
