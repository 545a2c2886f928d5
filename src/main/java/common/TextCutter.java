package common;

/** Text and view helpers shared by the pages. */
public final class TextCutter {
    private TextCutter() {
    }

    /**
     * The text after the first start up to the next end; an empty end means to the end of the text.
     * Throws IllegalArgumentException when start or end is absent.
     */
    public static String cut(String text, String start, String end) {
        int from = text.indexOf(start);
        if (from < 0) {
            throw new IllegalArgumentException("no \"" + start + "\"");
        }
        from += start.length();
        if (end.isEmpty()) {
            return text.substring(from);
        }
        int to = text.indexOf(end, from);
        if (to < 0) {
            throw new IllegalArgumentException("no \"" + end + "\"");
        }
        return text.substring(from, to);
    }

    public static String between(String text, String start, String end) {
        return cut(text, start, end);
    }
}
