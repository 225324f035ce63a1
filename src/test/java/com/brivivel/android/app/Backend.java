/*
 * Test helper around the stub backend. start loads the stub's JSON data from the path in the
 * stub.data system property, lets the test edit the demo app's entry, and serves it on a fixed
 * port. rpc posts JSON-RPC requests to that server over HTTP. await pumps the Robolectric main
 * looper while it polls a condition.
 */
package com.brivivel.android.app;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.io.File;
import java.net.URL;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stub.BackendServer;

import static org.junit.Assert.fail;

/**
 * Test side of the stub backend: starts it where R.string.api_base_url points, makes calls as
 * another device would, and waits for work on other threads.
 */
public final class Backend {

    /**
     * Fixed so that the app's API base URL reaches the stub; only one server can hold the port at
     * a time.
     */
    public static final int PORT = 8477;
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private Backend() {
    }

    public static BackendServer start() throws IOException {
        return start(app -> { });
    }

    /** Starts it with the stub's data file, the demo app changed as given. */
    public static BackendServer start(Consumer<ObjectNode> demoApp) throws IOException {
        final ObjectNode data = (ObjectNode) MAPPER.readTree(new File(System.getProperty("stub.data")));
        // with returns the existing object child or creates it, so the edits land in the data
        // before the server starts.
        demoApp.accept(data.with("apps").with("demo"));
        return BackendServer.start(PORT, data);
    }

    /** One JSON-RPC call to the social API of the app; returns the whole answer. */
    public static JsonNode rpc(String appId, String method, String params) throws IOException {
        return rpc(appId, null, method, params);
    }

    /** One JSON-RPC call as the user of the session. */
    public static JsonNode rpc(String appId, String session, String method, String params) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection)
                new URL("http://localhost:" + PORT + "/social/" + appId).openConnection();
        connection.setDoOutput(true);
        if (session != null) {
            connection.setRequestProperty("X-Session", session);
        }
        try (OutputStream out = connection.getOutputStream()) {
            // The body is built by concatenation: method is inserted inside quotes, params must
            // already be valid JSON text, and the id is always 1.
            out.write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\",\"params\":" + params + "}")
                    .getBytes("UTF-8"));
        }
        // For an error status, getInputStream throws an IOException instead of returning the body.
        return MAPPER.readTree(connection.getInputStream());
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void await(BooleanSupplier condition) {
        final long end = System.currentTimeMillis() + 10000;
        // The condition is checked first, so one that already holds returns without waiting.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Idling the main looper runs the work posted to the main thread, and the sleep gives
            // background threads time between checks.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
