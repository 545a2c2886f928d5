package config;

import java.util.HashMap;
import java.util.Map;

/** The app's settings by key, as ConfigLoader reads them. */
public final class AppConfig {
    /**
     * A HashMap, so a key that is absent gives null.
     */
    public final Map<String, Object> values = new HashMap<>();
}
