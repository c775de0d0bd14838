/*
 * Builds one shared service per call, chosen by kind. Kind 0 calls getHandler, ignores its result
 * and returns a new CallCounter. Kinds 1 to 8 wrap the context or preferences in a single object,
 * and kind 6 parses the stored "config" string into a ConfigSnapshot held in an AtomicReference.
 */
package app.ads2

import app.support.ProxyRequest
import codec.JsonCodec
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda
import net.lorralin.frames.FrameHandler
import net.lorralin.frames.Key
import org.json.JSONObject

/**
 * Creates one of the services shared among various components; [kind] selects which one.
 */
class ServiceFactory2(private val app: AppServices, private val kind: Int) : Lambda<Any>(0), Function0<Any> {

	override fun invoke(): Any {
		when (kind) {
			0 -> {
				app.getHandler()
				return CallCounter()
			}
			1 -> return RawResourceReader(app.context.resources)
			2 -> return app.context.getSharedPreferences("cbPrefs", 0)
			3 -> return PrefsHolder(app.getPreferences())
			4 -> return DialogCallback(app.context)
			5 -> return ReachabilityProvider(app.context)
			6 -> {
				val json = try {
					val config = app.getPreferences().getString("config", "{}")
					JSONObject(config ?: "{}")
				} catch (e: Exception) {
					e.printStackTrace()
					JSONObject()
				}
				return AtomicReference(ConfigSnapshot(json))
			}
			7 -> return PrefsStore(app.getPreferences())
			8 -> return ScheduleProvider(app.context, app.getHandler())
			else -> {
				val sharedPrefs = app.getPreferences()
				val frameHandler = FrameHandler(sharedPrefs)
				// Any other kind, including negatives, gets a router whose three ProxyRequests
				// share one FrameHandler, with a JsonCodec set after construction.
				return RequestRouter(
					ProxyRequest(frameHandler),
					ProxyRequest(frameHandler),
					Key(),
					ProxyRequest(frameHandler)
				).apply {
					this.codec = JsonCodec()
				}
			}
		}
	}
}
