/*
 * Shares one BackendServer across tests in static fields and, on each useBackend call, points the
 * app's static lookup and API URLs at it. idle and waitFor drive Robolectric's paused main looper,
 * and waitFor polls on the real clock because the server answers on its own threads.
 */
package com.k.letter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.k.base.Constants;
import com.k.base.geturl.UrlValueUtils;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the backend replacement once per JVM on a free loopback port and waits for answers that
 * reach the main looper.
 */
public final class TestSupport {
    private static BackendServer server;
    private static String apiUrl;

    private TestSupport() {
    }

    public static void useBackend() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port. The server's real port appears in
                // lookupUrl.
                server = BackendServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            apiUrl = server.lookupUrl().replace("/lookup", "/api/");
        }
        // Set again on every call, because tests overwrite LOOKUP_URL and empty the API URL.
        Constants.LOOKUP_URL = server.lookupUrl();
        UrlValueUtils.setApiUrl(apiUrl);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier done) {
        // Fails after 10 seconds. Between checks it sleeps 20 ms and then runs what has reached
        // the main looper.
        long end = System.currentTimeMillis() + 10000;
        idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }
}
