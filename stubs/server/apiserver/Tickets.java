/*
 * Part of the stand-in for the app's api.php server (see ApiServer): support tickets and their
 * chat (ticketslist, raiseticket, ticket_responses, send_message).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static apiserver.ApiServer.answer;
import static apiserver.Store.str;

final class Tickets {
    private final Store store;

    Tickets(Store store) {
        this.store = store;
    }

    JsonObject list(JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : store.tickets) {
            if (str(e.getAsJsonObject(), "by").equals(str(user, "mobile"))) {
                mine.add(e.getAsJsonObject());
            }
        }
        mine.sort(Comparator.comparing((JsonObject t) -> str(t, "raised_on")).reversed());
        JsonArray result = new JsonArray();
        for (JsonObject t : mine) {
            JsonObject row = new JsonObject();
            for (String key : new String[] {"ticket_id", "subject", "content", "type", "raised_on", "supporting_file"}) {
                row.addProperty(key, str(t, key));
            }
            result.add(row);
        }
        JsonObject out = answer("success", result.size() == 0 ? "No tickets raised yet" : "");
        out.add("result", result);
        return out;
    }

    JsonObject raise(JsonObject user, Request request) {
        String subject = request.get("subject").trim();
        String content = request.get("content").trim();
        String type = request.get("ticket_type").trim();
        if (subject.isEmpty() || content.isEmpty() || type.isEmpty()) {
            return answer("failed", "Subject, type and message are required");
        }
        JsonObject ticket = new JsonObject();
        ticket.addProperty("ticket_id", store.newId("T"));
        ticket.addProperty("by", str(user, "mobile"));
        ticket.addProperty("subject", subject);
        ticket.addProperty("content", content);
        ticket.addProperty("type", type);
        ticket.addProperty("raised_on", Store.now());
        String file = request.files.get("supporting_doc");
        ticket.addProperty("supporting_file", file == null ? "" : Store.UPLOADS + file);
        ticket.add("messages", new JsonArray());
        store.tickets.add(ticket);
        JsonObject out = answer("success", "Ticket raised");
        out.addProperty("ticket_id", str(ticket, "ticket_id"));
        return out;
    }

    private JsonObject own(JsonObject user, String ticketId) {
        for (JsonElement e : store.tickets) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "ticket_id").equals(ticketId) && str(t, "by").equals(str(user, "mobile"))) {
                return t;
            }
        }
        return null;
    }

    JsonObject responses(JsonObject user, Request request) {
        JsonObject ticket = own(user, request.get("ticket_id"));
        if (ticket == null) {
            return answer("failed", "No such ticket");
        }
        JsonObject out = answer("success", "");
        out.addProperty("ticket_id", str(ticket, "ticket_id"));
        out.add("result", chat(ticket));
        return out;
    }

    JsonObject send(JsonObject user, Request request) {
        JsonObject ticket = own(user, request.get("ticket_id"));
        if (ticket == null) {
            return answer("failed", "No such ticket");
        }
        String message = request.get("message").trim();
        if (message.isEmpty()) {
            return answer("failed", "Enter a message");
        }
        JsonObject m = new JsonObject();
        m.addProperty("response_id", store.newId("R"));
        m.addProperty("from", str(user, "mobile"));
        m.addProperty("message", message);
        m.addProperty("responded_on", Store.now());
        ticket.getAsJsonArray("messages").add(m);
        JsonObject out = answer("success", "Message sent");
        out.addProperty("ticket_id", str(ticket, "ticket_id"));
        out.add("result", chat(ticket));
        return out;
    }

    /** The messages in order; the ticket owner's carry response_type "user", staff ones "staff". */
    private JsonArray chat(JsonObject ticket) {
        JsonArray result = new JsonArray();
        for (JsonElement e : ticket.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject sender = store.users.get(str(m, "from"));
            JsonObject row = new JsonObject();
            row.addProperty("response_id", str(m, "response_id"));
            row.addProperty("message", str(m, "message"));
            row.addProperty("responded_on", str(m, "responded_on"));
            if (sender != null) {
                row.addProperty("responder_name", str(sender, "name"));
                row.addProperty("responder_phone", str(sender, "mobile"));
                row.addProperty("response_type", str(sender, "mobile").equals(str(ticket, "by")) ? "user" : "staff");
                row.addProperty("usertype", str(sender, "usertype"));
                row.addProperty("user_label", str(sender, "user_label"));
                row.addProperty("designation", str(sender, "user_label"));
            } else {
                row.addProperty("responder_name", str(m, "responder_name"));
                row.addProperty("responder_phone", str(m, "responder_phone"));
                row.addProperty("response_type", "staff");
                row.addProperty("usertype", str(m, "usertype"));
                row.addProperty("user_label", str(m, "user_label"));
                row.addProperty("designation", str(m, "designation"));
            }
            result.add(row);
        }
        return result;
    }
}
