package app.version;

/**
 * The installed store's version: its name and code.
 */
public final class VersionInfo {
    public final String name;
    public final long code;

    public VersionInfo(String name, long code) {
        this.name = name;
        this.code = code;
    }
}
