/*
 * Packs one deferred call into a Runnable. kind picks the branch in run, and the four untyped
 * slots, first to fourth, hold its arguments. The slots are cast back to their types only when run
 * executes, so a mismatch fails then. The branches save a word's edited description and rebuild
 * its html, load an ad with or without a banner frame, and deliver load, show and click results to
 * an ad callback. Others start an SDK once while queuing start callbacks, load mediation, schedule
 * an event on a transport backend, or forward slots to static helpers. The constructors differ
 * only in argument order and slot placement.
 */
package app.dictionary.ui

import adcore.AdDispatcher
import app.ads2.AdCacheLoader as AdLoader
import app.ads2.AdController as AdRequest
import adcore.BannerFrame
import adcore.MediationLoader
import app.ads2.SdkInitializer
import app.ads2.InitConstants as SdkLog
import adcore.SdkStarter
import adevents.ClickError
import adevents.ClickedEvent
import adevents.LoadError
import adevents.LoadedEvent
import adevents.ShowError
import adevents.ShownEvent
import adevents.StartError
import ads.Ad
import ads.BannerAd
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import app.ui2.Dictionary
import backends.Backend
import callbacks.AdCallback
import checks.Checks
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.Se
import com.inmobi.media.Te
import com.inmobi.media.Y6
import com.inmobi.media.f7_2
import com.inmobi.media.s8_2
import com.inmobi.media.z5_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.my.target.rb
import com.my.target.u5_2
import com.my.target.z2_2
import com.obnevo.cyviza.Game
import com.yandex.div.core.images.DivImageDownloadCallback
import decorators.EventDecorator
import delivery.ScheduleCallback
import guards.Guard
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Logger
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import callbacks.StartCallback
import mediation.MediationSettings
import org.json.JSONObject
import persistence.EventStore
import scheduling.EventScheduler
import transport.EventRecord
import transport.EventTarget
import yads.cn1
import yads.dn1
import yads.im1
import yads.oh0
import yads.zm1

// Runs one of several deferred calls; kind selects which one and how the four stored values are read.
class DispatchTask : Runnable {

    /**
     * Values 0 to 14 have their own branch in run, and any other value falls to the final branch.
     */
    val kind: Int
    /**
     * Each slot's type depends on kind; see the casts in each branch.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    private constructor(
        kind: Int,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Kind 0 hands its view update to the activity's UI thread through runOnUiThread instead of
     * touching views here.
     */
    override fun run() {
        when (this.kind) {
            0 -> {
                // Kind 0 slots: first is the adapter, second the edited text, third the entry and
                // fourth the holder.
                val adapter = this.first as WordListAdapter2
                val wordEntry = this.third as WordEntry
                val text = this.second as String
                val holder = this.fourth as ItemViewHolder2
                // The false argument is passed straight to editDescription. When that call fails,
                // the entry's translation is left unchanged.
                if (Dictionary.editDescription(wordEntry.word, text, false)) {
                    // Each line of text becomes one list item, e.g. "a\nb" gives
                    // "<ul><li>&nbsp;a</li><li>&nbsp;b</li></ul>"; the html is built only when
                    // Dictionary.editDescription succeeds.
                    val lines = Pattern.compile("\n").split(text)
                    // Assigning "<ul>" discards the old html. Pattern.split drops trailing empty
                    // pieces, so "a\n" yields one item. An empty text still yields one empty item:
                    // "<ul><li>&nbsp;</li></ul>".
                    wordEntry.translation = "<ul>"
                    for (line in lines) {
                        wordEntry.translation = wordEntry.translation + "<li>&nbsp;" + line + "</li>"
                    }
                    wordEntry.translation = wordEntry.translation + "</ul>"
                    // The holder and the changed entry go to the UI thread together.
                    adapter.activity.runOnUiThread(
                        DispatchRunnable(0, holder, wordEntry)
                    )
                } else {
                    // Shown when the save returns false.
                    Game.showMessage("Ошибка")
                }
            }
            1 -> {
                // Kind 1 slots: first is the ad, second the location, third the request and fourth
                // a Ref.ObjectRef holding the placement.
                val ad = this.first as Ad?
                val request = this.third as AdRequest
                val location = this.second as String
                val placementRef = this.fourth as Ref.ObjectRef<*>
                val loader: AdLoader = request.context
                // The ref is read when the task runs, so a placement stored into it after
                // construction is still used.
                val placement = placementRef.element

                // A banner ad is also cast to ViewGroup and framed with its own reported width and
                // height. Any other ad, or a null ad, is loaded with no frame.
                if (ad is BannerAd) {
                    loader.load(
                        location,
                        request,
                        placement as String?,
                        BannerFrame(
                            ad as ViewGroup,
                            ad.getBannerWidth(),
                            ad.getBannerHeight()
                        )
                    )
                }
                else {
                    loader.load(
                        location,
                        request,
                        placement as String?,
                        null
                    )
                }
            }
            // Kinds 2 to 4 follow one pattern. A null ad does nothing. A null callback is reported
            // to AdDispatcher. Otherwise the callback gets an event built from the ad, plus the
            // error from second, which may be null.
            2 -> {
                val ad = this.first as Ad?
                val callback = this.third as AdCallback?
                val error = this.second as LoadError?

                if (ad != null) {
                    if (callback != null) {
                        callback.onAdLoaded(LoadedEvent(ad), error)
                    } else {
                        AdDispatcher.reportMissingCallback(ad)
                    }
                }
            }
            // Same as kind 2, but for a show result.
            3 -> {
                val ad = this.first as Ad?
                val callback = this.third as AdCallback?
                val error = this.second as ShowError?

                if (ad != null) {
                    if (callback != null) {
                        callback.onAdShown(ShownEvent(ad), error)
                    } else {
                        AdDispatcher.reportMissingCallback(ad)
                    }
                }
            }
            // Same as kind 2, but for a click result.
            4 -> {
                val ad = this.first as Ad?
                val callback = this.third as AdCallback?
                val error = this.second as ClickError?

                if (ad != null) {
                    if (callback != null) {
                        callback.onAdClicked(ClickedEvent(ad), error)
                    } else {
                        AdDispatcher.reportMissingCallback(ad)
                    }
                }
            }
            // Kind 5 slots: first is the starter, second the app id, third the app signature and
            // fourth the start callback. Everything below runs under the initializer's lock.
            5 -> {
                val starter = this.first as SdkStarter
                val appId = this.second as String
                val appSignature = this.third as String
                val callback = this.fourth as StartCallback
                Checks.verify(starter.context)
                val initializer: SdkInitializer = starter.initializer
                synchronized(initializer) {
                    try {
                        // The callback is queued before any branch runs, so every later
                        // drainCallbacks call, including the one in the catch, includes it.
                        initializer.pendingCallbacks.add(AtomicReference(callback))
                        // Once callbacksPending is true, later starts only add their callback to
                        // the queue.
                        if (initializer.callbacksPending) {
                            // already started: the callback is only queued
                            SdkLog.TAG
                        } else {
                            // For example, a sessionCount of 2 clears firstSession, while a count
                            // of 1 leaves it as it was.
                            if (initializer.deviceInfo.sessionCount > 1) {
                                initializer.firstSession = false
                            }
                            // This is set before initialising, so a start that arrives during
                            // initialisation takes the queue-only path.
                            initializer.callbacksPending = true
                            initializer.ensureSessionKey()
                            // If already initialized, the queued callbacks are drained with a null
                            // error and install data is sent. Otherwise initialisation starts with
                            // the given credentials.
                            if (initializer.initialized) {
                                initializer.drainCallbacks(null)
                                initializer.initialized = true
                                initializer.sendInstallAndCache()
                            } else {
                                initializer.initWithCredentials(appId, appSignature)
                            }
                            // The warning is logged only when the "coppa" extra is missing and
                            // initialisation has not completed.
                            if (initializer.configRequester.prefs.extras.get("coppa") == null && !initializer.initialized) {
                                Log.w(
                                    SdkLog.TAG,
                                    "COPPA is not set. If this app is child directed, please use \u00b4addDataUseConsent(android.content.Context, com.chartboost.sdk.Privacy.model.COPPA)\u00b4 to set the correct value."
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception drains every queued callback with a StartError of code 4
                        // wrapping that exception.
                        SdkLog.TAG
                        e.toString()
                        initializer.drainCallbacks(StartError(4, e))
                    }
                }
            }
            // Kind 6 slots: first is the holder, second the location, third the context and fourth
            // the settings. Exceptions thrown while loading are caught and dropped, so nothing
            // reports a failure.
            6 -> {
                val holder = this.first as com.google.firebase.database.core.e0_2
                val context = this.third as Context
                val settings = this.fourth as MediationSettings
                val location = this.second as String
                try {
                    (holder.f as MediationLoader).load(context, settings, location)
                } catch (e: Exception) {
                    e.toString()
                }
            }
            // Kinds 7 and 8 pass the slots in the order first, third, second, fourth.
            7 -> {
                (this.first as cn1).a(
                    this.third as dn1,
                    this.second as zm1,
                    this.fourth as im1
                )
            }
            8 -> {
                oh0.a(
                    this.first as Ref.ObjectRef<*>,
                    this.third as oh0,
                    this.second as String,
                    this.fourth as DivImageDownloadCallback
                )
            }
            // Kind 9 slots: first is the scheduler, second the callback, third the target and
            // fourth the event. The backend is looked up by the target's backend name.
            9 -> {
                val scheduler = this.first as EventScheduler
                val target = this.third as EventTarget
                val backendName = target.backendName
                val callback = this.second as ScheduleCallback
                val event = this.fourth as EventRecord
                val logger: Logger = EventScheduler.LOGGER

                try {
                    val backend: Backend? = scheduler.backendRegistry.get(backendName)
                    // For a name "x", the callback gets an IllegalArgumentException reading
                    // "Transport backend 'x' is not registered", and nothing is scheduled.
                    if (backend == null) {
                        val message = "Transport backend '" + backendName + "' is not registered"
                        logger.warning(message)
                        callback.onScheduled(IllegalArgumentException(message))
                    }
                    else {
                        // The event is decorated by the backend and then run through the
                        // scheduler's guard. A null passed to onScheduled afterwards means
                        // success.
                        val decorated = (backend as EventDecorator).decorate(event)
                        val guard: Guard = scheduler.guard
                        val task = androidx.transition.a_2(scheduler, target, decorated, 19)
                        (guard as EventStore).runGuarded(task)
                        callback.onScheduled(null)
                    }
                } catch (e: Exception) {
                    // An exception from lookup, decoration or the guarded run is logged and handed
                    // to the callback.
                    logger.warning("Error scheduling event " + e.message)
                    callback.onScheduled(e)
                }
            }
            // Kinds 10, 11 and 13 pass the slots in the order first, third, second, fourth.
            10 -> {
                Se.b(
                    this.first as com.inmobi.media.h,
                    this.third as AdConfig,
                    this.second as Te,
                    this.fourth as z5_2
                )
            }
            11 -> {
                f7_2.a(
                    this.first as f7_2,
                    this.third as Context,
                    this.second as String,
                    this.fourth as Y6
                )
            }
            // Kind 12 passes second first, then first, third and fourth.
            12 -> {
                s8_2.a(
                    this.second as String,
                    this.first as s8_2,
                    this.third as JSONObject,
                    this.fourth as String
                )
            }
            13 -> {
                InMobiSdk.a(
                    this.first as Context,
                    this.third as SdkInitializationListener,
                    this.second as String,
                    this.fourth as JSONObject
                )
            }
            // Kind 14 passes the slots in their natural order, first to fourth.
            14 -> {
                rb.b(
                    this.first as rb,
                    this.second as String,
                    this.third as u5_2.a_2,
                    this.fourth as Context
                )
            }
            else -> {
                (this.first as z2_2).a(
                    this.second as String,
                    this.third as u5_2.a_2,
                    this.fourth as Context
                )
            }
        }
    }

    /**
     * Builds kind 12: text goes to second, target to first, payload to third and extra to fourth.
     */
    constructor(text: String, target: s8_2, payload: JSONObject, extra: String) :
            this(
                kind = 12,
                first = target,
                second = text,
                third = payload,
                fourth = extra)

    /**
     * Builds kind 6: location goes to second and context to third, unlike the argument order.
     */
    constructor(
        holder: com.google.firebase.database.core.e0_2,
        context: Context,
        settings: MediationSettings,
        location: String
    ) :
            this(
                kind = 6,
                first = holder,
                second = location,
                third = context,
                fourth = settings)

    /**
     * Takes third before second and kind last; each argument lands in the slot it is named for.
     */
    constructor(
        first: Any?,
        third: Any?,
        second: Any?,
        fourth: Any?,
        type: Int) :
            this(
                kind = type,
                first = first,
                second = second,
                third = third,
                fourth = fourth)

    /**
     * Takes kind first and puts text into second.
     */
    constructor(
        kind: Int,
        text: String?,
        first: Any?,
        third: Any?,
        fourth: Any?
    ) :
            this(
                kind = kind,
                first = first,
                second = text,
                third = third,
                fourth = fourth)

    // The name argument is not kept.
    constructor(
        ad: Ad?,
        callback: AdCallback?,
        name: String?,
        details: Any?,
        dispatcher: AdDispatcher,
        kind: Int
    ) :
            this(
                kind = kind,
                first = ad,
                second = details,
                third = callback,
                fourth = dispatcher)

}
