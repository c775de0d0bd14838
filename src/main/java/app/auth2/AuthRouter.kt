/*
 * Dispatches one callback to an action chosen by routeId. Page-state events switch between the
 * progress bar and the web view. An authorization JSON is parsed into WebAuthorizationInfo, handed
 * to the result sink, and the activity is then finished. Any other route opens the given address
 * in an external browser.
 */
package app.auth2

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import app.authorization.JweToken
import app.authorization.UserId
import app.authorization.WebAuthorizationInfo
import di.AppContainer
import org.json.JSONObject

// routeId 0: page state updates, 1: authorization result JSON, anything else: link to open in the browser
internal class AuthRouter(private val fragment: AuthPresenter, private val routeId: Int) : Function1<Any?, Any> {
    /**
     * Every route returns Unit. The event is cast to the type its route expects, so a mismatched
     * event throws ClassCastException.
     */
    override fun invoke(event: Any?): Any {
        when(routeId) {
        0 -> {
        event as AuthEvent
        when(event) {
            is EmptyContent -> {
            // EmptyContent shows only the progress bar, while UrlContent shows only the web view
            // and loads the event's URL into it.
            this.fragment.processBar.visibility = View.VISIBLE
            this.fragment.authWebView.visibility = View.GONE
        }
            is UrlContent -> {
            this.fragment.processBar.visibility = View.GONE
            this.fragment.authWebView.visibility = View.VISIBLE
            this.fragment.authWebView.loadUrl(event.url)
        }
        }
        return Unit
        }
        1 -> {
        event as String
        this.fragment.viewModel.value
        AppContainer.instance().webAuthParser.value
        // The keys "jwe", "ttl" and "url" are required, and a missing one throws JSONException.
        // "sandbox" falls back to false and userId stays null when absent.
        val body = JSONObject(event).getJSONObject("body")
        // The token is stamped with the time the result arrives.
        val token = JweToken(System.currentTimeMillis(), body.getString("jwe"), body.getInt("ttl"))
        var sandbox = false
        if (body.has("sandbox")) {
            sandbox = body.getBoolean("sandbox")
        }
        val url = body.getString("url")
        var userId: UserId? = null
        if (body.has("userId")) {
            userId = UserId(body.getLong("userId"))
        }
        val info = WebAuthorizationInfo(token, sandbox, url, userId)
        AppContainer.instance().webAuthResultSink.value.receiver.accept(info)
        // The activity closes only after the sink has received the info.
        this.fragment.requireActivity().finish()
        return Unit
        }
        else -> {
        event as String
        this.fragment.viewModel.value
        val launcher = AppContainer.instance().browserLauncher.value
        var url = event
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            url = "https://" + url
        }
        // Failures from parsing or starting the activity, such as no app handling the intent, are
        // logged rather than rethrown.
        runCatching {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            launcher.context.startActivity(intent)
        }.onFailure { Log.e("AuthRouter", it.toString()) }
        return Unit
        }
        }
    }
}
