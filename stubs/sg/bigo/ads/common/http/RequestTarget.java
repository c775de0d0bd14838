// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (BaseHttpRequest): where a request goes.
package sg.bigo.ads.common.http;

public interface RequestTarget {
    String getUrl();
}
