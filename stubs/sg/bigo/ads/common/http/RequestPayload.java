// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (BaseHttpRequest): the body a request sends; callers read none of its members.
package sg.bigo.ads.common.http;

public interface RequestPayload {
}
