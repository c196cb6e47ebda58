/*
 * Part of the stand-in for the app's api.php server (see ApiServer): the data it keeps in memory,
 * loaded from its seed file (users, local bodies, the area tree of districts, blocks, mandalams,
 * wards, constituencies and booths, beneficiaries and their forms, generic forms, submissions,
 * notifications, tickets), plus the OTPs and api tokens handed out while it runs.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String UPLOADS = "https://api.example/uploads/";

    final JsonObject seed;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> areas = new LinkedHashMap<>();
    final Map<String, JsonObject> forms = new LinkedHashMap<>();
    final Map<String, JsonObject> genericForms = new LinkedHashMap<>();
    final Map<String, JsonObject> beneficiaries = new LinkedHashMap<>();
    final JsonArray localbodies;
    final JsonArray submissions;
    final JsonArray genericSubmissions;
    final JsonArray notifications;
    final JsonArray tickets;
    final Map<String, String> otps = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();

    Store(Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        index(seed.getAsJsonArray("users"), "mobile", users);
        index(seed.getAsJsonArray("areas"), "id", areas);
        index(seed.getAsJsonArray("forms"), "form_id", forms);
        index(seed.getAsJsonArray("generic_forms"), "form_id", genericForms);
        index(seed.getAsJsonArray("beneficiaries"), "beneficiary_id", beneficiaries);
        localbodies = seed.getAsJsonArray("localbodies");
        submissions = seed.getAsJsonArray("submissions");
        genericSubmissions = seed.getAsJsonArray("generic_submissions");
        notifications = seed.getAsJsonArray("notifications");
        tickets = seed.getAsJsonArray("tickets");
    }

    private static void index(JsonArray list, String key, Map<String, JsonObject> into) {
        for (JsonElement e : list) {
            into.put(e.getAsJsonObject().get(key).getAsString(), e.getAsJsonObject());
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    /** A fresh id with the given prefix that no seed record uses (seed ids are small). */
    String newId(String prefix) {
        return prefix + lastIds.merge(prefix, 1001, (last, one) -> last + 1);
    }

    // ---- area tree -------------------------------------------------------------------------

    JsonObject area(String id) {
        return areas.get(id);
    }

    List<JsonObject> areasOf(String level) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : areas.values()) {
            if (str(a, "level").equals(level)) {
                out.add(a);
            }
        }
        return out;
    }

    /** Areas of a level directly below parentId; a booth hangs below its ward and its constituency. */
    List<JsonObject> children(String level, String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : areasOf(level)) {
            if (str(a, "parent").equals(parentId) || str(a, "constituency").equals(parentId)) {
                out.add(a);
            }
        }
        return out;
    }

    JsonObject childNamed(String level, JsonObject parent, String name) {
        if (parent == null) {
            return null;
        }
        for (JsonObject a : children(level, str(parent, "id"))) {
            if (str(a, "name").equals(name)) {
                return a;
            }
        }
        return null;
    }

    /** True when areaId is rootId or lies below it, through parents or a booth's constituency. */
    boolean within(String areaId, String rootId) {
        JsonObject a = areas.get(areaId);
        if (a == null) {
            return false;
        }
        if (areaId.equals(rootId)) {
            return true;
        }
        String constituency = str(a, "constituency");
        return within(str(a, "parent"), rootId) || (!constituency.isEmpty() && within(constituency, rootId));
    }

    /** The nearest area of the given level at or above areaId, following parents only. */
    JsonObject up(String areaId, String level) {
        JsonObject a = areas.get(areaId);
        while (a != null && !str(a, "level").equals(level)) {
            a = areas.get(str(a, "parent"));
        }
        return a;
    }

    JsonObject localbody(int id) {
        for (JsonElement e : localbodies) {
            if (e.getAsJsonObject().get("localbody_id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The local body of a booth's ward, or null. */
    JsonObject localbodyOfBooth(String boothId) {
        JsonObject ward = up(boothId, "ward");
        return ward == null || !ward.has("localbody_id") ? null : localbody(ward.get("localbody_id").getAsInt());
    }

    /** A local body as the app reads it, with its district and constituency names filled in. */
    JsonObject localbodyOut(JsonObject lb) {
        JsonObject out = lb.deepCopy();
        out.addProperty("district", str(area(str(lb, "district_id")), "name"));
        out.addProperty("constituency", str(area(str(lb, "constituency_id")), "name"));
        return out;
    }

    // ---- users -----------------------------------------------------------------------------

    JsonObject userByToken(String token) {
        String mobile = token.isEmpty() ? null : tokens.get(token);
        return mobile == null ? null : users.get(mobile);
    }

    static boolean profileComplete(JsonObject user) {
        return !str(user, "name").isBlank() && !str(user, "email").isBlank();
    }

    /** Beneficiaries whose booth lies within the user's area, in seed order. */
    List<JsonObject> beneficiariesOf(JsonObject user) {
        return beneficiariesWithin(str(user, "area"));
    }

    List<JsonObject> beneficiariesWithin(String areaId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : beneficiaries.values()) {
            if (within(str(b, "booth"), areaId)) {
                out.add(b);
            }
        }
        return out;
    }

    // ---- submissions -----------------------------------------------------------------------

    JsonObject submission(String beneficiaryId, String formId) {
        for (JsonElement e : submissions) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "beneficiary_id").equals(beneficiaryId) && str(s, "form_id").equals(formId)) {
                return s;
            }
        }
        return null;
    }

    JsonObject genericSubmission(String mobile, String formId) {
        for (JsonElement e : genericSubmissions) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "by").equals(mobile) && str(s, "form_id").equals(formId)) {
                return s;
            }
        }
        return null;
    }

    List<String> formIds(JsonObject beneficiary) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : beneficiary.getAsJsonArray("forms")) {
            out.add(e.getAsString());
        }
        return out;
    }

    boolean formComplete(JsonObject beneficiary, String formId) {
        return submission(str(beneficiary, "beneficiary_id"), formId) != null;
    }

    /** A beneficiary is complete when every form assigned to them has been submitted. */
    boolean beneficiaryComplete(JsonObject beneficiary) {
        for (String formId : formIds(beneficiary)) {
            if (!formComplete(beneficiary, formId)) {
                return false;
            }
        }
        return true;
    }
}
