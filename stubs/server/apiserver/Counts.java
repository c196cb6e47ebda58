/*
 * Part of the stand-in for the app's api.php server (see ApiServer): the answers computed from the
 * area tree and the saved submissions: dashboard (counts and tasks), drilldown_dashboard (one level
 * of the tree with counts and completion percentages) and booth (the names of one level).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static apiserver.Store.str;

final class Counts {
    /** Drill-down texts and the area level each one lists. */
    private static final Map<String, String> LEVELS = Map.of(
            "BLOCKS", "block", "MANDALAMS", "mandalam", "WARDS", "ward", "BOOTHS", "booth",
            "CONSTITUENCIES", "constituency");

    private final Store store;

    Counts(Store store) {
        this.store = store;
    }

    /** The drill-down text of the level below an area; a booth's rows are leaves ("BOOTHS"). */
    static String below(JsonObject area, boolean lac) {
        switch (str(area, "level")) {
            case "district":
                return lac ? "CONSTITUENCIES" : "BLOCKS";
            case "block":
                return "MANDALAMS";
            case "mandalam":
                return "WARDS";
            default:
                return "BOOTHS";
        }
    }

    static boolean lac(JsonObject user) {
        return str(user, "election").equalsIgnoreCase("LAC");
    }

    JsonObject dashboard(JsonObject user) {
        JsonObject result = new JsonObject();
        String boothId = str(user, "booth");
        JsonObject booth = store.area(boothId);
        JsonObject ward = store.up(boothId, "ward");
        JsonObject lb = store.localbodyOfBooth(boothId);
        JsonObject area = store.area(str(user, "area"));
        List<JsonObject> inBooth = store.beneficiariesWithin(boothId);
        List<JsonObject> mine = store.beneficiariesOf(user);
        int boothDone = completeCount(inBooth);
        result.addProperty("lb", str(lb, "localbody_name"));
        result.addProperty("ward", str(ward, "name"));
        result.addProperty("pollingstation", str(booth, "pollingstation"));
        result.addProperty("booth", str(booth, "name"));
        result.addProperty("constituency", str(store.area(str(booth, "constituency")), "name"));
        result.addProperty("ward_voters", String.valueOf(ward == null ? 0 : store.beneficiariesWithin(str(ward, "id")).size()));
        result.addProperty("booth_voters", String.valueOf(inBooth.size()));
        result.addProperty("total_booth_voters", booth != null && booth.has("electorate") ? str(booth, "electorate") : "0");
        result.addProperty("booth_voters_completed", String.valueOf(boothDone));
        result.addProperty("booth_voters_incomplete", String.valueOf(inBooth.size() - boothDone));
        result.addProperty("my_voters", String.valueOf(mine.size()));
        result.addProperty("userlevel", str(user, "user_level"));
        String primary = str(store.seed, "primary_form");
        int pd = 0;
        int pdDone = 0;
        for (JsonObject b : mine) {
            if (store.formIds(b).contains(primary)) {
                pd++;
                pdDone += store.formComplete(b, primary) ? 1 : 0;
            }
        }
        result.addProperty("primary_details", str(store.forms.get(primary), "formtitle"));
        result.addProperty("pd_voters", String.valueOf(pd));
        result.addProperty("pd_voters_completed", String.valueOf(pdDone));
        result.addProperty("pd_voters_incomplete", String.valueOf(pd - pdDone));
        result.addProperty("drilldown_text", area == null ? "" : below(area, lac(user)));
        result.addProperty("booth_id", str(area, "id"));
        result.add("tasks", tasks(mine));
        return result;
    }

    /** One task per form assigned within the user's area: how many beneficiaries completed it. */
    private JsonArray tasks(List<JsonObject> mine) {
        JsonArray tasks = new JsonArray();
        for (JsonObject form : store.forms.values()) {
            String formId = str(form, "form_id");
            int assigned = 0;
            int done = 0;
            for (JsonObject b : mine) {
                if (store.formIds(b).contains(formId)) {
                    assigned++;
                    done += store.formComplete(b, formId) ? 1 : 0;
                }
            }
            if (assigned == 0) {
                continue;
            }
            JsonObject task = new JsonObject();
            task.addProperty("task_name", str(form, "formtitle"));
            task.addProperty("task_desc", str(form, "formdesc"));
            task.addProperty("completed", String.valueOf(done));
            task.addProperty("pcompleted", String.valueOf(Math.round(done * 100.0 / assigned)));
            task.addProperty("tobecompleted", String.valueOf(assigned - done));
            tasks.add(task);
        }
        return tasks;
    }

    private int completeCount(List<JsonObject> list) {
        int n = 0;
        for (JsonObject b : list) {
            n += store.beneficiaryComplete(b) ? 1 : 0;
        }
        return n;
    }

    /**
     * The rows of one drill-down level below the area id: each with its beneficiary count and the
     * share of their assigned forms that are complete. Null when the level or area is unknown or
     * outside the user's area.
     */
    JsonArray drilldown(JsonObject user, String text, String id, String sort) {
        String level = LEVELS.get(text);
        if (level == null || store.area(id) == null || !store.within(id, str(user, "area"))) {
            return null;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : store.children(level, id)) {
            String areaId = str(a, "id");
            int forms = 0;
            int done = 0;
            List<JsonObject> people = store.beneficiariesWithin(areaId);
            for (JsonObject b : people) {
                for (String formId : store.formIds(b)) {
                    forms++;
                    done += store.formComplete(b, formId) ? 1 : 0;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", areaId);
            row.addProperty("title", str(a, "name"));
            row.addProperty("drilldown_text", below(a, false));
            row.addProperty("count", String.valueOf(people.size()));
            row.addProperty("percentage", String.format(Locale.ROOT, "%.1f", forms == 0 ? 0.0 : done * 100.0 / forms));
            JsonObject info = new JsonObject();
            String inTree = level.equals("booth") ? str(a, "parent") : areaId;
            info.addProperty("block_name", level.equals("block") ? "" : str(store.up(inTree, "block"), "name"));
            info.addProperty("mandalam_name", level.equals("mandalam") ? "" : str(store.up(inTree, "mandalam"), "name"));
            row.add("info", info);
            rows.add(row);
        }
        Comparator<JsonObject> byPercentage = Comparator.comparingDouble(r -> r.get("percentage").getAsDouble());
        if (sort.equalsIgnoreCase("ASC")) {
            rows.sort(byPercentage);
        } else if (sort.equalsIgnoreCase("DESC")) {
            rows.sort(byPercentage.reversed());
        }
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /**
     * The booth operation: the names one level below the deepest area its parameters name
     * (nothing: districts; district: blocks, or constituencies for a LAC user; district and
     * block: mandalams; and mandalam: wards; and ward: booths; district and constituency:
     * booths). Null when a named area does not exist.
     */
    JsonArray booth(JsonObject user, Request request) {
        List<JsonObject> found;
        String district = request.get("district");
        if (district.isEmpty()) {
            found = store.areasOf("district");
        } else {
            JsonObject d = null;
            for (JsonObject a : store.areasOf("district")) {
                d = str(a, "name").equals(district) ? a : d;
            }
            if (d == null) {
                return null;
            }
            if (!request.get("constituency").isEmpty()) {
                JsonObject c = store.childNamed("constituency", d, request.get("constituency"));
                found = c == null ? null : store.children("booth", str(c, "id"));
            } else if (request.get("block").isEmpty()) {
                found = store.children(lac(user) ? "constituency" : "block", str(d, "id"));
            } else {
                found = walk(d, request, "block", "mandalam", "ward", "booth");
            }
        }
        if (found == null) {
            return null;
        }
        JsonArray out = new JsonArray();
        for (JsonObject a : found) {
            JsonObject row = new JsonObject();
            row.addProperty("name", str(a, "name"));
            out.add(row);
        }
        return out;
    }

    /** Follows the named block, mandalam and ward down from the district while they are given. */
    private List<JsonObject> walk(JsonObject from, Request request, String... levels) {
        JsonObject at = from;
        for (int i = 0; i < levels.length - 1; i++) {
            String name = request.get(levels[i]);
            if (name.isEmpty()) {
                return store.children(levels[i], str(at, "id"));
            }
            at = store.childNamed(levels[i], at, name);
            if (at == null) {
                return null;
            }
        }
        return store.children(levels[levels.length - 1], str(at, "id"));
    }
}
