/*
 * Stand-in for the app's own api.php server (network/APIService.java, base http://api.example/),
 * which cannot be reached here. It serves api.php on a port of 127.0.0.1 and picks the operation
 * from the api query parameter; parameters come as a query string, a form-urlencoded body or a
 * multipart body, and answers are JSON in the shapes of the app's models. The app reaches it
 * through the JVM's HTTP proxy settings (http.proxyHost=127.0.0.1, http.proxyPort=<port>), so
 * requests arrive in proxy form, still addressed to api.example; api.php is served whatever host
 * a request names. Data lives in memory, starting from a seed file (seed.json beside this file).
 * Login OTPs are printed on the console given to it, one line each: "OTP for <mobile>: <otp>".
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Set;

import static apiserver.Store.str;

public final class ApiServer {
    /** Operations refused with "incompleteprofile" until the user's profile has a name and email. */
    private static final Set<String> NEED_PROFILE = Set.of("syncvoters", "voterdetail", "formsubmission",
            "genericformslist", "genericformdetail", "genericformsubmission", "drilldown_dashboard");

    private final Store store;
    private final Forms forms;
    private final Counts counts;
    private final Accounts accounts;
    private final Tickets tickets;
    private final PrintStream console;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;

    public ApiServer(Path seedFile, PrintStream console) throws IOException {
        this.store = new Store(seedFile);
        this.forms = new Forms(store);
        this.counts = new Counts(store);
        this.accounts = new Accounts(store, console);
        this.tickets = new Tickets(store);
        this.console = console;
    }

    /** Starts serving on 127.0.0.1:port (0 picks a free port) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ApiServer apiServer = new ApiServer(Path.of("stubs/server/apiserver/seed.json"), System.out);
        int bound = apiServer.start(port);
        System.out.println("api.php stand-in listening on 127.0.0.1:" + bound);
        System.out.println("Point the app at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + bound);
        System.out.flush();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestURI().getPath().equals("/api.php")) {
                send(exchange, 404, answer("failed", "Not found"));
                return;
            }
            Request request = Request.read(exchange);
            JsonObject body;
            synchronized (store) {
                body = dispatch(request.get("api"), request);
            }
            send(exchange, 200, body);
        } catch (RuntimeException e) {
            e.printStackTrace(console);
            send(exchange, 500, answer("failed", "Server error: " + e));
        } finally {
            exchange.close();
        }
    }

    private void send(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject answer(String status, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("message", message);
        return out;
    }

    private JsonObject dispatch(String api, Request request) {
        if (api.equals("login")) {
            return accounts.login(request);
        }
        if (api.equals("verifyotp")) {
            return accounts.verifyOtp(request);
        }
        JsonObject user = store.userByToken(request.get("api_token"));
        if (user == null) {
            return answer("invalidtoken", "Your session is not valid; please log in again");
        }
        if (NEED_PROFILE.contains(api) && !Store.profileComplete(user)) {
            return answer("incompleteprofile", "Please complete your profile (name and email) to continue");
        }
        switch (api) {
            case "userprofile":
                return accounts.profile(user);
            case "updateprofile":
                return accounts.updateProfile(user, request);
            case "pushnotifications":
                return accounts.notifications(user, request);
            case "ticketslist":
                return tickets.list(user);
            case "raiseticket":
                return tickets.raise(user, request);
            case "ticket_responses":
                return tickets.responses(user, request);
            case "send_message":
                return tickets.send(user, request);
            case "dashboard":
                return dashboard(user);
            case "drilldown_dashboard":
                return withResult(counts.drilldown(user, request.get("drilldown_text"), request.get("id"),
                        request.get("sort")), "No such drill-down level for you");
            case "booth":
                return withResult(counts.booth(user, request), "No such area");
            case "syncvoters":
                return syncVoters(user);
            case "voterdetail":
                return voterDetail(user, request);
            case "formsubmission":
                return submitForm(user, request);
            case "genericformslist":
                return genericForms(user);
            case "genericformdetail":
                return genericFormDetail(user, request);
            case "genericformsubmission":
                return submitGenericForm(user, request);
            default:
                return answer("failed", "Unknown api: " + api);
        }
    }

    private static JsonObject withResult(JsonArray result, String missing) {
        if (result == null) {
            return answer("failed", missing);
        }
        JsonObject out = answer("success", result.size() == 0 ? "Nothing here yet" : "");
        out.add("result", result);
        return out;
    }

    private JsonObject dashboard(JsonObject user) {
        JsonObject out = answer("success", "");
        out.addProperty("version_code", str(store.seed, "version_code"));
        out.addProperty("profile_status", Store.profileComplete(user) ? "Complete" : "Incomplete");
        out.add("result", counts.dashboard(user));
        return out;
    }

    private JsonObject syncVoters(JsonObject user) {
        JsonArray result = new JsonArray();
        for (JsonObject b : store.beneficiariesOf(user)) {
            result.add(forms.beneficiary(b));
        }
        JsonObject out = answer("success", result.size() == 0 ? "No beneficiaries are assigned to you" : "");
        out.add("result", result);
        return out;
    }

    private JsonObject ownBeneficiary(JsonObject user, String id) {
        JsonObject b = store.beneficiaries.get(id);
        return b != null && store.beneficiariesOf(user).contains(b) ? b : null;
    }

    private JsonObject voterDetail(JsonObject user, Request request) {
        JsonObject b = ownBeneficiary(user, request.get("beneficiary_id"));
        if (b == null) {
            return answer("failed", "No such beneficiary");
        }
        JsonObject out = answer("success", "");
        out.add("result", forms.beneficiary(b));
        return out;
    }

    private JsonObject submitForm(JsonObject user, Request request) {
        JsonObject b = ownBeneficiary(user, request.get("beneficiary_id"));
        String formId = request.get("form_id");
        if (b == null || !store.formIds(b).contains(formId)) {
            return answer("failed", "No such form for this beneficiary");
        }
        JsonObject record = new JsonObject();
        record.addProperty("beneficiary_id", str(b, "beneficiary_id"));
        record.addProperty("form_id", formId);
        record.addProperty("by", str(user, "mobile"));
        record.addProperty("on", Store.now());
        String problem = forms.save(store.submissions, store.submission(str(b, "beneficiary_id"), formId),
                store.forms.get(formId), request, record);
        return problem != null ? answer("failed", problem) : answer("success", "Form submitted");
    }

    private JsonObject genericForms(JsonObject user) {
        JsonArray result = new JsonArray();
        for (JsonObject form : store.genericForms.values()) {
            result.add(forms.genericForm(form, user));
        }
        JsonObject out = answer("success", result.size() == 0 ? "No forms yet" : "");
        out.add("result", result);
        return out;
    }

    private JsonObject genericFormDetail(JsonObject user, Request request) {
        JsonObject form = store.genericForms.get(request.get("form_id"));
        if (form == null) {
            return answer("failed", "No such form");
        }
        JsonObject out = answer("success", "");
        out.add("result", forms.genericForm(form, user));
        return out;
    }

    private JsonObject submitGenericForm(JsonObject user, Request request) {
        String formId = request.get("form_id");
        JsonObject form = store.genericForms.get(formId);
        if (form == null) {
            return answer("failed", "No such form");
        }
        JsonObject record = new JsonObject();
        record.addProperty("form_id", formId);
        record.addProperty("by", str(user, "mobile"));
        record.addProperty("on", Store.now());
        String problem = forms.save(store.genericSubmissions, store.genericSubmission(str(user, "mobile"), formId),
                form, request, record);
        return problem != null ? answer("failed", problem) : answer("success", "Form submitted");
    }
}
