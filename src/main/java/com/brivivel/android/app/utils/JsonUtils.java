/*
 * Custom Jackson deserializers for fields that the backend sends in more than one shape: dates as
 * text or epoch milliseconds, string arrays as an array or a single string, and sessions as an
 * array or an object.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.profile.ProfileSession;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Jackson deserializers for the backend's JSON.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * Reads an ISO 8601 date and time, with or without milliseconds, as a Date; so is a date that
     * the app kept, in milliseconds.
     */
    public static class FullDateDeserializer extends JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonParser parser, DeserializationContext context) throws IOException {
            // An integer is read as epoch milliseconds, the form Jackson writes a Date in by
            // default.
            if (parser.getCurrentToken() == JsonToken.VALUE_NUMBER_INT) {
                return new Date(parser.getLongValue());
            }
            final String text = parser.getValueAsString();
            // The pattern with milliseconds is tried first. In both patterns, XXX accepts Z or an
            // offset such as +02:00.
            for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX"}) {
                try {
                    // A new SimpleDateFormat each time, since that class isn't thread-safe and one
                    // deserializer instance can serve several parses.
                    return new SimpleDateFormat(pattern, Locale.US).parse(text);
                } catch (ParseException ignored) {
                    // the next pattern may fit
                }
            }
            // Leaves the decision to Jackson's problem handlers; by default this throws an
            // exception that names the text.
            return (Date) context.handleWeirdStringValue(Date.class, text, "not an ISO 8601 date");
        }
    }

    /** Reads an array of strings, or one string as an array of it; null stays null. */
    public static class SafeStringArrayDeserializer extends JsonDeserializer<String[]> {
        @Override
        public String[] deserialize(JsonParser parser, DeserializationContext context) throws IOException {
            // Reads the whole value as a tree so that its shape can be checked before converting.
            final JsonNode node = parser.getCodec().readTree(parser);
            if (!node.isArray()) {
                // A lone value such as "a" becomes the one-element array {"a"}; asText also turns
                // a number into its text.
                return new String[]{node.asText()};
            }
            final String[] values = new String[node.size()];
            for (int i = 0; i < values.length; i++) {
                // An element that is not a string is kept as its text.
                values[i] = node.get(i).asText();
            }
            return values;
        }
    }

    /** Reads the profile's sessions from an array, or from an object of sessions by id. */
    public static class ProfileSessionsDeserializer extends JsonDeserializer<List<ProfileSession>> {
        @Override
        public List<ProfileSession> deserialize(JsonParser parser, DeserializationContext context) throws IOException {
            final JsonNode node = parser.getCodec().readTree(parser);
            final List<ProfileSession> sessions = new ArrayList<>();
            // Iterating a JsonNode yields an array's elements or an object's values, so with the
            // object shape the ids used as keys are dropped.
            for (JsonNode session : node) {
                // Each element is mapped by the codec, so ProfileSession's own Jackson annotations
                // apply.
                sessions.add(parser.getCodec().treeToValue(session, ProfileSession.class));
            }
            return sessions;
        }
    }
}
