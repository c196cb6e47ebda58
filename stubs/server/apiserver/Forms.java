/*
 * Part of the stand-in for the app's api.php server (see ApiServer): the beneficiary and generic
 * forms as the app reads them (syncvoters, voterdetail, genericformslist, genericformdetail), with
 * saved answers filled back in, and the submissions that save those answers (formsubmission,
 * genericformsubmission).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Map;

import static apiserver.Store.str;

final class Forms {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final Store store;

    Forms(Store store) {
        this.store = store;
    }

    /** One beneficiary with their assigned forms, answers and counts, as syncvoters lists it. */
    JsonObject beneficiary(JsonObject b) {
        String id = str(b, "beneficiary_id");
        JsonObject out = new JsonObject();
        out.addProperty("beneficiary_id", id);
        out.addProperty("name", str(b, "name"));
        out.addProperty("phone", str(b, "phone"));
        out.addProperty("card_no", str(b, "card_no"));
        out.addProperty("card_type", str(b, "card_type"));
        out.addProperty("ard", str(store.area(str(b, "booth")), "name"));
        JsonArray assigned = new JsonArray();
        int completed = 0;
        String lastEdited = "";
        for (String formId : store.formIds(b)) {
            JsonObject form = store.forms.get(formId);
            JsonObject saved = store.submission(id, formId);
            if (saved != null) {
                completed++;
                lastEdited = str(saved, "on").compareTo(lastEdited) > 0 ? str(saved, "on") : lastEdited;
            }
            JsonObject f = new JsonObject();
            f.addProperty("form_id", formId);
            f.addProperty("beneficiary_id", id);
            f.addProperty("formtitle", str(form, "formtitle"));
            f.addProperty("formdesc", str(form, "formdesc"));
            f.addProperty("status", "active");
            f.addProperty("form_status", saved != null ? "Complete" : "Incomplete");
            f.addProperty("is_draft", false);
            f.add("formfields", fields(form, answers(saved), prefill(b)));
            assigned.add(f);
        }
        out.addProperty("total_assigned_forms", String.valueOf(assigned.size()));
        out.addProperty("total_completed_forms", String.valueOf(completed));
        out.addProperty("formlastedited", lastEdited);
        out.add("assigned_forms", assigned);
        return out;
    }

    /** A generic form for one user, with that user's answers when they submitted it. */
    JsonObject genericForm(JsonObject form, JsonObject user) {
        JsonObject saved = store.genericSubmission(str(user, "mobile"), str(form, "form_id"));
        JsonObject out = new JsonObject();
        out.addProperty("form_id", str(form, "form_id"));
        out.addProperty("formtitle", str(form, "formtitle"));
        out.addProperty("formdesc", str(form, "formdesc"));
        out.addProperty("target_date", str(form, "target_date"));
        out.addProperty("form_status", saved != null ? "Complete" : "Incomplete");
        out.addProperty("disable", pastDate(str(form, "target_date")));
        out.addProperty("is_draft", false);
        out.add("formfields", fields(form, answers(saved), new HashMap<>()));
        return out;
    }

    private static boolean pastDate(String day) {
        try {
            return LocalDate.parse(day, DAY).isBefore(LocalDate.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    private static Map<String, String> answers(JsonObject saved) {
        Map<String, String> out = new HashMap<>();
        if (saved != null) {
            for (Map.Entry<String, JsonElement> e : saved.getAsJsonObject("answers").entrySet()) {
                out.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
            }
        }
        return out;
    }

    /** Starting values of the area fields of an unanswered form: where the beneficiary's booth is. */
    private Map<String, String> prefill(JsonObject b) {
        Map<String, String> out = new HashMap<>();
        String booth = str(b, "booth");
        JsonObject lb = store.localbodyOfBooth(booth);
        out.put("district", str(store.up(booth, "district"), "name"));
        out.put("lac", str(store.area(str(store.area(booth), "constituency")), "name"));
        out.put("lsgtype", str(lb, "localbody_type"));
        out.put("lsg", str(lb, "localbody_name"));
        return out;
    }

    /**
     * The template's fields with user_input_value set from the answers (or, for area fields of an
     * unanswered form, from prefill), every field carrying values[], the checkbox options marked
     * as answered, and each conditional field visible only while its parent's answer shows it.
     */
    private JsonArray fields(JsonObject form, Map<String, String> answers, Map<String, String> prefill) {
        JsonArray out = new JsonArray();
        Map<String, JsonObject> byName = new HashMap<>();
        for (JsonElement e : form.getAsJsonArray("formfields")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            String name = str(f, "name");
            String type = str(f, "type");
            // A paragraph takes no answer: the app shows its user_input_value as the paragraph's text.
            String value = type.equals("paragraph") ? str(f, "label")
                    : answers.isEmpty() ? prefill.getOrDefault(type, "") : answers.getOrDefault(name, "");
            f.addProperty("user_input_value", value);
            if (!f.has("values")) {
                f.add("values", new JsonArray());
            }
            if (type.equals("checkbox-group")) {
                markChecked(f.getAsJsonArray("values"), value);
            }
            byName.put(name, f);
            out.add(f);
        }
        for (JsonElement e : out) {
            JsonObject f = e.getAsJsonObject();
            boolean conditional = f.has("conditional") && f.get("conditional").getAsBoolean();
            f.addProperty("conditional", conditional);
            f.addProperty("visibility", !conditional || shows(byName.get(str(f, "parentfield_id")), str(f, "option_value")));
        }
        return out;
    }

    /** Sets selected on each option from a checkbox answer (the option list the app sent back). */
    private static void markChecked(JsonArray options, String answer) {
        JsonArray sent = parseArray(answer);
        for (JsonElement o : options) {
            JsonObject option = o.getAsJsonObject();
            boolean selected = false;
            for (JsonElement s : sent) {
                if (s.isJsonObject() && str(s.getAsJsonObject(), "label").equals(str(option, "label"))
                        && s.getAsJsonObject().has("selected") && s.getAsJsonObject().get("selected").getAsBoolean()) {
                    selected = true;
                }
            }
            option.addProperty("selected", selected);
        }
    }

    /** Whether a parent field's answer shows a child whose option_value is the given one. */
    private static boolean shows(JsonObject parent, String optionValue) {
        if (parent == null) {
            return false;
        }
        if (str(parent, "type").equals("checkbox-group")) {
            for (JsonElement o : parent.getAsJsonArray("values")) {
                JsonObject option = o.getAsJsonObject();
                if (option.get("selected").getAsBoolean() && str(option, "label").equals(optionValue)) {
                    return true;
                }
            }
            return false;
        }
        return str(parent, "user_input_value").equals(optionValue);
    }

    private static JsonArray parseArray(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    // ---- submissions -----------------------------------------------------------------------

    /**
     * Merges one submission into the saved answers: each template field takes its value from
     * forminputs, or the uploaded file's address from the file part named after it, and keeps its
     * earlier answer when neither carries it (an already uploaded file is not sent again). Returns
     * null when done, else the message of what is wrong.
     */
    String save(JsonArray into, JsonObject saved, JsonObject template, Request request, JsonObject record) {
        JsonObject inputs;
        try {
            JsonElement parsed = JsonParser.parseString(request.get("forminputs"));
            if (!parsed.isJsonObject()) {
                return "forminputs must be a JSON object";
            }
            inputs = parsed.getAsJsonObject();
        } catch (RuntimeException e) {
            return "forminputs must be a JSON object";
        }
        JsonObject answers = saved == null ? new JsonObject() : saved.getAsJsonObject("answers");
        for (JsonElement e : template.getAsJsonArray("formfields")) {
            String name = str(e.getAsJsonObject(), "name");
            if (request.files.containsKey(name)) {
                answers.addProperty(name, Store.UPLOADS + request.files.get(name));
            } else if (inputs.has(name)) {
                JsonElement v = inputs.get(name);
                answers.addProperty(name, v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            } else if (!answers.has(name)) {
                answers.addProperty(name, "");
            }
        }
        if (saved == null) {
            record.add("answers", answers);
            into.add(record);
        } else {
            saved.addProperty("on", str(record, "on"));
        }
        return null;
    }
}
