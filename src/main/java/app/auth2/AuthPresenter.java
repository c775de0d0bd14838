package app.auth2;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * The sign-in page screen: its web view carries the page's JavaScript bridge.
 */
public class AuthPresenter extends Fragment {
    public WebView authWebView;
}
