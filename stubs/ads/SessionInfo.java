// Stand-in for a Chartboost SDK internal (not served by any registry): the SDK session id.
package ads;

public class SessionInfo {
    public final String id;

    public SessionInfo(String id) {
        this.id = id;
    }
}
