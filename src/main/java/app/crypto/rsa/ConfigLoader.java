package app.crypto.rsa;

import android.content.Context;

import com.app.media.fragment.MapTypeTokenH;

import config.AppConfig;
import com.google.gson.Gson;

/** Reads the shipped config (assets/config.json) into the app config. */
public final class ConfigLoader {
    private ConfigLoader() {
    }

    public static void load(Context context, AppConfig config) {
        // Keys from the file overwrite equal keys already in config; a missing asset throws
        // UncheckedIOException.
        config.values.putAll(new Gson().<java.util.Map<String, Object>>fromJson(
                ScriptAssets.read(context, "config.json"), new MapTypeTokenH().getType()));
    }
}
