// Stand-in for a Mad SDK internal (not served by any registry), written from its callers (BannerLayoutBClosure):
// one banner of a response.
package unnamed;

public class Banner {
}
