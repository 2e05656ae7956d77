/*
 * Answers each request by its path. The body is read as JSON, with an empty body counting as {},
 * and the answer is built under a lock on the server. Malformed JSON yields a Bad request failure,
 * and status 404 is sent only for an empty path. The registration and catalog routes need no
 * session, while every other route needs a token and a uniqueId that belong to one registered
 * user. Per-task daily counts in User.today limit credits and are cleared when the date changes. A
 * credit that first brings totalBalance to verify_credits, and any redemption, also credits the
 * user whose invitation code was entered.
 */
package server;

import com.galtevel.earnmoney_realmoney.retrofit.RetroClient;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's backend, which can't be had: a small working server on the JDK's HTTP
 * server, answering each ApiService call from the state it keeps in memory. Settings and catalogs
 * come from stubs/backend/backend-data.json. The header value that the app's calls carry is not read.
 */
public class BackendServer {

    private static final String[] STRING_FLAGS = {"spin", "video_show", "quiz", "vocuballary", "click_ad",
            "daily_check_in", "slot", "rating_done", "fb_share", "whats_app_share", "parent_code_verify",
            "app_install_verify", "todays_task", "you_tube_subscriber", "fb_page_like", "coin", "chess", "luckey_spin"};
    private static final String[] INT_FLAGS = {"sudoku", "wordpuzzle", "quizall", "emojies"};
    private static final long HOUR = 60 * 60 * 1000L;

    private static final String SERVING = "backend.serving";
    private static BackendServer running;

    private final JSONObject data;
    private final Map<String, User> usersByMail = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Random random = new Random();

    static class User {
        JSONObject profile;
        String uniqueId, token, invitationCode, parentCode = "";
        double netBalance, totalBalance, redeemBalance;
        String day = "";
        Map<String, Integer> today = new HashMap<>();
        long lastHourly;
        Set<String> readNotifications = new HashSet<>();
        Set<String> readOffers = new HashSet<>();
        Set<String> installedPackages = new HashSet<>();
        List<JSONObject> credits = new ArrayList<>();
        List<JSONObject> redemptions = new ArrayList<>();
        List<JSONObject> tickets = new ArrayList<>();
    }

    public BackendServer(JSONObject data) {
        this.data = data;
    }

    /**
     * Starts the backend at the address that the app calls (RetroClient.getBaseUrl), once per JVM. A
     * second class loader of the same JVM (another Robolectric sandbox) finds it served and uses it.
     */
    public static synchronized void startDefault() throws IOException, JSONException {
        if (running == null) {
            JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/backend-data.json")),
                    StandardCharsets.UTF_8));
            BackendServer server = new BackendServer(data);
            try {
                server.start(URI.create(RetroClient.getBaseUrl()));
            } catch (BindException e) {
                if (!Boolean.getBoolean(SERVING)) {
                    throw e;
                }
            }
            System.setProperty(SERVING, "true");
            running = server;
        }
    }

    /** Serves at the address's host and port, from threads that don't keep the JVM running. */
    public void start(URI address) throws IOException {
        final HttpServer http = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
        http.createContext("/", this::handle);
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        String reply;
        try {
            String text = read(exchange.getRequestBody());
            JSONObject body = text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
            synchronized (this) {
                reply = answer(route, body).toString();
            }
        } catch (JSONException e) {
            reply = "{\"response\":false,\"message\":\"Bad request\"}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(route.isEmpty() ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    JSONObject answer(String route, JSONObject body) throws JSONException {
        switch (route) {
            case "registration":
                return registration(body);
            case "getMoreApp":
                return ok("").put("data", data.getJSONArray("more_apps"));
            case "getPuzzleList":
                return ok("").put("puzzle_list", data.getJSONArray("puzzles"));
            case "getGiftCards":
                return ok("").put("data", data.getJSONArray("gift_cards"));
        }
        User user = usersByToken.get(body.optString("token"));
        if (user == null || !user.uniqueId.equals(body.optString("uniqueId"))) {
            return fail("Your session has ended. Please sign in again.");
        }
        newDay(user);
        switch (route) {
            case "doAddPoint":
                return doAddPoint(user, body.optString("tagId"));
            case "getHourly":
                return getHourly(user, body.optString("point"));
            case "getSpin":
                return getSpin(user, body.optString("point"));
            case "getAppInstall":
                return getAppInstall(user, body);
            case "getParentCodeVeryFy":
                return parentCode(user, body.optString("parentCode").trim());
            case "doReddeemVoucher":
                return redeem(user, body);
            case "getNoticationList":
                return readAll(user, "notifications", "Notification_Id", user.readNotifications);
            case "getOfferList":
                return readAll(user, "offers", "Offer_Id", user.readOffers);
            case "offerlistitem":
                return offerFriends(user, body.optString("Offer_Id"));
            case "getGiftCardHistory":
                return ok("").put("data", new JSONArray(user.redemptions));
            case "getCreditHistory":
                return ok("").put("data", new JSONArray(user.credits));
            case "getFriendList":
                JSONArray friends = new JSONArray();
                for (User other : friendsOf(user)) {
                    friends.put(new JSONObject().put("name", other.profile.optString("firstName"))
                            .put("mailId", other.profile.optString("mailId")));
                }
                return ok("").put("data", friends);
            case "sendTicket":
                String message = body.optString("message").trim();
                if (message.isEmpty()) {
                    return fail("Please write your ticket.");
                }
                user.tickets.add(new JSONObject().put("message", message).put("date", now()).put("status", "0"));
                return ok("Your ticket has been sent.");
            case "getTickets":
                return ok("").put("data", new JSONArray(user.tickets));
            default:
                return fail("Unknown call " + route);
        }
    }

    private JSONObject registration(JSONObject body) throws JSONException {
        String mail = body.optString("mailId").trim().toLowerCase(Locale.ROOT);
        if (mail.isEmpty()) {
            return fail("An e-mail address is needed to sign in.");
        }
        User user = usersByMail.get(mail);
        if (user == null) {
            user = new User();
            user.uniqueId = String.valueOf(1000 + usersByMail.size());
            user.token = UUID.randomUUID().toString();
            do {
                user.invitationCode = Integer.toString(100000 + random.nextInt(900000), 36).toUpperCase(Locale.ROOT);
            } while (byCode(user.invitationCode) != null);
            user.profile = new JSONObject().put("id", user.uniqueId).put("unique_id", user.uniqueId)
                    .put("mailId", mail).put("mobileNo", "").put("country", "");
            usersByMail.put(mail, user);
            usersByToken.put(user.token, user);
        }
        for (String key : new String[]{"firstName", "lastName", "ipAdd", "imeiAdd", "deviceId", "androidId"}) {
            user.profile.put(key, body.optString(key));
        }
        user.profile.put("userInvitationCode", user.invitationCode).put("userParentCode", user.parentCode)
                .put("last_checkin", user.lastHourly == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(user.lastHourly)));
        newDay(user);
        JSONObject result = state(user).put("user", user.profile).put("token", new JSONObject().put("token", user.token))
                .put("tag", data.getJSONObject("tag")).put("advertise", data.getJSONObject("advertise"))
                .put("app_setting", data.getJSONObject("app_setting"));
        return ok("Welcome").put("data", result);
    }

    /** A credit for a task, known by its tag id, while today's count is under the task's limit. */
    private JSONObject doAddPoint(User user, String tagId) throws JSONException {
        JSONObject task = data.getJSONObject("tasks").optJSONObject(tagId);
        if (task == null) {
            return fail("Unknown task").put("data", state(user).put("point", 0));
        }
        String refusal = overLimit(user, task);
        if (refusal != null) {
            return fail(refusal).put("data", state(user).put("point", 0));
        }
        int point = task.getInt("point");
        credit(user, task, point);
        JSONObject result = state(user).put("point", point);
        if ("quiz".equals(task.getString("flag"))) {
            // A quiz credit ends the round: quizall 1 tells the app to count its answers from 0 again.
            result.getJSONObject("flag").put("quizall", 1);
        }
        return ok("You earned " + point + " credits.").put("data", result);
    }

    private JSONObject getHourly(User user, String point) throws JSONException {
        if (System.currentTimeMillis() - user.lastHourly < HOUR) {
            return fail("Your next check-in opens one hour after the last one.").put("data", state(user).put("point", 0));
        }
        int credits = pick(point, appSetting("Hourly_checkin_string"));
        if (credits < 0) {
            return fail("Unknown credit").put("data", state(user).put("point", 0));
        }
        user.lastHourly = System.currentTimeMillis();
        credit(user, data.getJSONObject("tasks").getJSONObject("hourly"), credits);
        return ok("You earned " + credits + " credits.").put("data", state(user).put("point", credits));
    }

    private JSONObject getSpin(User user, String point) throws JSONException {
        JSONObject task = data.getJSONObject("tasks").getJSONObject("spin");
        String refusal = overLimit(user, task);
        int credits = pick(point, appSetting("spin_value"));
        if (refusal == null && credits < 0) {
            refusal = "Unknown credit";
        }
        if (refusal != null) {
            return fail(refusal).put("data", state(user));
        }
        credit(user, task, credits);
        return ok("You won " + credits + " credits.").put("data", state(user));
    }

    private JSONObject getAppInstall(User user, JSONObject body) throws JSONException {
        JSONObject task = data.getJSONObject("tasks").optJSONObject(body.optString("tagId"));
        String packageId = body.optString("PackageId");
        String refusal = task == null ? "Unknown task" : overLimit(user, task);
        if (refusal == null && (packageId.isEmpty() || user.installedPackages.contains(packageId))) {
            refusal = "This app has been credited already.";
        }
        if (refusal != null) {
            return fail(refusal).put("data", state(user));
        }
        user.installedPackages.add(packageId);
        credit(user, task, task.getInt("point"));
        return ok("You earned " + task.getInt("point") + " credits for the install.").put("data", state(user));
    }

    private JSONObject parentCode(User user, String code) throws JSONException {
        JSONObject task = data.getJSONObject("tasks").getJSONObject("parent_code");
        User parent = byCode(code);
        String refusal;
        if (parent == user) {
            refusal = "You can't use your own code.";
        } else if (parent == null) {
            refusal = "This code is not valid.";
        } else if (!user.parentCode.isEmpty()) {
            refusal = "You have already used a friend's code.";
        } else {
            refusal = overLimit(user, task);
        }
        if (refusal != null) {
            return fail(refusal).put("data", state(user));
        }
        user.parentCode = parent.invitationCode;
        user.profile.put("userParentCode", code);
        int credits = Integer.parseInt(appSetting("parent_code_point_value"));
        credit(user, task, credits);
        return ok("You earned " + credits + " credits with your friend's code.").put("data", state(user));
    }

    private JSONObject redeem(User user, JSONObject body) throws JSONException {
        JSONObject card = find("gift_cards", "id", body.optString("giftCardId"));
        if (card == null) {
            return fail("Unknown gift card");
        }
        double points = card.getDouble("point");
        if (user.netBalance < points) {
            return fail("You have not enough balance");
        }
        user.netBalance -= points;
        user.redeemBalance += points;
        user.redemptions.add(0, new JSONObject().put("reason", "Your request is being processed.")
                .put("cardType", card.getString("cardType")).put("price", card.getString("price"))
                .put("payPal", body.optString("paypal")).put("UPI_Id", body.optString("UpiId"))
                .put("payTM", body.optString("paytm")).put("status", "0").put("brandName", card.optString("imgUrl"))
                .put("date", now()).put("point", format(points)));
        creditInviter(user, "friend_redeem", (int) Math.ceil(points * 5 / 100));
        return ok("Your request has been placed. You will get your voucher soon.").put("data", balance(user));
    }

    private JSONObject readAll(User user, String list, String idKey, Set<String> read) throws JSONException {
        JSONArray items = data.getJSONArray(list);
        for (int i = 0; i < items.length(); i++) {
            read.add(items.getJSONObject(i).optString(idKey));
        }
        return ok("").put("data", items).put("flag", flags(user));
    }

    private JSONObject offerFriends(User user, String offerId) throws JSONException {
        if (find("offers", "Offer_Id", offerId) == null) {
            return fail("Unknown offer");
        }
        JSONArray friends = new JSONArray();
        for (User friend : friendsOf(user)) {
            boolean verified = friend.totalBalance >= data.getDouble("verify_credits");
            friends.put(new JSONObject().put("Child_Name", friend.profile.optString("firstName")).put("Status", verified ? "1" : "0"));
        }
        return ok("").put("data", friends);
    }

    /** The item of the data's list whose key holds the value, or null. */
    private JSONObject find(String list, String key, String value) throws JSONException {
        JSONArray items = data.getJSONArray(list);
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optString(key).equals(value)) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    private String overLimit(User user, JSONObject task) throws JSONException {
        String flag = task.getString("flag");
        Object limit = task.get("limit");
        int max = limit instanceof String ? Integer.parseInt(data.getJSONObject("tag").getString((String) limit)) : (Integer) limit;
        return count(user, flag) >= max ? "You have done this task for today." : null;
    }

    private void credit(User user, JSONObject task, int point) throws JSONException {
        String flag = task.getString("flag");
        user.today.put(flag, count(user, flag) + 1);
        user.netBalance += point;
        user.totalBalance += point;
        user.credits.add(new JSONObject().put("tagName", task.getString("name")).put("tagCredit", String.valueOf(point)).put("date", now()));
        double verified = data.getDouble("verify_credits");
        if (user.totalBalance >= verified && user.totalBalance - point < verified) {
            creditInviter(user, "friend_verified", Integer.parseInt(appSetting("parent_code_point_value")));
        }
    }

    /** Credits the friend whose code the user entered, if the user entered one. */
    private void creditInviter(User user, String taskKey, int point) throws JSONException {
        User inviter = user.parentCode.isEmpty() ? null : byCode(user.parentCode);
        if (inviter != null) {
            credit(inviter, data.getJSONObject("tasks").getJSONObject(taskKey), point);
        }
    }

    private static int count(User user, String flag) {
        Integer n = user.today.get(flag);
        return n == null ? 0 : n;
    }

    private static void newDay(User user) {
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        if (!day.equals(user.day)) {
            user.day = day;
            user.today.clear();
        }
    }

    /** The value if it is one of the comma list, else -1. */
    private static int pick(String value, String list) {
        for (String option : list.split(",")) {
            if (option.trim().equals(value.trim())) {
                return Integer.parseInt(option.trim());
            }
        }
        return -1;
    }

    private String appSetting(String key) throws JSONException {
        return data.getJSONObject("app_setting").getString(key);
    }

    private User byCode(String code) {
        for (User user : usersByMail.values()) {
            if (user.invitationCode.equalsIgnoreCase(code)) {
                return user;
            }
        }
        return null;
    }

    private List<User> friendsOf(User user) {
        List<User> friends = new ArrayList<>();
        for (User other : usersByMail.values()) {
            if (other.parentCode.equals(user.invitationCode)) {
                friends.add(other);
            }
        }
        return friends;
    }

    private JSONObject state(User user) throws JSONException {
        return new JSONObject().put("balance", balance(user)).put("flag", flags(user));
    }

    private static JSONObject balance(User user) throws JSONException {
        return new JSONObject().put("net_balance", format(user.netBalance)).put("totalbalance", format(user.totalBalance))
                .put("redeem_balance", format(user.redeemBalance));
    }

    private JSONObject flags(User user) throws JSONException {
        JSONObject flag = new JSONObject();
        for (String key : STRING_FLAGS) {
            flag.put(key, String.valueOf(count(user, key)));
        }
        for (String key : INT_FLAGS) {
            flag.put(key, count(user, key));
        }
        flag.put("Hourly_checkin", System.currentTimeMillis() - user.lastHourly >= HOUR ? "0" : "1");
        flag.put("notification", String.valueOf(unread(data.getJSONArray("notifications"), "Notification_Id", user.readNotifications)));
        flag.put("offer", String.valueOf(unread(data.getJSONArray("offers"), "Offer_Id", user.readOffers)));
        return flag;
    }

    private static int unread(JSONArray items, String idKey, Set<String> read) {
        int n = 0;
        for (int i = 0; i < items.length(); i++) {
            if (!read.contains(items.optJSONObject(i).optString(idKey))) {
                n++;
            }
        }
        return n;
    }

    private static String format(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }

    private static JSONObject ok(String message) throws JSONException {
        return new JSONObject().put("response", true).put("message", message);
    }

    private static JSONObject fail(String message) throws JSONException {
        return new JSONObject().put("response", false).put("message", message);
    }
}
