package json;

import com.google.gson.JsonParseException;

/** JSON that could not be read into the asked type. */
public class JsonDecodeException extends JsonParseException {
    public JsonDecodeException(Throwable cause) {
        super(cause);
    }
}
