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
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's backend (stubs/): a small HTTP + JSON server on localhost that reads its
 * apps from a JSON data file (stubs/server/event.json). It serves
 * <ul>
 * <li>Houston, the config service: GET /houston/{appId}/info and /houston/{appId}/config[/{stage}];
 * an app whose hub asks for an access code serves its config only with a token that access.check
 * gave, in the X-Access-Token header;</li>
 * <li>the social API, JSON-RPC at /social/{appId}, where a JSON array of calls is one transaction,
 * applied together or not at all; a user is known by the session of his login, in X-Session; the
 * app's event codes (eventCodes) open its protected events, and the sessions' polls (polls, by
 * session) count each user's vote once;</li>
 * <li>the link of the mail that verifies a changed e-mail, GET /verify/{appId}/{e-mail};</li>
 * <li>Keen's event API for analytics, POST /keen/3.0/projects/{project}/events/{collection}.</li>
 * </ul>
 */
public final class BackendServer {

    public static final int PAGE_SIZE = 50;
    private static final String ANONYMOUS = "anonymous";

    private final ObjectMapper mapper = new ObjectMapper();
    private final ObjectNode data;
    private final Map<String, AppState> apps = new HashMap<>();
    private final Map<String, List<JsonNode>> keenEvents = new HashMap<>();
    private final Map<String, TimelineStub> timelines = new HashMap<>();
    private HttpServer http;

    /** What the server keeps for one app. */
    static final class AppState {
        long lastRev;
        final Map<String, Map<String, ObjectNode>> briefcases = new HashMap<>();
        final Set<String> accessTokens = new HashSet<>();
        final Map<String, ObjectNode> usersByEmail = new HashMap<>();
        final Map<String, String> emailsBySession = new HashMap<>();
        final List<JsonNode> devices = new ArrayList<>();
        /** Each poll's answers, by poll id and then by user. */
        final Map<String, Map<String, JsonNode>> votes = new HashMap<>();
        /** The messages between users, oldest first: id, from and to (profile ids), createdAt, text. */
        final List<ObjectNode> messages = new ArrayList<>();

        /** The e-mails whose users asked to set a new password, in the order asked. */
        final List<String> resetRequests = new ArrayList<>();

        /** A copy of what a transaction can change. */
        AppState copy() {
            final AppState copy = new AppState();
            copy.lastRev = lastRev;
            briefcases.forEach((user, items) -> {
                final Map<String, ObjectNode> itemsCopy = new LinkedHashMap<>();
                items.forEach((id, item) -> itemsCopy.put(id, item.deepCopy()));
                copy.briefcases.put(user, itemsCopy);
            });
            copy.accessTokens.addAll(accessTokens);
            copy.usersByEmail.putAll(usersByEmail);
            copy.emailsBySession.putAll(emailsBySession);
            copy.devices.addAll(devices);
            votes.forEach((poll, answers) -> copy.votes.put(poll, new HashMap<>(answers)));
            copy.messages.addAll(messages);
            copy.resetRequests.addAll(resetRequests);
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

    private BackendServer(int port, ObjectNode data) throws IOException {
        this.data = data;
        listen(port);
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        // each exchange on a thread of its own, so that a slow client holds up no other
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(task -> {
            final Thread thread = new Thread(task);
            thread.setDaemon(true);
            return thread;
        }));
        http.createContext("/social/", this::social);
        http.createContext("/houston/", this::houston);
        http.createContext("/keen/", this::keen);
        http.createContext("/files/", this::files);
        http.createContext("/verify/", this::verifyLink);
    }

    public static BackendServer start(int port, ObjectNode data) throws IOException {
        final BackendServer server = new BackendServer(port, data);
        server.http.start();
        return server;
    }

    public static BackendServer start(int port, Path dataFile) throws IOException {
        return start(port, (ObjectNode) new ObjectMapper().readTree(dataFile.toFile()));
    }

    /** Runs the server until the process ends: [port] [data file]. */
    public static void main(String[] args) throws IOException {
        final int port = args.length > 0 ? Integer.parseInt(args[0]) : 8477;
        start(port, Paths.get(args.length > 1 ? args[1] : "stubs/server/event.json"));
        System.out.println("stub backend on http://localhost:" + port + "/");
    }

    public void stop() {
        http.stop(0);
    }

    /** Answers again, on the same port, after stop(), with all that it held. */
    public void resume() throws IOException {
        listen(http.getAddress().getPort());
        http.start();
    }

    /** The e-mails that asked to set a new password, in the order asked. */
    public synchronized List<String> resetRequests(String appId) {
        return new ArrayList<>(app(appId).resetRequests);
    }

    /** Opens the link of the verification mail: the user's e-mail counts as verified. */
    public synchronized void verify(String appId, String email) {
        ((ObjectNode) app(appId).usersByEmail.get(email).path("profile")).put("verified", "true");
    }

    /** The stored briefcases of a user ("anonymous" without a session), as the server holds them. */
    public synchronized List<JsonNode> briefcases(String appId, String user) {
        return new ArrayList<>(app(appId).briefcases.getOrDefault(user, new LinkedHashMap<>()).values());
    }

    /** The devices that described themselves to the app. */
    public synchronized List<JsonNode> devices(String appId) {
        return new ArrayList<>(app(appId).devices);
    }

    /** The analytics events sent to a Keen collection. */
    public synchronized List<JsonNode> keenEvents(String collection) {
        return new ArrayList<>(keenEvents.getOrDefault(collection, new ArrayList<>()));
    }

    private AppState app(String appId) {
        return apps.computeIfAbsent(appId, id -> {
            final AppState state = new AppState();
            for (JsonNode user : appData(id).path("users")) {
                state.usersByEmail.put(user.path("email").asText(), (ObjectNode) user);
            }
            appData(id).path("messages").forEach(message -> state.messages.add((ObjectNode) message));
            return state;
        });
    }

    private TimelineStub timeline(String appId) {
        return timelines.computeIfAbsent(appId, id -> new TimelineStub(appData(id),
                (pollId, user) -> pollView(app(id), findPoll(appData(id), pollId), user),
                "http://localhost:" + http.getAddress().getPort() + "/files/", profileId -> {
                    for (ObjectNode user : app(id).usersByEmail.values()) {
                        if (user.path("profile").path("id").asText().equals(profileId)) {
                            return user.path("profile");
                        }
                    }
                    return mapper.createObjectNode().put("id", profileId);
                }));
    }

    /** The pictures of the data (stubs/server/files) and those that users sent. */
    private void files(HttpExchange exchange) throws IOException {
        final String name = exchange.getRequestURI().getPath().substring("/files/".length());
        byte[] bytes = null;
        synchronized (this) {
            for (TimelineStub timeline : timelines.values()) {
                bytes = bytes != null ? bytes : timeline.upload(name.substring(name.lastIndexOf('/') + 1));
            }
        }
        final Path file = Paths.get("stubs/server/files").resolve(name).normalize();
        if (bytes == null && file.startsWith(Paths.get("stubs/server/files")) && Files.isRegularFile(file)) {
            bytes = Files.readAllBytes(file);
        }
        if (bytes == null) {
            respond(exchange, 404, mapper.createObjectNode().put("error", "not found"));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "image/jpeg");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonNode appData(String appId) {
        return data.path("apps").path(appId);
    }

    private static String hash(String password) {
        try {
            final byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void respond(HttpExchange exchange, int status, JsonNode body) throws IOException {
        final byte[] bytes = mapper.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonNode read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return mapper.readTree(in);
        }
    }

    private void houston(HttpExchange exchange) throws IOException {
        final String[] path = exchange.getRequestURI().getPath().substring("/houston/".length()).split("/");
        final JsonNode app = appData(path[0]);
        final JsonNode answer;
        int status = 200;
        synchronized (this) {
            if (path.length == 2 && path[1].equals("info")) {
                answer = app.path("info");
            } else if (path.length >= 2 && path[1].equals("config")) {
                final String token = exchange.getRequestHeaders().getFirst("X-Access-Token");
                if (app.path("hub").path("accessCode").asBoolean() && !app(path[0]).accessTokens.contains(token)) {
                    status = 403;
                    answer = mapper.createObjectNode().put("error", "access code required");
                } else {
                    answer = path.length == 2 ? app.path("config") : app.path("events").path(path[2]);
                }
            } else {
                answer = mapper.missingNode();
            }
        }
        if (answer.isMissingNode()) {
            respond(exchange, 404, mapper.createObjectNode().put("error", "not found"));
        } else {
            respond(exchange, status, answer);
        }
    }

    /**
     * Takes any event without the project write key that Keen's API asks for, and keeps the body
     * as it was sent.
     */
    private void keen(HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        final String collection = path.substring(path.lastIndexOf('/') + 1);
        final JsonNode event = read(exchange);
        synchronized (this) {
            keenEvents.computeIfAbsent(collection, c -> new ArrayList<>()).add(event);
        }
        respond(exchange, 201, mapper.createObjectNode().put("created", true));
    }

    /** The link of a verification mail, GET /verify/{appId}/{e-mail}. */
    private void verifyLink(HttpExchange exchange) throws IOException {
        final String[] parts = exchange.getRequestURI().getPath().split("/", 4);
        verify(parts[2], parts[3]);
        respond(exchange, 200, mapper.getNodeFactory().textNode("verified"));
    }

    private void social(HttpExchange exchange) throws IOException {
        final String appId = exchange.getRequestURI().getPath().substring("/social/".length());
        final String session = exchange.getRequestHeaders().getFirst("X-Session");
        // Jackson throws on a body that is not JSON, so no answer is sent; the JSON-RPC 2.0
        // standard answers with a parse error (-32700).
        final JsonNode body = read(exchange);
        final JsonNode answer;
        synchronized (this) {
            final String user = app(appId).emailsBySession.getOrDefault(session, ANONYMOUS);
            if (body.isArray()) {
                answer = transaction(appId, user, body);
            } else {
                answer = answer(body, appId, user);
            }
        }
        respond(exchange, 200, answer);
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
            // Every call is answered, even one without an id, which JSON-RPC 2.0 treats as a
            // notification that gets no answer.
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
            case "hub.settings":
                return appData(appId).path("hub");
            case "device.describe":
                app.devices.add(params.path("device"));
                return mapper.getNodeFactory().textNode("device " + app.devices.size());
            case "access.check":
                return accessCheck(app, appData(appId), params.path("code").asText());
            case "attendees.list":
                return attendees(app);
            case "timeline.list":
                return timeline(appId).list(user, params.path("before").asText(null));
            case "timeline.like":
                return timeline(appId).like(user, params.path("entry").asText());
            case "timeline.details":
                return timeline(appId).details(user, params.path("entry").asText());
            case "timeline.reply":
                return timeline(appId).reply(profileId(app, user), params.path("entry").asText(), params.path("text").asText());
            case "timeline.replyDelete":
                return timeline(appId).deleteReply(profileId(app, user), params.path("entry").asText(), params.path("reply").asText());
            case "timeline.photo":
                return timeline(appId).photo(user, profileId(app, user), params.path("photo").asText());
            case "profile.photo":
                profileId(app, user);
                final ObjectNode profile = (ObjectNode) app.usersByEmail.get(user).path("profile");
                profile.with("badge").with("attrs").put("icon", timeline(appId).keepPicture(params.path("photo").asText()));
                return profile;
            case "announcements.list":
                return appData(appId).path("announcements");
            case "badgeTags.list":
                return appData(appId).path("badgeTags");
            case "leaderboard.list":
                return appData(appId).path("leaderboard");
            case "messages.list":
                return messages(app, profileId(app, user), params.path("with").asText(null));
            case "messages.send":
                return sendMessage(app, profileId(app, user), params.path("to").asText(), params.path("text").asText());
            case "polls.forSession":
                return pollsForSession(app, appData(appId), user, params.path("session").asText());
            case "polls.vote":
                return pollVote(app, appData(appId), user, params.path("poll").asText(), params.path("answers"));
            case "event.unlock":
                return eventUnlock(appData(appId), params.path("code").asText());
            case "user.signup":
                return signup(app, params);
            case "user.login":
                return login(app, params.path("email").asText(), params.path("password").asText());
            case "profile.changeEmail":
                return changeEmail(app, user, params.path("email").asText());
            case "user.resetPassword":
                return resetPassword(app, params.path("email").asText());
            case "profile.get":
                if (user.equals(ANONYMOUS)) {
                    throw new RpcError(401, "no session");
                }
                return app.usersByEmail.get(user).path("profile");
            default:
                throw new RpcError(-32601, "method not found: " + method);
        }
    }

    private JsonNode accessCheck(AppState app, JsonNode appData, String code) throws RpcError {
        for (JsonNode accepted : appData.path("accessCodes")) {
            if (accepted.asText().equalsIgnoreCase(code)) {
                final String token = UUID.randomUUID().toString();
                app.accessTokens.add(token);
                return mapper.getNodeFactory().textNode(token);
            }
        }
        throw new RpcError(-32001, "invalid access code");
    }

    /** The session's polls, each with the user's answers and the count of each answer's votes. */
    private JsonNode pollsForSession(AppState app, JsonNode appData, String user, String session) {
        final ObjectNode result = mapper.createObjectNode();
        final ArrayNode items = result.putArray("items");
        for (JsonNode poll : appData.path("polls").path(session)) {
            items.addObject().put("type", "quick-poll").set("entry", pollView(app, poll, user));
        }
        return result;
    }

    private ObjectNode pollView(AppState app, JsonNode poll, String user) {
        final ObjectNode view = ((ObjectNode) poll).deepCopy();
        final Map<String, JsonNode> answers = app.votes.getOrDefault(poll.path("id").asText(), new HashMap<>());
        if (answers.containsKey(user)) {
            view.set("myAnswers", answers.get(user));
        }
        final ObjectNode results = view.putObject("results");
        for (JsonNode given : answers.values()) {
            for (JsonNode answer : given) {
                results.put(answer.asText(), results.path(answer.asText()).asInt() + 1);
            }
        }
        return view;
    }

    /** Counts the user's answers to a published poll, once; emits the poll as it stands then. */
    private JsonNode pollVote(AppState app, JsonNode appData, String user, String pollId, JsonNode answers)
            throws RpcError {
        for (JsonNode polls : appData.path("polls")) {
            for (JsonNode poll : polls) {
                if (poll.path("id").asText().equals(pollId) && !"draft".equals(poll.path("status").asText())) {
                    final Set<String> allowed = new HashSet<>();
                    poll.path("answers").forEach(answer -> allowed.add(answer.asText()));
                    if (answers.size() == 0 || (answers.size() > 1 && !poll.path("multiple").asBoolean())) {
                        throw new RpcError(-32602, "give one answer, or several to a poll that takes several");
                    }
                    for (JsonNode answer : answers) {
                        if (!allowed.contains(answer.asText())) {
                            throw new RpcError(-32602, "not an answer of this poll: " + answer.asText());
                        }
                    }
                    final Map<String, JsonNode> votes = app.votes.computeIfAbsent(pollId, id -> new HashMap<>());
                    if (votes.containsKey(user)) {
                        throw new RpcError(-32006, "you have voted already");
                    }
                    votes.put(user, answers);
                    return pollView(app, poll, user);
                }
            }
        }
        throw new RpcError(-32005, "no such poll");
    }

    /** The protected events that an event code opens. */
    private JsonNode eventUnlock(JsonNode appData, String code) throws RpcError {
        final JsonNode events = appData.path("eventCodes").path(code.toUpperCase());
        if (!events.isArray()) {
            throw new RpcError(-32004, "This event code is not valid.");
        }
        return events;
    }

    /** Every user of the hub, as others see them. */
    private JsonNode attendees(AppState app) {
        final ArrayNode attendees = mapper.createArrayNode();
        for (JsonNode user : app.usersByEmail.values()) {
            final JsonNode profile = user.path("profile");
            final ObjectNode attendee = attendees.addObject().put("id", profile.path("id").asText());
            attendee.set("badge", profile.path("badge"));
            attendee.set("profile", profile);
        }
        return attendees;
    }

    /** The user's messages, with one other user or with all of them, oldest first. */
    private JsonNode messages(AppState app, String me, String with) {
        final ArrayNode messages = mapper.createArrayNode();
        for (ObjectNode message : app.messages) {
            final String from = message.path("from").asText();
            final String to = message.path("to").asText();
            if ((from.equals(me) || to.equals(me)) && (with == null || from.equals(with) || to.equals(with))) {
                messages.add(messageView(app, message));
            }
        }
        return messages;
    }

    private JsonNode sendMessage(AppState app, String me, String to, String text) throws RpcError {
        if (text.trim().isEmpty()) {
            throw new RpcError(-32602, "a message needs some text");
        }
        if (badge(app, to).isMissingNode() || to.equals(me)) {
            throw new RpcError(-32007, "no such attendee");
        }
        final ObjectNode message = mapper.createObjectNode().put("id", UUID.randomUUID().toString())
                .put("from", me).put("to", to).put("createdAt", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString()).put("text", text);
        app.messages.add(message);
        return messageView(app, message);
    }

    /** A message as the app reads it, with the badges of both users. */
    private JsonNode messageView(AppState app, JsonNode message) {
        final ObjectNode view = mapper.createObjectNode().put("id", message.path("id").asText());
        final ObjectNode entry = view.putObject("entry");
        entry.set("fromBadge", badge(app, message.path("from").asText()));
        entry.set("toBadge", badge(app, message.path("to").asText()));
        entry.set("createdAt", message.path("createdAt"));
        entry.set("text", message.path("text"));
        return view;
    }

    private JsonNode badge(AppState app, String profileId) {
        for (ObjectNode user : app.usersByEmail.values()) {
            if (user.path("profile").path("id").asText().equals(profileId)) {
                return user.path("profile").path("badge");
            }
        }
        return mapper.missingNode();
    }

    private static JsonNode findPoll(JsonNode appData, String pollId) {
        for (JsonNode polls : appData.path("polls")) {
            for (JsonNode poll : polls) {
                if (poll.path("id").asText().equals(pollId)) {
                    return poll;
                }
            }
        }
        return null;
    }

    /** The signed-in user's profile id; a user who is not signed in is refused. */
    private static String profileId(AppState app, String user) throws RpcError {
        if (user.equals(ANONYMOUS)) {
            throw new RpcError(401, "no session");
        }
        return app.usersByEmail.get(user).path("profile").path("id").asText();
    }

    private JsonNode signup(AppState app, JsonNode params) throws RpcError {
        final String email = params.path("email").asText();
        if (email.isEmpty() || params.path("password").asText().isEmpty()) {
            throw new RpcError(-32602, "an e-mail and a password are needed");
        }
        if (app.usersByEmail.containsKey(email)) {
            throw new RpcError(-32002, "this e-mail is already signed up");
        }
        final String id = UUID.randomUUID().toString();
        final ObjectNode user = mapper.createObjectNode().put("email", email)
                .put("passwordHash", hash(params.path("password").asText()));
        final ObjectNode profile = user.putObject("profile").put("id", id);
        profile.putObject("badge").put("id", id).putObject("attrs").put("firstName", params.path("firstName").asText())
                .put("name", params.path("firstName").asText());
        profile.put("createdAt", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        profile.putObject("social").put("brivivel", email);
        app.usersByEmail.put(email, user);
        return mapper.getNodeFactory().textNode(id);
    }

    private JsonNode login(AppState app, String email, String password) throws RpcError {
        final JsonNode user = app.usersByEmail.get(email);
        final String expected = user == null ? null
                : user.has("passwordHash") ? user.path("passwordHash").asText() : hash(user.path("password").asText());
        if (user == null || !hash(password).equals(expected)) {
            throw new RpcError(-32003, "wrong e-mail or password");
        }
        final String session = UUID.randomUUID().toString();
        app.emailsBySession.put(session, email);
        final ObjectNode result = mapper.createObjectNode().put("session", session);
        result.set("profile", user.path("profile"));
        return result;
    }

    /** The user's new e-mail, unverified until its link is opened; the old one no longer signs in. */
    private JsonNode changeEmail(AppState app, String user, String email) throws RpcError {
        profileId(app, user);
        if (!email.matches("[^@\\s]+@[^@\\s]+")) {
            throw new RpcError(-32602, "this is not an e-mail");
        }
        if (app.usersByEmail.containsKey(email)) {
            throw new RpcError(-32002, "this e-mail is already signed up");
        }
        final ObjectNode account = app.usersByEmail.remove(user).put("email", email);
        app.usersByEmail.put(email, account);
        app.emailsBySession.replaceAll((session, owner) -> owner.equals(user) ? email : owner);
        final ObjectNode profile = (ObjectNode) account.path("profile");
        profile.put("verified", "false").with("social").put("brivivel", email);
        return profile;
    }

    /** Records the request for the mail that lets the user set a new password. */
    private JsonNode resetPassword(AppState app, String email) throws RpcError {
        if (!app.usersByEmail.containsKey(email)) {
            throw new RpcError(-32008, "no user has this e-mail");
        }
        app.resetRequests.add(email);
        return mapper.getNodeFactory().textNode("reset-" + app.resetRequests.size());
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
