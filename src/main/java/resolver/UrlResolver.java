package resolver;

/** A link as a page writes it (its backslashes already dropped) made into the address to fetch. */
public final class UrlResolver {
    private UrlResolver() {
    }

    /** Undoes the escapes that remain once the backslashes are gone: u002F, u0026 and &amp;. */
    public static String resolve(String link) {
        return link.trim().replace("u002F", "/").replace("u0026", "&").replace("&amp;", "&");
    }
}
