/*
 * Loads classpath .properties files into a single Properties object.
 */
package com.mivetix.android.framework.helper;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public abstract class PropertiesHelper {

    private PropertiesHelper() {
    }

    /**
     * Loads the base file first and then the extension file into the same object, so the
     * extension's keys override. Example: ("app", "dev") reads app.properties then
     * app_dev.properties. An empty extension skips the second file.
     */
    public static Properties loadProperties(final String baseName, final String extension) {

        Properties properties = new Properties();
        loadProperties(properties, String.format("%s.properties", baseName));

        if (!extension.isEmpty()) {
            loadProperties(properties, String.format("%s_%s.properties", baseName, extension));
        }

        return properties;
    }

    private static void loadProperties(Properties properties, final String name) {

        // A missing resource gives a null stream, so load throws NullPointerException, which is
        // caught and only logged. The result keeps whatever has already loaded.
        try (InputStream stream = PropertiesHelper.class.getClassLoader().getResourceAsStream(name)) {
            properties.load(stream);
        } catch (IOException | NullPointerException e) {
            Log.d("PropertiesHelper", String.format("Unable to load properties file '%s'", name));
        }

    }
}
