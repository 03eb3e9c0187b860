/*
 * Shared helpers for the call tests. idle and waitFor drive Robolectric's main looper in 20 ms
 * steps and poll a condition until it holds. waitForStarted pulls started screens from the
 * application's queue. post, obj and with build JSON bodies and send them to the API server the
 * way the other side's phone would.
 */
package com.mt.hook.ui.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mt.hook.server.ApiServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** What the call tests share: the main looper's turns, bounded waits and the other side's requests. */
public final class CallTests {

    private CallTests() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Polls at most 1500 times. Each try advances the looper's clock by 20 ms and sleeps 10 ms of
     * real time, so a failure comes after 30 s of looper time and at least 15 s of wall time. The
     * condition is checked after each looper turn, so work posted by the code under test has run
     * before the check.
     */
    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 1500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** The intent of the next started screen of this type. */
    static Intent waitForStarted(Class<?> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            // Each poll drains the whole started-activity queue. Intents for other screen types
            // are dropped, and a later match of the same type overwrites an earlier one.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    public static LifecycleOwner resumed() {
        return new LifecycleOwner() {
            // The registry is moved straight to RESUMED in the initializer, so anything observing
            // through this owner counts as active from the start.
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
    }

    /** A request the other side's phone makes, and the server's answer. */
    static JsonObject post(ApiServer api, String path, JsonObject body) throws Exception {
        // The path is appended to baseUrl as it is, so it must begin with a slash, as every
        // caller's does.
        HttpURLConnection c = (HttpURLConnection) new URL(api.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reads the whole answer as UTF-8 and parses it as one JSON object. An HTTP error status
        // makes getInputStream throw an IOException instead of returning a body.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static JsonObject obj(Object... kv) {
        return with(new JsonObject(), kv);
    }

    /**
     * The arguments alternate between keys and values. A key must be a String, and an odd count
     * fails on kv[i + 1]. Each value is turned into JSON through the server's Gson. The input is
     * deep-copied, so the caller's object is left untouched, and a repeated key replaces the
     * earlier value.
     */
    static JsonObject with(JsonObject body, Object... kv) {
        JsonObject o = body.deepCopy();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], ApiServer.GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }
}
