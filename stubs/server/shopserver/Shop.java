package shopserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The state and the answers of the stand-in for the shop's server (see ShopServer), for running
 * the app here: accounts, addresses, areas, catalogue, carts, coupons, orders, tickets and
 * articles, held in memory from the seed on. Every answer is built from the request and that
 * state; a key_en / key_ar pair anywhere in an answer also gives key in the request's language.
 */
class Shop {

    /** One request: its text parts (form and query), uploaded files and language. */
    static class Request {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String lang = "en";

        String get(String name) {
            return params.getOrDefault(name, "").trim();
        }
    }

    /** A cart checked against the catalogue and the stock. */
    private static class Checked {
        final JsonArray cart = new JsonArray();
        boolean priceChanged, qtyChanged, dropped;
        BigDecimal amount = BigDecimal.ZERO;
    }

    private static final String[] ADDRESS_PARTS = {"area_id", "address_title", "address", "phone", "apartment_code", "latitude", "longitude"};
    private static final String[] ORDER_PARTS = {"items_count", "delivery_date_en", "delivery_date_ar", "delivery_slot",
            "delivery_slot_name_en", "delivery_slot_name_ar", "customer_preferences", "coupon_id", "delivery_notes", "payment_method",
            "call_before_delivery", "total_price", "order_value_before_discount", "order_value", "delivery_fees", "rapid_delivery",
            "rapid_delivery_fees", "discount_ratio", "discount_amount", "tax_rate", "pay_from_wallet", "device_data"};
    private static final String[] RATE_PARTS = {"rate", "quality", "items", "weights", "something_else", "notes"};

    private final JsonObject seed;
    private final JsonObject rules;
    private final String base;
    private final List<JsonObject> users, items, orders = new ArrayList<>(), tickets = new ArrayList<>();
    private final Map<String, JsonObject> areas = new LinkedHashMap<>();
    private final Map<String, JsonArray> carts = new HashMap<>();
    private final Map<String, String> deviceTokens = new HashMap<>();
    private final List<String> suggestedAreas = new ArrayList<>();
    final List<String> errorLog = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100;

    Shop(String seedText, String base) {
        this.base = base;
        seed = new JsonParser().parse(seedText.replace("{base}", base)).getAsJsonObject();
        rules = seed.getAsJsonObject("rules");
        users = objects(seed.getAsJsonArray("users"));
        items = objects(seed.getAsJsonArray("items"));
        tickets.addAll(objects(seed.getAsJsonArray("tickets")));
        for (JsonObject city : objects(seed.getAsJsonArray("cities"))) {
            for (JsonObject area : objects(city.getAsJsonArray("areas"))) {
                areas.put(s(area, "id"), area);
            }
        }
        for (JsonObject item : items) {
            JsonObject pivot = new JsonObject();
            pivot.addProperty("category_id", s(item, "category_id"));
            pivot.addProperty("item_id", s(item, "id"));
            pivot.addProperty("brand_id", s(item, "brand_id"));
            item.add("pivot", pivot);
            boolean discounted = false;
            for (JsonObject unit : objects(item.getAsJsonArray("item_units"))) {
                boolean cheaper = num(s(unit, "discount_price")).compareTo(num(s(unit, "price"))) < 0;
                discounted |= cheaper;
                unit.addProperty("item_id", s(item, "id"));
                unit.addProperty("image", s(item, "photo"));
                unit.addProperty("has_discount", cheaper ? "1" : "0");
                unit.addProperty("current_price", s(unit, "discount_price"));
            }
            item.addProperty("discounted", discounted ? "1" : "0");
            JsonObject mainUnit = item.getAsJsonArray("item_units").get(0).getAsJsonObject();
            item.add("main_unit", mainUnit);
            item.addProperty("main_unit_id", s(mainUnit, "id"));
        }
    }

    /** The JSON answer to an API path, or null for a path the server does not have. */
    synchronized String answer(String path, Request r) {
        JsonObject u = user(r);
        JsonObject answer;
        if (path.startsWith("articles/")) {
            answer = article(r, path.substring("articles/".length()));
        } else if (u == null && needsUser(path)) {
            answer = fail(r, "not_logged_in");
            answer.addProperty("login", "1");
        } else {
            answer = switch (path) {
                case "splash" -> splash(r, u);
                case "log_errors" -> logError(r);
                case "login" -> login(r);
                case "register" -> register(r);
                case "update-profile" -> updateProfile(r, u);
                case "reset-password" -> resetPassword(r);
                case "update_referral_code" -> updateReferralCode(r, u);
                case "addresses" -> addresses(u);
                case "address/store" -> saveAddress(r, u, null);
                case "address/update" -> saveAddress(r, u, "");
                case "address/delete" -> deleteAddress(r, u);
                case "get_area_of_point" -> areaOfPoint(r);
                case "add_suggested_area" -> suggestArea(r);
                case "home" -> home();
                case "categories" -> with(ok(), "categories", seed.get("categories"));
                case "products" -> products(r);
                case "product" -> product(r);
                case "carts/check" -> checkCart(check(r.get("cart")), u);
                case "carts/add" -> addToCart(r, u);
                case "coupon/check" -> checkCoupon(r, u);
                case "addresses_delivery_days" -> deliveryDaysAndAddresses(r, u);
                case "delivery_days" -> with(ok(), "days", days());
                case "order/store" -> storeOrder(r, u);
                case "order/update_payment_method" -> updatePaymentMethod(r, u);
                case "order/cancel" -> cancelOrder(r, u);
                case "order/rate" -> rateOrder(r, u);
                case "orders/details" -> orderDetails(r, u);
                case "orders" -> myOrders(u);
                case "grouped_orders" -> groupedOrders(u);
                case "tickets" -> myTickets(u);
                case "tickets/store" -> storeTicket(r, u);
                case "ticket" -> ticketDetails(r, u);
                case "tickets/addReply" -> addReply(r, u);
                case "update_push_token" -> updatePushToken(r, u);
                case "articles" -> articles(r);
                default -> null;
            };
        }
        if (answer == null) {
            return null;
        }
        JsonObject copy = answer.deepCopy();
        localize(copy, r.lang);
        return new GsonBuilder().disableHtmlEscaping().create().toJson(copy);
    }

    private static boolean needsUser(String path) {
        return !List.of("splash", "log_errors", "login", "register", "reset-password", "get_area_of_point", "add_suggested_area",
                "home", "categories", "products", "product", "carts/check", "delivery_days", "tickets/store", "update_push_token",
                "articles").contains(path);
    }

    // Accounts

    private JsonObject user(Request r) {
        JsonObject u = find(users, "id", r.get("user_id"));
        return u != null && !r.get("api_token").isEmpty() && r.get("api_token").equals(s(u, "api_token")) ? u : null;
    }

    private JsonObject userAnswer(JsonObject u) {
        JsonObject answer = u.deepCopy();
        answer.remove("password");
        answer.remove("referrer_id");
        answer.remove("device_token");
        JsonArray addresses = new JsonArray();
        for (JsonObject address : objects(u.getAsJsonArray("addresses"))) {
            addresses.add(addressAnswer(address));
        }
        answer.add("addresses", addresses);
        answer.add("valid_referrals", validReferrals(u));
        answer.addProperty("order_to_rate", orderToRate(u));
        return answer;
    }

    /** The users who registered with u's code within the referral period and whose reward is unused. */
    private JsonArray validReferrals(JsonObject u) {
        JsonArray referrals = new JsonArray();
        for (JsonObject other : users) {
            long daysLeft = rules.get("referrer_days").getAsLong() - (now() - num(s(other, "create_timestamp")).longValue()) / 86400;
            if (s(other, "referrer_id").equals(s(u, "id")) && !s(other, "referral_used").equals("1") && daysLeft > 0) {
                JsonObject referral = new JsonObject();
                referral.addProperty("id", s(other, "id"));
                referral.addProperty("referrer_ratio", s(rules, "referrer_ratio"));
                referral.addProperty("referrer_end_after", String.valueOf(daysLeft));
                referrals.add(referral);
            }
        }
        return referrals;
    }

    private String orderToRate(JsonObject u) {
        String id = "";
        for (JsonObject order : orders) {
            if (s(order, "user_id").equals(s(u, "id")) && s(order, "order_status").equals("3") && !order.has("rate")) {
                id = s(order, "id");
            }
        }
        return id;
    }

    private JsonObject splash(Request r, JsonObject u) {
        if (!r.get("app_version").isEmpty() && num(r.get("app_version")).compareTo(num(s(rules, "min_app_version"))) < 0) {
            return with(fail(r, "update_required"), "status", "426");
        }
        if (u == null && !r.get("user_id").isEmpty()) {
            return with(fail(r, "session_ended"), "login", "1");
        }
        JsonObject answer = with(ok(), "login", "0");
        answer.add("settings", seed.get("settings"));
        answer.add("cities", seed.get("cities"));
        return u == null ? answer : with(answer, "user", userAnswer(u));
    }

    private JsonObject login(Request r) {
        JsonObject u;
        if (!r.get("fb_id").isEmpty() || !r.get("google_id").isEmpty()) {
            u = r.get("fb_id").isEmpty() ? find(users, "google_id", r.get("google_id")) : find(users, "fb_id", r.get("fb_id"));
            if (u == null) {
                return with(fail(r, "social_unknown"), "status", "-1");
            }
        } else {
            u = find(users, "phone", r.get("phone"));
            if (u == null || r.get("password").isEmpty() || !r.get("password").equals(s(u, "password"))) {
                return fail(r, "wrong_login");
            }
        }
        u.addProperty("api_token", token());
        return with(ok(), "user", userAnswer(u));
    }

    private JsonObject register(Request r) {
        String phone = r.get("phone");
        boolean social = !r.get("fb_id").isEmpty() || !r.get("google_id").isEmpty();
        if (r.get("name").isEmpty() || phone.isEmpty() || (r.get("password").isEmpty() && !social)) {
            return fail(r, "missing_fields");
        }
        if (find(users, "phone", phone) != null || find(users, "email", r.get("email")) != null
                || find(users, "fb_id", r.get("fb_id")) != null || find(users, "google_id", r.get("google_id")) != null) {
            return with(fail(r, "already_registered"), "status", "2");
        }
        JsonObject referrer = byCode(r.get("referrer_code"));
        if (!r.get("referrer_code").isEmpty() && referrer == null) {
            return fail(r, "wrong_referral");
        }
        String id = nextId();
        String letters = r.get("name").replaceAll("[^A-Za-z]", "").toUpperCase();
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        for (String part : new String[]{"name", "email", "phone", "password", "fb_id", "google_id"}) {
            u.addProperty(part, r.get(part));
        }
        u.addProperty("code", (letters.isEmpty() ? "USER" : letters.substring(0, Math.min(4, letters.length()))) + id);
        u.addProperty("code_slug", "");
        u.addProperty("customer_preferences", "");
        u.addProperty("registration_channel", "android");
        u.addProperty("registration_language", r.lang);
        u.addProperty("balance", "0");
        u.addProperty("can_refere", s(seed.getAsJsonObject("settings"), "is_referral_active"));
        u.addProperty("created_at", dateTime());
        u.addProperty("create_timestamp", String.valueOf(now()));
        u.addProperty("referrer_id", referrer == null ? "" : s(referrer, "id"));
        u.addProperty("api_token", token());
        u.add("cards", new JsonArray());
        u.add("addresses", new JsonArray());
        users.add(u);
        return with(ok(), "user", userAnswer(u));
    }

    private JsonObject updateProfile(Request r, JsonObject u) {
        for (String part : new String[]{"phone", "email"}) {
            JsonObject holder = find(users, part, r.get(part));
            if (holder != null && holder != u) {
                return with(fail(r, "already_registered"), "status", "2");
            }
        }
        for (String part : new String[]{"name", "email", "phone", "password"}) {
            if (!r.get(part).isEmpty()) {
                u.addProperty(part, r.get(part));
            }
        }
        if (r.params.containsKey("customer_preferences")) {
            u.addProperty("customer_preferences", r.get("customer_preferences"));
        }
        u.addProperty("updated_at", dateTime());
        return with(ok(), "user", userAnswer(u));
    }

    private JsonObject resetPassword(Request r) {
        JsonObject u = find(users, "phone", r.get("phone"));
        if (u == null) {
            return fail(r, "no_phone");
        }
        String password = String.format("%06d", random.nextInt(1000000));
        u.addProperty("password", password);
        System.out.println("reset-password: the new password of " + s(u, "phone") + " is " + password);
        return with(ok(), "error", message(r, "password_sent"));
    }

    private JsonObject byCode(String code) {
        JsonObject u = find(users, "code", code);
        return u != null ? u : find(users, "code_slug", code);
    }

    private JsonObject updateReferralCode(Request r, JsonObject u) {
        String code = r.get("code");
        if (code.isEmpty()) {
            return fail(r, "missing_fields");
        }
        JsonObject holder = byCode(code);
        if (holder != null && holder != u) {
            return fail(r, "code_taken");
        }
        u.addProperty("code_slug", code);
        return with(ok(), "user", userAnswer(u));
    }

    // Addresses and areas

    private JsonObject addressAnswer(JsonObject address) {
        JsonObject area = areas.get(s(address, "area_id"));
        return with(address.deepCopy(), "area", area == null ? new JsonObject() : area);
    }

    private JsonObject addresses(JsonObject u) {
        JsonObject user = userAnswer(u);
        return with(with(ok(), "addresses", user.get("addresses")), "user", user);
    }

    private static JsonObject defaultAddress(JsonObject u) {
        return find(objects(u.getAsJsonArray("addresses")), "default_user_address", "1");
    }

    /** address/store when addressId is null, else address/update of the address_id part. */
    private JsonObject saveAddress(Request r, JsonObject u, String addressId) {
        JsonObject address = addressId == null ? null : find(objects(u.getAsJsonArray("addresses")), "id", r.get("address_id"));
        if (addressId != null && address == null) {
            return fail(r, "no_address");
        }
        Map<String, String> values = new HashMap<>();
        for (String part : ADDRESS_PARTS) {
            values.put(part, r.params.containsKey(part) || address == null ? r.get(part) : s(address, part));
        }
        if (!areas.containsKey(values.get("area_id"))) {
            return fail(r, "unknown_area");
        }
        if (values.get("address_title").isEmpty() || values.get("address").isEmpty()) {
            return fail(r, "missing_fields");
        }
        if (address == null) {
            address = new JsonObject();
            address.addProperty("id", nextId());
            address.addProperty("default_user_address", "0");
            u.getAsJsonArray("addresses").add(address);
        }
        for (String part : ADDRESS_PARTS) {
            address.addProperty(part, values.get(part));
        }
        if (r.get("default_user_address").equals("1") || defaultAddress(u) == null) {
            for (JsonObject other : objects(u.getAsJsonArray("addresses"))) {
                other.addProperty("default_user_address", other == address ? "1" : "0");
            }
        }
        return with(with(ok(), "address", addressAnswer(address)), "user", userAnswer(u));
    }

    private JsonObject deleteAddress(Request r, JsonObject u) {
        JsonObject address = find(objects(u.getAsJsonArray("addresses")), "id", r.get("address_id"));
        if (address == null) {
            return fail(r, "no_address");
        }
        if (s(address, "default_user_address").equals("1")) {
            return fail(r, "default_address");
        }
        u.getAsJsonArray("addresses").remove(address);
        return addresses(u);
    }

    private JsonObject areaOfPoint(Request r) {
        double latitude = num(r.get("latitude")).doubleValue(), longitude = num(r.get("longitude")).doubleValue();
        for (JsonObject area : areas.values()) {
            JsonArray b = area.getAsJsonArray("bounds");
            if (latitude >= b.get(0).getAsDouble() && longitude >= b.get(1).getAsDouble()
                    && latitude <= b.get(2).getAsDouble() && longitude <= b.get(3).getAsDouble()) {
                return with(ok(), "area", area);
            }
        }
        return fail(r, "no_service");
    }

    private JsonObject suggestArea(Request r) {
        if (r.get("name").isEmpty()) {
            return fail(r, "missing_fields");
        }
        suggestedAreas.add(r.get("name"));
        System.out.println("Suggested areas: " + suggestedAreas);
        return with(ok(), "error", message(r, "thanks_area"));
    }

    // Catalogue

    private JsonObject home() {
        JsonArray categories = new JsonArray();
        for (JsonObject category : objects(seed.getAsJsonArray("categories"))) {
            JsonArray some = new JsonArray();
            for (JsonObject item : items) {
                if (s(item, "category_id").equals(s(category, "id")) && some.size() < 4) {
                    some.add(item);
                }
            }
            categories.add(with(category.deepCopy(), "items", some));
        }
        return with(with(ok(), "offers", seed.get("offers")), "categories", categories);
    }

    private JsonObject products(Request r) {
        String keyword = r.get("keyword").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            boolean match = switch (r.get("type")) {
                case "1" -> s(item, "category_id").equals(r.get("category_id"))
                        && (r.get("brand_id").isEmpty() || s(item, "brand_id").equals(r.get("brand_id")));
                case "2" -> s(item, "name_en").toLowerCase().contains(keyword) || s(item, "name_ar").contains(keyword);
                case "3" -> s(item, "discounted").equals("1");
                default -> false;
            };
            if (match) {
                found.add(item);
            }
        }
        return with(ok(), "items", page(found, r.get("page")));
    }

    /** Page number page (1-based) of the list, with its paging figures. */
    private JsonObject page(List<JsonObject> all, String page) {
        int perPage = rules.get("per_page").getAsInt(), total = all.size();
        int current = Math.max(1, num(page).intValue()), from = (current - 1) * perPage, to = Math.min(total, from + perPage);
        JsonArray data = new JsonArray();
        for (int i = from; i < to; i++) {
            data.add(all.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("current_page", current);
        answer.addProperty("last_page", Math.max(1, (total + perPage - 1) / perPage));
        answer.addProperty("per_page", perPage);
        answer.addProperty("page", current);
        answer.addProperty("total", total);
        answer.addProperty("from", data.size() == 0 ? 0 : from + 1);
        answer.addProperty("to", data.size() == 0 ? 0 : to);
        answer.add("data", data);
        return answer;
    }

    private JsonObject product(Request r) {
        JsonObject item = find(items, "id", r.get("item_id"));
        return item == null ? fail(r, "no_product") : with(ok(), "item", item);
    }

    private static JsonObject unit(JsonObject item, String unitId) {
        return item == null ? null : find(objects(item.getAsJsonArray("item_units")), "id", unitId);
    }

    /** The stock that one order may take of an item, in main units. */
    private static BigDecimal limit(JsonObject item) {
        BigDecimal stock = num(s(item, "max_qty")), perOrder = num(s(item, "max_per_order"));
        return perOrder.signum() > 0 ? stock.min(perOrder) : stock;
    }

    /** The cart (a JSON array of CartModel) with current items and prices, quantities cut to stock. */
    private Checked check(String cartJson) {
        Checked checked = new Checked();
        Map<String, BigDecimal> left = new HashMap<>();
        for (JsonObject line : objects(cartJson.isEmpty() ? new JsonArray() : new JsonParser().parse(cartJson).getAsJsonArray())) {
            JsonObject item = find(items, "id", s(line, "item_id"));
            JsonObject unit = unit(item, s(line, "unit_id"));
            BigDecimal qty = num(s(line, "qty"));
            if (unit == null || qty.signum() <= 0) {
                checked.dropped = true;
                continue;
            }
            JsonObject sent = line.has("item_unit") ? line.getAsJsonObject("item_unit") : null;
            if (sent != null && (num(s(sent, "price")).compareTo(num(s(unit, "price"))) != 0
                    || num(s(sent, "discount_price")).compareTo(num(s(unit, "discount_price"))) != 0)) {
                checked.priceChanged = true;
            }
            BigDecimal factor = num(s(unit, "converting_factor_to_main_unit")), step = num(s(unit, "step"));
            step = step.signum() > 0 ? step : BigDecimal.ONE;
            BigDecimal stock = left.computeIfAbsent(s(item, "id"), id -> limit(item));
            BigDecimal allowed = qty.min(stock.divide(factor.multiply(step), 0, RoundingMode.DOWN).multiply(step));
            if (allowed.compareTo(qty) < 0) {
                checked.qtyChanged = true;
            }
            if (allowed.signum() <= 0) {
                checked.dropped = true;
                continue;
            }
            left.put(s(item, "id"), stock.subtract(allowed.multiply(factor)));
            String quantity = allowed.compareTo(qty) == 0 ? s(line, "qty") : allowed.stripTrailingZeros().toPlainString();
            BigDecimal subTotal = num(s(unit, "discount_price")).multiply(allowed);
            JsonObject chosen = with(unit.deepCopy(), "quantity", quantity);
            JsonObject answer = new JsonObject();
            answer.addProperty("qty", quantity);
            answer.addProperty("unit_id", s(unit, "id"));
            answer.addProperty("item_id", s(item, "id"));
            answer.addProperty("order_id", "");
            answer.addProperty("unit_price", s(unit, "discount_price"));
            answer.addProperty("tax_rate", s(item, "tax_rate"));
            answer.addProperty("sub_total_price", subTotal.toPlainString());
            answer.add("item", with(with(item.deepCopy(), "main_unit", chosen), "main_unit_id", s(unit, "id")));
            answer.add("item_unit", chosen);
            checked.cart.add(answer);
            checked.amount = checked.amount.add(subTotal);
        }
        return checked;
    }

    private JsonObject checkCart(Checked checked, JsonObject u) {
        JsonObject answer = with(ok(), "cart", checked.cart);
        answer.addProperty("cartChanged", checked.dropped || checked.priceChanged || checked.qtyChanged ? "1" : "0");
        answer.addProperty("priceChanged", checked.priceChanged ? "1" : "0");
        answer.addProperty("qtyChanged", checked.qtyChanged ? "1" : "0");
        return u == null ? answer : with(answer, "user", userAnswer(u));
    }

    /** Sets one line (item_id, unit_id, qty; qty 0 removes it) of the cart kept for the user. */
    private JsonObject addToCart(Request r, JsonObject u) {
        JsonArray cart = carts.computeIfAbsent(s(u, "id"), id -> new JsonArray());
        for (JsonObject line : objects(cart)) {
            if (s(line, "item_id").equals(r.get("item_id")) && s(line, "unit_id").equals(r.get("unit_id"))) {
                cart.remove(line);
            }
        }
        JsonObject line = new JsonObject();
        for (String part : new String[]{"item_id", "unit_id", "qty"}) {
            line.addProperty(part, r.get(part));
        }
        cart.add(line);
        Checked checked = check(cart.toString());
        carts.put(s(u, "id"), checked.cart);
        return checkCart(checked, u);
    }

    // Coupons, delivery and orders

    private JsonObject checkCoupon(Request r, JsonObject u) {
        JsonObject coupon = find(objects(seed.getAsJsonArray("coupons")), "code", r.get("coupon_id"));
        if (coupon == null) {
            return fail(r, "wrong_coupon");
        }
        for (JsonObject order : orders) {
            if (s(order, "user_id").equals(s(u, "id")) && s(order, "coupon_id").equals(s(coupon, "id")) && !s(order, "order_status").equals("4")) {
                return fail(r, "coupon_used");
            }
        }
        Checked checked = check(r.get("cart"));
        if (checked.cart.size() == 0) {
            return fail(r, "empty_cart");
        }
        if (checked.amount.compareTo(num(s(coupon, "min_order"))) < 0) {
            return with(fail(r, "coupon_minimum"), "error", String.format(message(r, "coupon_minimum"), s(coupon, "min_order")));
        }
        JsonObject answer = new JsonObject();
        for (String part : new String[]{"id", "type", "discount_amount", "discount_percentage"}) {
            answer.addProperty(part, s(coupon, part));
        }
        JsonArray gifts = new JsonArray();
        if (coupon.has("gift_items")) {
            for (JsonObject gift : objects(coupon.getAsJsonArray("gift_items"))) {
                JsonObject item = find(items, "id", s(gift, "item_id"));
                JsonObject unit = unit(item, s(gift, "unit_id"));
                JsonObject giftItem = with(item.deepCopy(), "qty", s(gift, "qty"));
                giftItem.addProperty("unit_en", s(unit, "unit_name_en"));
                giftItem.addProperty("unit_ar", s(unit, "unit_name_ar"));
                gifts.add(giftItem);
            }
        }
        return with(with(ok(), "coupon", answer), "gift_items", gifts);
    }

    private JsonArray days() {
        JsonArray days = new JsonArray();
        int count = num(s(seed.getAsJsonObject("settings"), "days_allowed_for_scheduled_delivery")).intValue();
        for (int i = 1; i <= count; i++) {
            LocalDate date = LocalDate.now().plusDays(i);
            JsonObject day = new JsonObject();
            day.addProperty("day_en", date.format(DateTimeFormatter.ofPattern("EEEE d/M", Locale.ENGLISH)));
            day.addProperty("day_ar", date.format(DateTimeFormatter.ofPattern("EEEE d/M", new Locale("ar"))));
            day.add("delivery_slots", seed.get("delivery_slots"));
            days.add(day);
        }
        return days;
    }

    private JsonObject deliveryDaysAndAddresses(Request r, JsonObject u) {
        JsonObject user = userAnswer(u);
        JsonObject address = defaultAddress(u);
        JsonObject area = address == null ? null : areas.get(s(address, "area_id"));
        JsonArray referrals = user.getAsJsonArray("valid_referrals");
        JsonObject discount = new JsonObject();
        discount.addProperty("ratio", referrals.size() > 0 ? s(referrals.get(0).getAsJsonObject(), "referrer_ratio") : "0");
        JsonObject answer = with(with(ok(), "user", user), "addresses", user.get("addresses"));
        answer.add("days", days());
        answer.add("discount", discount);
        answer.addProperty("card_first_use", message(r, "card_first_use"));
        answer.addProperty("can_add_address", "1");
        answer.addProperty("normal_delivery_allowed", area != null ? "1" : "0");
        answer.addProperty("fast_delivery_allowed", area != null && num(s(area, "rapid_delivery_fees")).signum() > 0 ? "1" : "0");
        return answer;
    }

    /** Takes (sign -1) or gives back (sign 1) the stock of an order's lines. */
    private void moveStock(JsonArray lines, int sign) {
        for (JsonObject line : objects(lines)) {
            JsonObject item = find(items, "id", s(line, "item_id"));
            BigDecimal units = num(s(line, "qty")).multiply(num(s(unit(item, s(line, "unit_id")), "converting_factor_to_main_unit")));
            item.addProperty("max_qty", num(s(item, "max_qty")).add(units.multiply(BigDecimal.valueOf(sign))).stripTrailingZeros().toPlainString());
        }
    }

    private JsonObject storeOrder(Request r, JsonObject u) {
        Checked checked = check(r.get("order_details"));
        if (checked.cart.size() == 0) {
            return fail(r, "empty_cart");
        }
        if (checked.dropped || checked.qtyChanged) {
            return fail(r, "out_of_stock");
        }
        JsonObject address = find(objects(u.getAsJsonArray("addresses")), "id", r.get("address_id"));
        if (address == null) {
            return fail(r, "no_address");
        }
        String id = nextId();
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("user_id", s(u, "id"));
        for (String part : ORDER_PARTS) {
            order.addProperty(part, r.get(part));
        }
        order.addProperty("address_id", s(address, "id"));
        order.addProperty("address_title", s(address, "address_title"));
        order.addProperty("address", s(address, "address"));
        order.addProperty("order_status", "1");
        order.addProperty("order_language", r.lang);
        order.addProperty("channel", "android");
        order.addProperty("date", String.valueOf(now()));
        order.addProperty("created_at", dateTime());
        order.add("order_details", checked.cart);
        BigDecimal total = num(r.get("total_price")), balance = num(s(u, "balance"));
        BigDecimal paid = r.get("pay_from_wallet").equals("1") ? balance.min(total).max(BigDecimal.ZERO) : BigDecimal.ZERO;
        u.addProperty("balance", balance.subtract(paid).toPlainString());
        order.addProperty("wallet_pay", paid.toPlainString());
        order.addProperty("paid_from_balance", paid.toPlainString());
        order.addProperty("to_pay", total.subtract(paid).toPlainString());
        boolean savedCard = find(objects(u.getAsJsonArray("cards")), "token", r.get("card_token")) != null;
        String paymentKey = "";
        if (r.get("payment_method").equals("2") && paid.compareTo(total) < 0 && !savedCard) {
            paymentKey = token();
        }
        order.addProperty("payment_key", paymentKey);
        order.addProperty("payment_status", paid.compareTo(total) >= 0 || (r.get("payment_method").equals("2") && savedCard) ? "1" : "0");
        moveStock(checked.cart, -1);
        JsonArray referrals = validReferrals(u);
        if (num(r.get("discount_ratio")).signum() > 0 && r.get("coupon_id").isEmpty() && referrals.size() > 0) {
            find(users, "id", s(referrals.get(0).getAsJsonObject(), "id")).addProperty("referral_used", "1");
        }
        u.addProperty("last_order_date", dateTime());
        orders.add(order);
        return with(with(ok(), "order_id", id), "payment_key", paymentKey);
    }

    private JsonObject order(Request r, JsonObject u) {
        JsonObject order = find(orders, "id", r.get("order_id"));
        return order != null && s(order, "user_id").equals(s(u, "id")) ? order : null;
    }

    private JsonObject orderAnswer(JsonObject order) {
        JsonObject answer = order.deepCopy();
        JsonObject status = seed.getAsJsonObject("order_statuses").getAsJsonObject(s(order, "order_status"));
        answer.addProperty("status_name_en", s(status, "status_name_en"));
        answer.addProperty("status_name_ar", s(status, "status_name_ar"));
        answer.addProperty("cancelable", s(order, "order_status").equals("1") ? "1" : "0");
        answer.remove("user_id");
        return answer;
    }

    private JsonObject updatePaymentMethod(Request r, JsonObject u) {
        JsonObject order = order(r, u);
        if (order == null) {
            return fail(r, "no_order");
        }
        order.addProperty("payment_method", r.get("payment_method"));
        order.addProperty("payment_key", r.get("payment_method").equals("2") && s(order, "payment_status").equals("0") ? token() : "");
        return with(with(ok(), "order_id", s(order, "id")), "payment_key", s(order, "payment_key"));
    }

    private JsonObject cancelOrder(Request r, JsonObject u) {
        JsonObject order = order(r, u);
        if (order == null) {
            return fail(r, "no_order");
        }
        if (!s(order, "order_status").equals("1")) {
            return fail(r, "not_cancelable");
        }
        order.addProperty("order_status", "4");
        moveStock(order.getAsJsonArray("order_details"), 1);
        u.addProperty("balance", num(s(u, "balance")).add(num(s(order, "paid_from_balance"))).toPlainString());
        return with(ok(), "order", orderAnswer(order));
    }

    private JsonObject rateOrder(Request r, JsonObject u) {
        JsonObject order = order(r, u);
        if (order == null) {
            return fail(r, "no_order");
        }
        if (!s(order, "order_status").equals("3")) {
            return fail(r, "not_delivered");
        }
        JsonObject rate = new JsonObject();
        for (String part : RATE_PARTS) {
            rate.addProperty(part, r.get(part));
        }
        order.add("rate", rate);
        return with(ok(), "rate", rate);
    }

    /** The oldest app version that the shop still serves; older ones are told to update. */
    synchronized void setMinAppVersion(String version) {
        rules.addProperty("min_app_version", version);
    }

    synchronized boolean deliver(String orderId) {
        JsonObject order = find(orders, "id", orderId);
        if (order == null || !List.of("1", "2").contains(s(order, "order_status"))) {
            return false;
        }
        order.addProperty("order_status", "3");
        order.addProperty("updated_at", dateTime());
        return true;
    }

    private JsonObject orderDetails(Request r, JsonObject u) {
        JsonObject order = order(r, u);
        return order == null ? fail(r, "no_order") : with(ok(), "order", orderAnswer(order));
    }

    private JsonObject myOrders(JsonObject u) {
        JsonArray list = new JsonArray();
        for (JsonObject order : orders) {
            if (s(order, "user_id").equals(s(u, "id"))) {
                list.add(orderAnswer(order));
            }
        }
        return with(ok(), "orders", list);
    }

    private JsonObject groupedOrders(JsonObject u) {
        JsonArray current = new JsonArray(), received = new JsonArray(), canceled = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            if (s(order, "user_id").equals(s(u, "id"))) {
                String status = s(order, "order_status");
                (status.equals("3") ? received : status.equals("4") ? canceled : current).add(orderAnswer(order));
            }
        }
        return with(with(with(ok(), "current", current), "received", received), "canceled", canceled);
    }

    // Tickets, articles and the rest

    private JsonObject ticketAnswer(JsonObject ticket) {
        JsonObject answer = ticket.deepCopy();
        JsonObject settings = seed.getAsJsonObject("settings");
        JsonObject category = find(objects(settings.getAsJsonArray("ticket_categories")), "id", s(ticket, "ticket_category_id"));
        JsonObject status = find(objects(settings.getAsJsonArray("ticket_statuses")), "id", s(ticket, "status"));
        answer.add("category", category == null ? new JsonObject() : category);
        answer.addProperty("status_title_en", s(status, "title_en"));
        answer.addProperty("status_title_ar", s(status, "title_ar"));
        answer.remove("user_id");
        return answer;
    }

    private JsonObject myTickets(JsonObject u) {
        JsonArray list = new JsonArray();
        for (int i = tickets.size() - 1; i >= 0; i--) {
            if (s(tickets.get(i), "user_id").equals(s(u, "id"))) {
                list.add(ticketAnswer(tickets.get(i)));
            }
        }
        return with(ok(), "tickets", list);
    }

    private JsonObject storeTicket(Request r, JsonObject u) {
        if (r.get("subject").isEmpty() || r.get("body").isEmpty() || r.get("ticket_category_id").isEmpty()) {
            return fail(r, "missing_fields");
        }
        String id = nextId();
        JsonObject ticket = new JsonObject();
        ticket.addProperty("id", id);
        ticket.addProperty("code", "T" + id);
        ticket.addProperty("user_id", u == null ? "" : s(u, "id"));
        for (String part : new String[]{"name", "email", "phone", "ticket_category_id", "subject", "body"}) {
            ticket.addProperty(part, r.get(part));
        }
        String file = "";
        if (r.files.containsKey("file")) {
            String name = r.fileNames.get("file");
            String upload = "ticket" + id + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            uploads.put(upload, r.files.get("file"));
            file = base + "/photos/" + upload;
        }
        ticket.addProperty("file", file);
        ticket.addProperty("status", "1");
        ticket.addProperty("date", String.valueOf(now()));
        ticket.add("replies", new JsonArray());
        tickets.add(ticket);
        return with(ok(), "ticket", ticketAnswer(ticket));
    }

    private JsonObject ticket(String id, JsonObject u) {
        JsonObject ticket = find(tickets, "id", id);
        return ticket != null && s(ticket, "user_id").equals(s(u, "id")) ? ticket : null;
    }

    private JsonObject ticketDetails(Request r, JsonObject u) {
        JsonObject ticket = ticket(r.get("ticket_id"), u);
        return ticket == null ? fail(r, "no_ticket") : with(ok(), "ticket", ticketAnswer(ticket));
    }

    private JsonObject addReply(Request r, JsonObject u) {
        JsonObject ticket = ticket(r.get("parent_id"), u);
        if (ticket == null) {
            return fail(r, "no_ticket");
        }
        if (r.get("body").isEmpty()) {
            return fail(r, "missing_fields");
        }
        String id = nextId();
        JsonObject reply = new JsonObject();
        reply.addProperty("id", id);
        reply.addProperty("code", "R" + id);
        reply.addProperty("parent_id", s(ticket, "id"));
        reply.addProperty("body", r.get("body"));
        reply.addProperty("file", "");
        reply.addProperty("user_reply", "1");
        reply.addProperty("date", String.valueOf(now()));
        ticket.getAsJsonArray("replies").add(reply);
        return with(ok(), "reply", reply);
    }

    private JsonObject articles(Request r) {
        JsonObject page = page(objects(seed.getAsJsonArray("articles")), r.get("page"));
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"total", "per_page", "current_page", "last_page", "to"}) {
            answer.addProperty(key, page.get(key).getAsString());
        }
        int current = page.get("current_page").getAsInt();
        answer.addProperty("next_page_url", current < page.get("last_page").getAsInt() ? base + "/api/articles?page=" + (current + 1) : "");
        answer.addProperty("prev_page_url", current > 1 ? base + "/api/articles?page=" + (current - 1) : "");
        answer.add("data", page.get("data"));
        return with(ok(), "articles", answer);
    }

    private JsonObject article(Request r, String id) {
        JsonObject article = find(objects(seed.getAsJsonArray("articles")), "id", id);
        return article == null ? fail(r, "no_article") : with(ok(), "article", article);
    }

    private JsonObject updatePushToken(Request r, JsonObject u) {
        if (u != null) {
            u.addProperty("device_token", r.get("device_token"));
        } else {
            deviceTokens.put(r.get("device_id"), r.get("device_token"));
        }
        return ok();
    }

    private JsonObject logError(Request r) {
        String entry = r.get("screenName") + " " + r.get("urlFunction") + " " + r.get("subject") + ": " + r.get("body");
        errorLog.add(entry);
        System.out.println("App error #" + errorLog.size() + ": " + entry);
        return ok();
    }

    // Helpers

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "1");
        answer.addProperty("error", "");
        return answer;
    }

    private JsonObject fail(Request r, String key) {
        return with(with(new JsonObject(), "status", "0"), "error", message(r, key));
    }

    private String message(Request r, String key) {
        return s(seed.getAsJsonObject("messages").getAsJsonObject(key), r.lang);
    }

    private static JsonObject with(JsonObject object, String key, Object value) {
        if (value instanceof JsonElement) {
            object.add(key, (JsonElement) value);
        } else {
            object.addProperty(key, String.valueOf(value));
        }
        return object;
    }

    /** Adds key (in lang) wherever key_en and key_ar are both present. */
    private static void localize(JsonElement element, String lang) {
        if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) {
                localize(child, lang);
            }
        }
        if (!element.isJsonObject()) {
            return;
        }
        JsonObject object = element.getAsJsonObject();
        for (String key : new ArrayList<>(object.keySet())) {
            localize(object.get(key), lang);
            String stem = key.endsWith("_en") ? key.substring(0, key.length() - 3) : null;
            if (stem != null && object.has(stem + "_ar")) {
                object.add(stem, object.get(stem + "_" + lang));
            }
        }
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    /** The first object whose key holds value (ignoring case); null for an empty value. */
    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject object : list) {
            if (!value.isEmpty() && s(object, key).equalsIgnoreCase(value)) {
                return object;
            }
        }
        return null;
    }

    private static String s(JsonObject object, String key) {
        return object == null || !object.has(key) || object.get(key).isJsonNull() ? "" : object.get(key).getAsString();
    }

    private static BigDecimal num(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private String nextId() {
        return String.valueOf(nextId++);
    }

    private String token() {
        return new BigInteger(128, random).toString(36);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String dateTime() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
