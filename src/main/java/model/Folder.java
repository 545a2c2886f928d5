package model;

/** A share-page folder: its name and address. */
public final class Folder {
    public final String name;
    public final String url;

    public Folder(String name, String url) {
        this.name = name;
        // Neither field is checked, so either may be null.
        this.url = url;
    }
}
