package json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/** Gson in one place: bad JSON comes out as JsonFormatException. */
public class ListJsonEncoder {
    private static final Gson GSON = new Gson();

    public <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new JsonFormatException(e);
        }
    }

    public String toJson(Object value) {
        return GSON.toJson(value);
    }
}
