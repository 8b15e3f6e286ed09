package com.up.update;

import android.app.Application;

/**
 * The running Application, found through ActivityThread since nothing hands it over.
 */
class ApplicationUtil {
    /**
     * Resolved once, when the class loads. A failure surfaces as an ExceptionInInitializerError
     * wrapping the IllegalStateException.
     */
    static Application sApp = currentApplication();

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
