// Stand-in for a Chartboost SDK internal (not served by any registry), written from its callers (RequestBuilder): the connection fields of a request.
package app.ads2;

public class ConnectivityInfo {
    public final int type;
    public final String name;
    public final int subtype;
    public final Integer generation;

    public ConnectivityInfo(int type, String name, int subtype, Integer generation) {
        this.type = type;
        this.name = name;
        this.subtype = subtype;
        this.generation = generation;
    }
}
