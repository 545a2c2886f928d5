package app.crypto.rsa;

import android.content.Context;

import com.app.media.fragment.MapTypeTokenH;

import config.UrlResolver;
import json.ListJsonEncoder;

/** Reads the shipped config (assets/config.json) into a resolver. */
public final class ConfigLoader {
    private ConfigLoader() {
    }

    public static void load(Context context, UrlResolver resolver) {
        resolver.values.putAll(new ListJsonEncoder().<java.util.Map<String, Object>>fromJson(
                ScriptAssets.read(context, "config.json"), new MapTypeTokenH().getType()));
    }
}
