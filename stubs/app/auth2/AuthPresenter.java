// Stand-in for the RuStore pay SDK's web-authorization screen (not served by any registry): only the
// members app.auth2.AuthRouter, app.callbacks.MultiTaskRunnable and app.dispatch5.DispatchLambda use.
package app.auth2;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;

public class AuthPresenter extends Fragment {
    public View processBar;
    public WebView authWebView;
    public final Lazy<Object> viewModel = LazyKt.lazy(Object::new);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        di.AppContainer.instance().browserLauncher.getValue().context = context;
    }
}
