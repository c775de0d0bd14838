// Stand-in for a Mad SDK internal (not served by any registry), written from its callers (OrmmaView's close
// closures): closes an expanded or overlaid ad.
package unnamed;

public interface CloseHandler {
    void close();
}
