package json;

/** What ListJsonEncoder throws for bad JSON. */
public class JsonFormatException extends JsonDecodeException {
    public JsonFormatException(Throwable cause) {
        super(cause);
    }
}
