// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (AdIdFetcher, HuaweiIdsFetcher): no id service answered.
package sg.bigo.ads.common.identity;

public class IdFetchException extends Exception {
}
