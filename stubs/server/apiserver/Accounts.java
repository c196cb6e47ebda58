/*
 * Part of the stand-in for the app's api.php server (see ApiServer): login by mobile number and
 * OTP (login, verifyotp), the user's profile (userprofile, updateprofile) and notifications
 * (pushnotifications). An SMS gateway is out of reach, so each OTP is printed on the console.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.PrintStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;

import static apiserver.ApiServer.answer;
import static apiserver.Store.str;

final class Accounts {
    private static final int NOTIFICATIONS_PER_PAGE = 20;

    private final Store store;
    private final PrintStream console;
    private final SecureRandom random = new SecureRandom();

    Accounts(Store store, PrintStream console) {
        this.store = store;
        this.console = console;
    }

    JsonObject login(Request request) {
        String mobile = request.get("mobileno").trim();
        if (!store.users.containsKey(mobile)) {
            return answer("Invalid user", "This mobile number is not registered");
        }
        String otp = String.format("%06d", random.nextInt(1_000_000));
        store.otps.put(mobile, otp);
        console.println("OTP for " + mobile + ": " + otp);
        console.flush();
        return answer("success", "OTP sent to " + mobile);
    }

    JsonObject verifyOtp(Request request) {
        String mobile = request.get("mobileno").trim();
        JsonObject user = store.users.get(mobile);
        if (user == null) {
            return answer("Invalid user", "This mobile number is not registered");
        }
        String expected = store.otps.get(mobile);
        if (expected == null || !expected.equals(request.get("otp").trim())) {
            return answer("failed", "Invalid OTP");
        }
        store.otps.remove(mobile);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        store.tokens.put(token, mobile);
        user.addProperty("fcm_id", request.get("fcm_id"));
        JsonObject out = answer("success", "Login successful");
        out.addProperty("api_token", token);
        out.addProperty("name", str(user, "name"));
        out.addProperty("profileimage", str(user, "image"));
        JsonArray localbodies = new JsonArray();
        for (JsonElement lb : store.localbodies) {
            localbodies.add(store.localbodyOut(lb.getAsJsonObject()));
        }
        out.add("localbodies", localbodies);
        return out;
    }

    JsonObject profile(JsonObject user) {
        JsonObject out = answer("success", "");
        out.add("result", profileData(user));
        return out;
    }

    private static JsonObject profileData(JsonObject user) {
        JsonObject p = new JsonObject();
        p.addProperty("usertype", user.get("usertype").getAsInt());
        p.addProperty("name", str(user, "name"));
        p.addProperty("email", str(user, "email"));
        p.addProperty("phone", str(user, "mobile"));
        p.addProperty("image", str(user, "image"));
        p.addProperty("user_label", str(user, "user_label"));
        p.addProperty("user_level", str(user, "user_level"));
        return p;
    }

    JsonObject updateProfile(JsonObject user, Request request) {
        String name = request.get("name").trim();
        String email = request.get("email").trim();
        if (name.isEmpty()) {
            return answer("failed", "Enter your name");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return answer("failed", "Enter a valid email");
        }
        user.addProperty("name", name);
        user.addProperty("email", email);
        if (request.files.containsKey("image")) {
            user.addProperty("image", Store.UPLOADS + request.files.get("image"));
        }
        JsonObject out = answer("success", "Profile updated");
        out.add("result", profileData(user));
        return out;
    }

    /** The user's notifications (their own and those for all), newest first, a page from offset. */
    JsonObject notifications(JsonObject user, Request request) {
        String mobile = str(user, "mobile");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : store.notifications) {
            String target = str(e.getAsJsonObject(), "target");
            if (target.equals("all") || target.equals(mobile)) {
                mine.add(e.getAsJsonObject());
            }
        }
        mine.sort(Comparator.comparing((JsonObject n) -> str(n, "updated_on")).reversed());
        int offset;
        try {
            offset = Math.max(0, Integer.parseInt(request.get("offset").trim()));
        } catch (NumberFormatException e) {
            offset = 0;
        }
        JsonArray result = new JsonArray();
        for (int i = offset; i < mine.size() && i < offset + NOTIFICATIONS_PER_PAGE; i++) {
            JsonObject n = mine.get(i).deepCopy();
            n.addProperty("user_id", mobile);
            result.add(n);
        }
        JsonObject out = answer("success", result.size() == 0 ? "No notifications" : "");
        out.add("result", result);
        return out;
    }
}
