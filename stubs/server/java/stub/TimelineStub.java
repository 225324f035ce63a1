package stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * The timeline of one app in the stub backend: the entries of its data file ("timeline"), with
 * the photos that users post on top, each with the likes and replies that users give, and the
 * pictures that users send, served under /files/uploads/.
 */
final class TimelineStub {

    static final int PAGE_SIZE = 5;

    private final ObjectMapper mapper = new ObjectMapper();
    private final JsonNode appData;
    /** A poll as the user sees it, by the poll's id. */
    private final BiFunction<String, String, JsonNode> polls;
    private final String filesUrl;
    /** The profile of a user by his profile id, as the attendees see it. */
    private final Function<String, JsonNode> profiles;
    private final List<ObjectNode> posted = new ArrayList<>();
    private final Map<String, Set<String>> likes = new HashMap<>();
    private final Map<String, List<ObjectNode>> replies = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    TimelineStub(JsonNode appData, BiFunction<String, String, JsonNode> polls, String filesUrl,
                 Function<String, JsonNode> profiles) {
        this.appData = appData;
        this.polls = polls;
        this.filesUrl = filesUrl;
        this.profiles = profiles;
    }

    /** A picture that a user sent, by its file name, or null. */
    byte[] upload(String name) {
        return uploads.get(name);
    }

    /** Keeps the picture, a JPEG in Base64, and gives its address. */
    String keepPicture(String base64) {
        final String name = UUID.randomUUID() + ".jpg";
        uploads.put(name, Base64.getDecoder().decode(base64));
        return filesUrl + "uploads/" + name;
    }

    /** The page of the timeline after the item with the id, or the first one. */
    JsonNode list(String user, String before) {
        final List<JsonNode> all = new ArrayList<>(posted);
        appData.path("timeline").forEach(all::add);
        int start = 0;
        for (int i = 0; before != null && i < all.size(); i++) {
            if (before.equals(all.get(i).path("id").asText())) {
                start = i + 1;
            }
        }
        final ObjectNode result = mapper.createObjectNode();
        final ArrayNode items = result.putArray("items");
        // a page ends with an entry of an attendee, since the app asks for the next one by that entry
        for (int i = start; i < all.size() && (i < start + PAGE_SIZE || !isEntry(all.get(i - 1))); i++) {
            items.add(view(all.get(i), user));
        }
        return result;
    }

    private static boolean isEntry(JsonNode item) {
        return item.has("entry") && !item.path("type").asText().equals("quick-poll") || item.has("entries");
    }

    /** The item as the user sees it: owners as attendees, addresses whole, likes and replies counted. */
    private JsonNode view(JsonNode item, String user) {
        final ObjectNode view = ((ObjectNode) item).deepCopy();
        switch (item.path("type").asText()) {
            case "quick-poll":
                view.set("entry", polls.apply(item.path("poll").asText(), user));
                return view;
            case "recent-attendees":
                final ArrayNode attendees = view.putArray("attendees");
                appData.path("users").forEach(u -> attendees.add(attendee(u.path("profile").path("id").asText())));
                return view;
            case "sponsor-ads":
                view.withArray("images").forEach(image -> ((ObjectNode) image).put("url", filesUrl + image.path("url").asText()));
                return view;
            default:
                if (view.has("entry")) {
                    view.set("entry", entry(view.path("entry"), user));
                }
                final ArrayNode entries = view.putArray("entries");
                item.path("entries").forEach(entry -> entries.add(entry(entry, user)));
                final ArrayNode story = view.putArray("attendees");
                item.path("attendees").forEach(id -> story.add(attendee(id.asText())));
                return view;
        }
    }

    private ObjectNode entry(JsonNode entry, String user) {
        final ObjectNode view = ((ObjectNode) entry).deepCopy();
        final String id = entry.path("id").asText();
        view.set("owner", attendee(entry.path("owner").asText()));
        if (entry.has("photo") && !entry.path("photo").path("url").asText().startsWith("http")) {
            view.with("photo").put("url", filesUrl + entry.path("photo").path("url").asText());
        }
        view.put("likes", likes.getOrDefault(id, new HashSet<>()).size());
        view.put("liked", likes.getOrDefault(id, new HashSet<>()).contains(user));
        view.put("replies", replies.getOrDefault(id, new ArrayList<>()).size());
        return view;
    }

    private JsonNode attendee(String profileId) {
        final JsonNode profile = profiles.apply(profileId);
        final ObjectNode attendee = mapper.createObjectNode().put("id", profileId);
        attendee.set("badge", profile.path("badge"));
        attendee.set("profile", profile);
        return attendee;
    }

    private JsonNode find(String entryId) throws BackendServer.RpcError {
        for (JsonNode item : posted) {
            if (entryId.equals(item.path("entry").path("id").asText())) {
                return item.path("entry");
            }
        }
        for (JsonNode item : appData.path("timeline")) {
            for (JsonNode entry : item.has("entry") ? List.of(item.path("entry")) : item.path("entries")) {
                if (entryId.equals(entry.path("id").asText())) {
                    return entry;
                }
            }
        }
        throw new BackendServer.RpcError(-32004, "no entry " + entryId);
    }

    /** Likes the entry, or takes the user's like back. */
    JsonNode like(String user, String entryId) throws BackendServer.RpcError {
        final JsonNode entry = find(entryId);
        final Set<String> likers = likes.computeIfAbsent(entryId, id -> new HashSet<>());
        if (!likers.remove(user)) {
            likers.add(user);
        }
        return entry(entry, user);
    }

    JsonNode details(String user, String entryId) throws BackendServer.RpcError {
        final ObjectNode details = mapper.createObjectNode();
        details.set("entry", entry(find(entryId), user));
        details.putArray("replies").addAll(new ArrayList<>(replies.getOrDefault(entryId, new ArrayList<>())));
        return details;
    }

    JsonNode reply(String profileId, String entryId, String text) throws BackendServer.RpcError {
        find(entryId);
        if (text.trim().isEmpty()) {
            throw new BackendServer.RpcError(-32602, "an empty reply");
        }
        final ObjectNode reply = mapper.createObjectNode().put("id", UUID.randomUUID().toString()).put("text", text)
                .put("createdAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        reply.set("owner", attendee(profileId));
        replies.computeIfAbsent(entryId, id -> new ArrayList<>()).add(reply);
        return reply;
    }

    JsonNode deleteReply(String profileId, String entryId, String replyId) throws BackendServer.RpcError {
        if (!replies.getOrDefault(entryId, new ArrayList<>())
                .removeIf(reply -> reply.path("id").asText().equals(replyId) && reply.path("owner").path("id").asText().equals(profileId))) {
            throw new BackendServer.RpcError(-32004, "no reply " + replyId + " of the user");
        }
        return mapper.getNodeFactory().textNode(replyId);
    }

    /** Posts the user's photo on top of the timeline. */
    JsonNode photo(String user, String profileId, String base64) {
        final ObjectNode item = mapper.createObjectNode().put("type", "photo").put("id", "photo-" + UUID.randomUUID());
        final ObjectNode entry = item.putObject("entry").put("id", item.path("id").asText()).put("owner", profileId)
                .put("createdAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        entry.putObject("photo").put("url", keepPicture(base64));
        posted.add(0, item);
        return entry(entry, user);
    }
}
