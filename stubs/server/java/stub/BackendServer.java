package stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's backend (stubs/): a small HTTP + JSON server on localhost. The social
 * API is JSON-RPC at /social/{appId}; a JSON array of calls is one transaction, applied together
 * or not at all. It keeps each user's briefcases, giving each save a new revision.
 */
public final class BackendServer {

    public static final int PAGE_SIZE = 50;

    private final ObjectMapper mapper = new ObjectMapper();
    private final Map<String, AppState> apps = new HashMap<>();
    private final HttpServer http;

    /** What the server keeps for one app. */
    static final class AppState {
        long lastRev;
        final Map<String, Map<String, ObjectNode>> briefcases = new HashMap<>();

        AppState copy() {
            final AppState copy = new AppState();
            copy.lastRev = lastRev;
            briefcases.forEach((user, items) -> {
                final Map<String, ObjectNode> itemsCopy = new LinkedHashMap<>();
                items.forEach((id, item) -> itemsCopy.put(id, item.deepCopy()));
                copy.briefcases.put(user, itemsCopy);
            });
            return copy;
        }
    }

    /** A JSON-RPC error answer. */
    static final class RpcError extends Exception {
        final int code;

        RpcError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/social/", this::social);
    }

    public static BackendServer start(int port) throws IOException {
        final BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The stored briefcases of a user, as the server holds them. */
    public synchronized List<JsonNode> briefcases(String appId, String user) {
        return new ArrayList<>(app(appId).briefcases.getOrDefault(user, new LinkedHashMap<>()).values());
    }

    private AppState app(String appId) {
        return apps.computeIfAbsent(appId, id -> new AppState());
    }

    private void social(HttpExchange exchange) throws IOException {
        final String appId = exchange.getRequestURI().getPath().substring("/social/".length());
        final String user = exchange.getRequestHeaders().getFirst("X-Session") == null
                ? "anonymous" : exchange.getRequestHeaders().getFirst("X-Session");
        final JsonNode body;
        try (InputStream in = exchange.getRequestBody()) {
            body = mapper.readTree(in);
        }
        final JsonNode answer;
        synchronized (this) {
            if (body.isArray()) {
                answer = transaction(appId, user, body);
            } else {
                answer = answer(body, appId, user);
            }
        }
        final byte[] bytes = mapper.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonNode transaction(String appId, String user, JsonNode calls) {
        final AppState before = app(appId).copy();
        final ArrayNode answers = mapper.createArrayNode();
        RpcError failure = null;
        for (JsonNode call : calls) {
            final ObjectNode answer = answer(call, appId, user);
            if (answer.has("error") && failure == null) {
                failure = new RpcError(answer.path("error").path("code").asInt(),
                        "transaction aborted: " + answer.path("error").path("message").asText());
            }
            answers.add(answer);
        }
        if (failure == null) {
            return answers;
        }
        apps.put(appId, before);
        final ArrayNode aborted = mapper.createArrayNode();
        for (JsonNode call : calls) {
            aborted.add(error(call.path("id"), failure));
        }
        return aborted;
    }

    private ObjectNode answer(JsonNode call, String appId, String user) {
        try {
            final ObjectNode answer = mapper.createObjectNode().put("jsonrpc", "2.0");
            answer.set("id", call.path("id"));
            answer.set("result", dispatch(call.path("method").asText(), call.path("params"), appId, user));
            return answer;
        } catch (RpcError e) {
            return error(call.path("id"), e);
        }
    }

    private ObjectNode error(JsonNode id, RpcError e) {
        final ObjectNode answer = mapper.createObjectNode().put("jsonrpc", "2.0");
        answer.set("id", id);
        answer.putObject("error").put("code", e.code).put("message", e.getMessage());
        return answer;
    }

    private JsonNode dispatch(String method, JsonNode params, String appId, String user) throws RpcError {
        final AppState app = app(appId);
        switch (method) {
            case "briefcase.save":
                return briefcaseSave(app, user, params.path("briefcase"));
            case "briefcase.sync":
                return briefcaseSync(app, user, params.path("rev").asText(null));
            default:
                throw new RpcError(-32601, "method not found: " + method);
        }
    }

    private JsonNode briefcaseSave(AppState app, String user, JsonNode briefcase) throws RpcError {
        if (!briefcase.isObject() || !briefcase.hasNonNull("type")) {
            throw new RpcError(-32602, "a briefcase needs a type");
        }
        final ObjectNode stored = ((ObjectNode) briefcase).deepCopy();
        final String id = stored.hasNonNull("id") ? stored.get("id").asText() : UUID.randomUUID().toString();
        final String rev = String.format("%010d", ++app.lastRev);
        stored.put("id", id).put("rev", rev);
        final Map<String, ObjectNode> items = app.briefcases.computeIfAbsent(user, u -> new LinkedHashMap<>());
        items.remove(id);
        items.put(id, stored);
        return mapper.createArrayNode().add(id).add(rev);
    }

    /** Briefcases saved after rev, oldest first, one page at a time. */
    private JsonNode briefcaseSync(AppState app, String user, String rev) {
        final ObjectNode result = mapper.createObjectNode();
        final ArrayNode page = result.putArray("items");
        for (ObjectNode item : app.briefcases.getOrDefault(user, new LinkedHashMap<>()).values()) {
            if (page.size() < PAGE_SIZE && (rev == null || item.path("rev").asText().compareTo(rev) > 0)) {
                page.add(item);
            }
        }
        return result;
    }
}
