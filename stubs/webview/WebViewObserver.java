// Stand-in for the ad SDK's web view observer that app.ads.bridge.AdController is handed (no member is called).
package webview;

public interface WebViewObserver {
}
