/*
 * Keeps two untyped slots, primary and secondary, whose contents are fixed by the integer kind
 * that each constructor passes to the primary constructor. Every method casts those slots to the
 * types that its matching constructor stored, so a method called on an instance built for a
 * different kind fails with ClassCastException. The methods fall into groups: type-system queries
 * that mostly delegate to TypeSystemOps, HTTP/2 frame logging through a Logger and Level, a bitmap
 * memory cache with a strong BoundedCache and a WeakCache, and privacy consent decoding from
 * SharedPreferences. Other groups handle billing setup and deeplink handling, word scoring on a 15
 * by 15 board, transport backend lookup from service metadata, header editing and bucketed
 * registry entries. Mutable state lives only in the two slots, and several methods replace or fill
 * them lazily on first use.
 */
package net.lorralin.frames

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.BaseBundle
import android.util.Log
import android.view.View
import androidx.collection.ArrayMap
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import analytics.AnalyticsEvent
import analytics.EventCallbacks
import bitmaps.BitmapSizes
import board.GameBoard as BoardLayout
import ru.fp.sdk.corext.Callback
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor as CapturedConstructor
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType as LegacyCapturedType
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import checker.Intersector
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy as SupertypePolicy
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker.TypeConstructorEquality
import checker.TypeSystemContext
import checker.TypeSystemOps
import okhttp3.internal.http2.ErrorCode
import coil.memory.MemoryCache
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.obnevo.cyviza.Game
import com.obvator.welritec.paylibsdk.client.WelritecSdk
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParameter
import direction.Directions
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import holders.ValueHolder
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener as InsetsCallback
import com.google.android.material.internal.ViewUtils.RelativePadding as Padding
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.EnumMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import memory.BoundedCache
import memory.CacheEntry
import memory.CachedValue
import memory.StrongCache
import okio.Buffer
import okio.ByteString
import org.json.JSONArray
import org.json.JSONException
import payments.PaylibBridge
import persist.LocalStore
import privacy.Coppa
import privacy.CustomConsent
import privacy.DataUseConsent
import privacy.Gdpr
import privacy.Lgpd
import privacy.UsPrivacy
import registry.RegistryEntry
import ru.fp.sdk.corext.SessionId2 as SessionId
import ru.fp.sdk.corext.FrameMarker as TimedEntry
import app.layout.LayoutConfig as GameRules
import app.ads2.ConnectionCheck as EventTracker
import sdk.SdkCache
import sdk.SdkContext
import sdk.SdkHandler
import sdk.SdkRepository
import app.ads2.TrackingEvent
import sources.StreamSource
import kotlin.reflect.jvm.internal.impl.types.RawType
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager as LockedStorage
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt
import support.Helpers
import kotlin.reflect.jvm.internal.impl.types.DynamicType
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType as NotNullType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import checker.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import okhttp3.HttpUrl as RequestUrl
import okhttp3.internal.http2.Settings
import memory.WeakCache
import kotlinx.coroutines.Dispatchers

/**
 * Holds two values whose meaning depends on [kind].
 */
class FrameHandler(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) : TypeSystemContext, StrongCache, OnApplyWindowInsetsListener, Callback {

    /**
     * Kind 24 puts an empty HashMap in primary, keyed by privacy standard name, and puts prefs in
     * secondary, then fills the map from the JSON array stored under "privacy_standards".
     */
    constructor(prefs: SharedPreferences) : this(24, HashMap<String, DataUseConsent>(), prefs) {
        // The default value and the emptiness check mean a missing or empty entry leaves the map
        // empty without touching the JSON parser.
        val stored = prefs.getString("privacy_standards", "")
        if (stored != null && !stored.isEmpty()) {
            try {
                val array = JSONArray(stored)
                val length = array.length()
                for (i in 0 until length) {
                    val jsonObject = array.getJSONObject(i)
                    val standard = jsonObject.getString("privacyStandard")
                    // The consent field is read as a string for every element, even for coppa and
                    // lgpd, which read it again below as a boolean; getBoolean throws
                    // JSONException for a non-boolean value, and the catch below then ends the
                    // whole loop.
                    val consentValue = jsonObject.getString("consent")
                    // Entries map as follows: coppa and lgpd carry the boolean, gdpr "1" gives
                    // Gdpr(2) and "0" gives Gdpr(1), and us_privacy "1YN-" gives UsPrivacy(2) and
                    // "1YY-" gives UsPrivacy(1); any other standard becomes a CustomConsent with
                    // the raw strings, and an unrecognised gdpr or us_privacy value gives null.
                    val consent: DataUseConsent? = when (standard) {
                        "coppa" -> {
                            val granted = jsonObject.getBoolean("consent")
                            val coppa = Coppa()
                            coppa.privacyStandard = "coppa"
                            coppa.consent = granted
                            coppa
                        }
                        "lgpd" -> {
                            val granted = jsonObject.getBoolean("consent")
                            val lgpd = Lgpd()
                            lgpd.privacyStandard = "lgpd"
                            lgpd.consent = granted
                            lgpd
                        }
                        "gdpr" -> when (consentValue) {
                            "1" -> Gdpr(2)
                            "0" -> Gdpr(1)
                            else -> null
                        }
                        "us_privacy" -> when (consentValue) {
                            "1YN-" -> UsPrivacy(2)
                            "1YY-" -> UsPrivacy(1)
                            else -> null
                        }
                        else -> CustomConsent(jsonObject.getString("privacyStandard"), jsonObject.getString("consent"))
                    }
                    // Entries are keyed by the consent's own privacyStandard, so a standard that
                    // appears twice keeps only the later entry.
                    if (consent != null) {
                        (primary as HashMap<String, DataUseConsent>)[consent.privacyStandard] = consent
                    } else {
                        // A null result happens only for gdpr or us_privacy with an unrecognised
                        // value; it is reported with the standard name and the loop goes on to the
                        // next element.
                        EventTracker.track(TrackingEvent("consent_persisted_data_reading_error", standard, "", "", null, 1))
                    }
                }
            } catch (e: JSONException) {
                // A decoding error abandons the remaining elements, but entries already put into
                // the map stay there.
                val message = e.message
                EventTracker.track(TrackingEvent("consent_decoding_error", message, "", "", null, 1))
                e.printStackTrace()
            }
        }
    }

    /**
     * Kind 23 keeps the store in secondary and leaves primary null.
     */
    constructor(store: LocalStore) : this(23, null, store)

    /**
     * Kind 20 stores the handler first and the context second, the reverse of the argument order.
     */
    constructor(context: SdkContext, handler: SdkHandler) : this(20, handler, context)

    /**
     * Kind 15 sets up billing; with a blank applicationId the component's game reference, id and
     * deeplink are left as they were, but the analytics event and the slot values below are still
     * produced.
     */
    constructor(game: Game, applicationId: String) : this(15, null, null) {
        val component = Helpers.billingComponent()
        if (!applicationId.isBlank()) {
            // handleDeeplink compares incoming intent URIs against this prefix.
            val deeplink = "cyviza_scheme" + "://ru.rustore.sdk.billingclient.back"
            component.gameRef = WeakReference(game)
            component.applicationId = applicationId
            component.deeplink = deeplink
        }
        val tracker = component.analyticsTracker.value
        // A LinkedHashMap copies the tracker's base parameters and then adds the without_rustore
        // flag, which overwrites any base entry with the same key.
        val params: MutableMap<String, String> = LinkedHashMap()
        params.putAll(tracker.baseParams.value as Map<String, String>)
        params["without_rustore"] = tracker.withoutRustore().toString()
        com.bumptech.glide.e.P(tracker.sender.send(AnalyticsEvent("sdkInfo", params), true), EventCallbacks.onResult)
        // Both slots are built from the same billing component: primary wraps the purchase
        // repository, and secondary pairs the SDK's purchases interactor with its native router.
        primary = ValueHolder(Helpers.billingComponent().purchaseRepository.value)
        secondary = PaylibBridge(
            (Helpers.billingComponent().welritecSdk.value as WelritecSdk).purchasesInteractor(),
            (Helpers.billingComponent().welritecSdk.value as WelritecSdk).welritecNativeRouter()
        )
        Helpers.billingComponent().purchaseSettings.value
    }

    /**
     * Kind 12 keeps the source in primary and an empty string in secondary.
     */
    constructor(source: StreamSource) : this(12, source, "")

    /**
     * Kind 18 makes secondary a Lazy that asks the repository for its handler on first access; the
     * lambda reads primary at that moment, so primary must still hold the SdkRepository when the
     * value is first read.
     */
    constructor(repository: SdkRepository) : this(18, repository, null) {
        secondary = lazy { (primary as SdkRepository).getHandler() }
    }

    /**
     * Kind 1 supplies the optional substitution map and the equality check used by
     * areEqualTypeConstructors.
     */
    constructor(map: HashMap<*, *>?, equality: TypeConstructorEquality) : this(1, map, equality)

    /**
     * Kind 6 takes the URL from another instance's primary and wraps that instance's secondary in
     * a ValueHolder; toString prints the URL for this kind.
     */
    constructor(request: FrameHandler) : this(6, request.primary as RequestUrl, null) {
        val headers = request.secondary as com.google.firebase.crashlytics.buildtools.reloc.com.google.common.io.i0_2
        secondary = ValueHolder(headers)
    }

    /**
     * Kinds 2 and 5 leave both slots null, and kinds 3, 4, 9, 22 and 26 get the containers below;
     * every other value falls through to the Logger and Level pair used by the frame logging
     * methods.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            2 -> {
                primary = null
                secondary = null
            }
            3 -> {
                // Kind 3 starts with an empty AtomicReference and an empty ArrayMap.
                primary = AtomicReference<Any?>()
                secondary = ArrayMap<Any?, Any?>()
            }
            4 -> {
                // Kind 4 pairs an ordered list of bucket names with a map from bucket name to
                // entry list; entriesFor keeps both in step and resourceClasses walks them in list
                // order.
                primary = ArrayList<String>()
                secondary = HashMap<String, MutableList<Any?>>()
            }
            5 -> {
            }
            9 -> {
                // Kind 9 starts both flows with the same empty list: primary holds pending entries
                // and secondary holds the excluded values that drainEntries consults.
                val empty = emptyList<Any?>()
                primary = MutableStateFlow(empty)
                secondary = MutableStateFlow(empty)
            }
            22 -> {
                // The same holder object sits in primary and is passed to the SdkCache, so both
                // slots share it.
                val holder = ValueHolder(29)
                primary = holder
                secondary = SdkCache(holder)
            }
            26 -> {
                // Kind 26 holds two counters, both starting at zero.
                primary = AtomicLong()
                secondary = AtomicLong()
            }
            else -> {
                val level = Level.FINE
                // The logger is looked up under the ClientTransport class name at FINE level, so
                // frame lines are produced only when that logger is enabled for FINE.
                val logger = Logger.getLogger(ClientTransport::class.java.name)
                Helpers.checkNotNull(level, "level")
                secondary = level
                Helpers.checkNotNull(logger, "logger")
                primary = logger
            }
        }
    }

    /**
     * Kind 27 puts the WeakCache in primary and a BoundedCache of maxSize in secondary; this is
     * passed to the BoundedCache before secondary is assigned, so the instance is still being
     * built at that point.
     */
    constructor(maxSize: Int, weakCache: WeakCache) : this(27, weakCache, null) {
        secondary = BoundedCache(maxSize, this)
    }

    /**
     * Kind 16 keeps the context; secondary stays null until getBackendFactory loads the backend
     * map.
     */
    constructor(context: Context) : this(16, context, null)

    /**
     * Kind 29 wraps primary in a memoized function from FqName to the value of the most specific
     * matching name in the map; results, null included, are cached by the storage manager, so
     * later changes to the map do not show for names already looked up.
     */
    constructor(map: Map<*, *>) : this(29, map, null) {
        secondary = LockedStorage("Java nullability annotation states").createMemoizedFunctionWithNullableValues<FqName, Any> { FqNamesUtilKt.findValueForMostSpecificFqname(it, primary as Map<FqName, Any>) }
    }

    override fun isMarkedNullable(type: SimpleTypeMarker): Boolean {
        return TypeSystemOps.isMarkedNullable(type)
    }

    /**
     * Each log method checks isLoggable first, so the message string is built only when the logger
     * accepts the level.
     */
    fun logPing(direction: Int, data: Long) {
        if (isLoggable()) {
            (primary as Logger).log(secondary as Level, Directions.nameOf(direction) + " PING: ack=false bytes=" + data)
        }
    }

    override fun isProjectionNotNull(type: CapturedTypeMarker): Boolean {
        return TypeSystemOps.isProjectionNotNull(type)
    }

    fun logRstStream(direction: Int, streamId: Int, errorCode: ErrorCode) {
        if (isLoggable()) {
            (primary as Logger).log(secondary as Level, Directions.nameOf(direction) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode)
        }
    }

    /**
     * This instance is passed as the type-system context so the policy uses its own overrides.
     */
    override fun substitutionSupertypePolicy(type: SimpleTypeMarker): SupertypePolicy {
        return TypeSystemOps.substitutionSupertypePolicy(this, type)
    }

    /**
     * Writes only the settings whose bit is set, for example "SETTINGS: ack=false settings={...}"
     * with one entry per set bit.
     */
    fun logSettings(direction: Int, settings: Settings) {
        if (isLoggable()) {
            val logger = primary as Logger
            val level = secondary as Level
            val sb = StringBuilder().append(Directions.nameOf(direction)).append(" SETTINGS: ack=false settings=")
            // An EnumMap prints its keys in Setting declaration order, so the output order does
            // not depend on the order in which settings were set.
            val enumMap = EnumMap<Setting, Int>(Setting::class.java)
            for (setting in Setting.values()) {
                if (settings.isSet(setting.bit)) {
                    enumMap[setting] = settings[setting.bit]
                }
            }
            logger.log(level, sb.append(enumMap.toString()).toString())
        }
    }

    override fun lowerBound(type: FlexibleType): SimpleType {
        return TypeSystemOps.lowerBound(type)
    }

    fun logWindowUpdate(direction: Int, streamId: Int, windowSizeIncrement: Long) {
        if (isLoggable()) {
            (primary as Logger).log(secondary as Level, Directions.nameOf(direction) + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + windowSizeIncrement)
        }
    }

    override fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isAnyConstructor(constructor)
    }

    /**
     * Finishes the billing flow only when the intent's URI starts with the stored deeplink; a null
     * intent or an intent with no data does nothing.
     */
    fun handleDeeplink(intent: Intent?) {
        val welritecSdk = Helpers.billingComponent().welritecSdk.value as WelritecSdk
        val deeplink = Helpers.billingComponent().deeplink
        if (intent != null) {
            val data: Uri? = intent.data
            if (data != null) {
                val link = data.toString()
                // The false argument makes the prefix match case-sensitive.
                if (link.startsWith(deeplink, false)) {
                    welritecSdk.welritecNativeDeeplinkRouter().finishWelritec(link)
                }
            }
        }
    }

    override fun asDynamicType(type: KotlinTypeMarker): DynamicType {
        return TypeSystemOps.asDynamicType(type)
    }

    override fun validateType(type: SimpleTypeMarker) {
        TypeSystemOps.validateType(type)
    }

    /**
     * Passes this as the context so that the result can use the instance's other overrides.
     */
    override fun makeNotNull(type: KotlinTypeMarker): KotlinTypeMarker {
        return TypeSystemOps.makeNotNull(this, type)
    }

    override fun getArgument(type: KotlinTypeMarker, index: Int): TypeProjection {
        return TypeSystemOps.getArgument(type, index)
    }

    override fun registerConstructor(type: SimpleTypeMarker, constructor: TypeConstructorMarker) {
    }

    /**
     * True only when the type's constructor is a class constructor and the type itself is not
     * nullable.
     */
    override fun isNonNullClassType(type: SimpleTypeMarker): Boolean {
        return TypeSystemOps.isClassConstructor(typeConstructorOf(type)) && !TypeSystemOps.isNullable(type)
    }

    override fun createFlexibleType(lowerBound: SimpleTypeMarker, upperBound: SimpleTypeMarker): UnwrappedType {
        return TypeSystemOps.createFlexibleType(this, lowerBound, upperBound)
    }

    /**
     * A flexible type yields its upper bound; any other type must be simple, and if it is not, the
     * !! throws NullPointerException.
     */
    override fun upperBoundIfFlexible(type: KotlinTypeMarker): SimpleType {
        val flexible = TypeSystemOps.asFlexibleType(type)
        if (flexible != null) {
            val bound = TypeSystemOps.upperBound(flexible)
            if (bound != null) {
                return bound
            }
        }
        return TypeSystemOps.asSimpleType(type)!!
    }

    override fun isIntersectionConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isIntersectionConstructor(constructor)
    }

    override fun isIntegerLiteralType(type: SimpleTypeMarker): Boolean {
        // Checks the type's constructor, not the type itself.
        return TypeSystemOps.isIntegerLiteralConstructor(TypeSystemOps.typeConstructor(type))
    }

    /**
     * True when the two bounds differ in marked nullability; for a simple type both bounds are the
     * type itself, so the result is false.
     */
    override fun hasFlexibleNullability(type: UnwrappedType): Boolean {
        return TypeSystemOps.isMarkedNullable(lowerBoundIfFlexible(type)) != TypeSystemOps.isMarkedNullable(upperBoundIfFlexible(type))
    }

    /**
     * Differing bound constructors occur only for flexible types, since a simple type is its own
     * lower and upper bound.
     */
    override fun hasDifferentBoundConstructors(type: KotlinTypeMarker): Boolean {
        return TypeSystemOps.typeConstructor(lowerBoundIfFlexible(type)) != TypeSystemOps.typeConstructor(upperBoundIfFlexible(type))
    }

    override fun argumentsCount(type: KotlinTypeMarker): Int {
        return TypeSystemOps.argumentsCount(type)
    }

    override fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleType {
        return TypeSystemOps.withNullability(type, nullable)
    }

    override fun typeConstructor(type: SimpleTypeMarker): TypeConstructor {
        return TypeSystemOps.typeConstructor(type)
    }

    override fun projectionOf(constructor: CapturedConstructor): TypeProjection {
        return TypeSystemOps.projectionOf(constructor)
    }

    /**
     * Accepts either a simple type, counting its arguments, or an ArgumentList, using its size;
     * any other marker throws IllegalStateException naming the class.
     */
    override fun sizeOf(argumentList: TypeArgumentListMarker): Int {
        if (argumentList is SimpleTypeMarker) {
            return TypeSystemOps.argumentsCount(argumentList)
        }
        if (argumentList is ArgumentList) {
            return argumentList.size
        }
        error("unknown type argument list type: $argumentList, ${argumentList::class}")
    }

    override fun unwrap(type: KotlinTypeMarker): UnwrappedType {
        return TypeSystemOps.unwrap(type)
    }

    override fun captureStatus(type: CapturedTypeMarker): CaptureStatus {
        return TypeSystemOps.captureStatus(type)
    }

    override fun isClassConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isClassConstructor(constructor)
    }

    override fun isCapturedType(type: SimpleTypeMarker): Boolean {
        // A type that is not simple gives false without checking for capture.
        return TypeSystemOps.asSimpleType(type)?.let { TypeSystemOps.asCapturedType(this, it) } != null
    }

    /**
     * A level of 40 or more clears the strong cache, a level from 10 to 19 halves its current
     * size, and every other level leaves it unchanged; for example, size 800 at level 15 is
     * trimmed to 400.
     */
    override fun trimMemory(level: Int) {
        val cache = secondary as BoundedCache
        if (level >= 40) {
            cache.evictAll()
            return
        }
        if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2)
        }
    }

    override fun isDenotable(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isDenotable(constructor)
    }

    /**
     * A bitmap whose allocation size fits within the strong cache's maximum goes there; for
     * example, with a maximum of 100 and a size of 150, the bitmap goes to the weak cache instead.
     */
    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = BitmapSizes.allocationSize(bitmap)
        val cache = secondary as BoundedCache
        if (size <= cache.maxSize()) {
            cache.put(key, CacheEntry(bitmap, extras, size))
            return
        }
        // The old strong entry for the key is removed because get reads only the strong cache and
        // would otherwise keep returning the earlier bitmap.
        cache.remove(key)
        (primary as WeakCache).set(key, bitmap, extras, size)
    }

    /**
     * A definitely-not-null type yields the type it wraps; any other type, or one with no
     * original, is returned unchanged.
     */
    override fun originalIfNotNull(type: SimpleTypeMarker): SimpleTypeMarker {
        val notNullType = TypeSystemOps.asNotNullType(type)
        if (notNullType != null) {
            val original = notNullType.original
            if (original != null) {
                return original
            }
        }
        return type
    }

    override fun asArgumentList(type: SimpleTypeMarker): TypeArgumentListMarker {
        return TypeSystemOps.asArgumentList(type)
    }

    override fun possibleTypes(type: SimpleTypeMarker): Collection<*> {
        return TypeSystemOps.possibleTypes(this, type)
    }

    /**
     * Checks the index against the argument count first; with 2 arguments, index 2 or -1 returns
     * null instead of throwing.
     */
    override fun getArgumentOrNull(type: SimpleTypeMarker, index: Int): TypeProjection? {
        if (index >= 0 && index < TypeSystemOps.argumentsCount(type)) {
            return TypeSystemOps.getArgument(type, index)
        }
        return null
    }

    override fun isDefinitelyNotNull(type: KotlinTypeMarker): Boolean {
        // A type that is not simple is reported as not definitely-not-null.
        return TypeSystemOps.asSimpleType(type)?.let { TypeSystemOps.asNotNullType(it) } != null
    }

    override fun isRawType(type: KotlinTypeMarker): Boolean {
        // Checks only the runtime class; a raw type wrapped in another form is not detected here.
        return type is RawType
    }

    override fun typeConstructorOf(type: KotlinTypeMarker): TypeConstructor {
        // A simple type gives its own constructor; otherwise the constructor of the flexible lower
        // bound is used.
        return TypeSystemOps.typeConstructor(TypeSystemOps.asSimpleType(type) ?: lowerBoundIfFlexible(type))
    }

    override fun isStarProjection(projection: TypeProjection): Boolean {
        return TypeSystemOps.isStarProjection(projection)
    }

    override fun isStubType(type: SimpleTypeMarker): Boolean {
        return TypeSystemOps.isStubType(type)
    }

    override fun typeOf(projection: TypeProjection): UnwrappedType {
        return TypeSystemOps.typeOf(projection)
    }

    override fun normalize(type: SimpleTypeMarker): SimpleType {
        return TypeSystemOps.normalize(type)
    }

    override fun upperBound(type: FlexibleType): SimpleType {
        return TypeSystemOps.upperBound(type)
    }

    override fun asFlexibleType(type: KotlinTypeMarker): FlexibleType? {
        return TypeSystemOps.asFlexibleType(type)
    }

    override fun isLegacyCapturedType(type: CapturedTypeMarker): Boolean {
        // Tells the legacy captured-type class apart from other captured markers by its runtime
        // class alone.
        return type is LegacyCapturedType
    }

    override fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isNothingConstructor(constructor)
    }

    /**
     * Mirrors upperBoundIfFlexible: a flexible type yields its lower bound, and any other
     * non-simple type makes the !! throw.
     */
    override fun lowerBoundIfFlexible(type: KotlinTypeMarker): SimpleType {
        val flexible = TypeSystemOps.asFlexibleType(type)
        if (flexible != null) {
            val bound = TypeSystemOps.lowerBound(flexible)
            if (bound != null) {
                return bound
            }
        }
        return TypeSystemOps.asSimpleType(type)!!
    }

    override fun validateArguments(type: SimpleTypeMarker) {
        TypeSystemOps.validateArguments(type)
    }

    /**
     * An empty list throws, and a single type is returned as it is; otherwise any error type
     * yields an error type, no flexible member yields a plain intersection, and any flexible
     * member yields a flexible type built from the intersections of the lower and upper bounds.
     */
    override fun intersectTypes(types: ArrayList<*>): UnwrappedType {
        when (types.size) {
            0 -> error("Expected some types")
            1 -> return types.single() as UnwrappedType
        }
        var hasErrorType = false
        var hasFlexibleType = false
        // One pass collects the lower bounds and sets both flags; a member that is neither simple
        // nor flexible throws NoWhenBranchMatchedException.
        val lowerBounds = types.map {
            val type = it as UnwrappedType
            hasErrorType = hasErrorType || TypeUtils.isError(type)
            when (type) {
                is SimpleType -> type
                is FlexibleType -> {
                    hasFlexibleType = true
                    type.lowerBound
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        if (hasErrorType) {
            return ErrorUtils.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
        }
        if (!hasFlexibleType) {
            return Intersector.intersect(lowerBounds)
        }
        // Simple members serve as their own upper bounds; for example, [A, B!] gives the flexible
        // type (A & lower of B) to (A & upper of B).
        val upperBounds = types.map { TypeUtils.upperBoundIfFlexible(it as UnwrappedType) }
        return TypeUtils.flexibleType(Intersector.intersect(lowerBounds), Intersector.intersect(upperBounds))
    }

    override fun parameterVariance(parameter: TypeParameter): TypeVariance {
        return TypeSystemOps.parameterVariance(parameter)
    }

    override fun asNotNullType(type: SimpleTypeMarker): NotNullType? {
        return TypeSystemOps.asNotNullType(type)
    }

    override fun get(key: MemoryCache.Key): CachedValue? {
        // Reads only the strong cache, so bitmaps handed to the weak cache by set are not returned
        // here.
        val entry = (secondary as BoundedCache).get(key) as CacheEntry?
        if (entry != null) {
            return CachedValue(entry.bitmap, entry.extras)
        }
        return null
    }

    override fun isIntegerLiteralConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isIntegerLiteralConstructor(constructor)
    }

    override fun getParameter(constructor: TypeConstructorMarker, index: Int): TypeParameter {
        return TypeSystemOps.getParameter(constructor, index)
    }

    /**
     * Unlike getArgumentOrNull, the index is not checked here, so an index out of range is handled
     * by the underlying list or type.
     */
    override fun argumentAt(argumentList: TypeArgumentListMarker, index: Int): TypeProjection? {
        if (argumentList is SimpleTypeMarker) {
            return TypeSystemOps.getArgument(argumentList, index)
        }
        if (argumentList is ArgumentList) {
            return argumentList[index] as TypeProjection
        }
        error("unknown type argument list type: $argumentList, ${argumentList::class}")
    }

    override fun dependsOn(parameter: TypeParameter, constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.dependsOn(parameter, constructor)
    }

    override fun asCapturedType(type: SimpleTypeMarker): CapturedTypeMarker? {
        return TypeSystemOps.asCapturedType(this, type)
    }

    override fun checkFlexible(type: KotlinTypeMarker) {
        TypeSystemOps.asFlexibleType(type)
    }

    /**
     * Applies the insets using a copy of the initial padding.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The initial padding is copied into a fresh Padding for each call, so the callback can
        // change the copy while every later inset pass starts again from the stored values.
        val callback = primary as InsetsCallback
        val initial = secondary as Padding
        val padding = Padding(0, 0, 0, 0)
        padding.start = initial.start
        padding.top = initial.top
        padding.end = initial.end
        padding.bottom = initial.bottom
        return callback.onApplyWindowInsets(v, insets, padding)
    }

    override fun isFinalClassConstructor(constructor: TypeConstructorMarker): Boolean {
        return TypeSystemOps.isFinalClassConstructor(constructor)
    }

    /**
     * Suspends for 50 ms and then runs the block on Dispatchers.Default, returning its result;
     * cancellation during the delay ends the call before the block runs.
     */
    suspend fun dispatchDelayed(session: SessionId): Any? {
        delay(50L)
        return withContext(
            Dispatchers.Default as CoroutineDispatcher,
            com.google.firebase.datastorage.c_2(this, session, null, 9) as suspend CoroutineScope.() -> Any?
        )
    }

    override fun identicalArguments(first: SimpleTypeMarker, second: SimpleTypeMarker): Boolean {
        return TypeSystemOps.identicalArguments(first, second)
    }

    /**
     * Regroups the pending entries by key and returns one entry per key,
     * or null when nothing is pending.
     */
    fun drainEntries(): ArrayList<TimedEntry>? {
        // The list is refilled inside update because update may run its lambda more than once
        // under contention; clearing it at the start of each attempt keeps a retried attempt from
        // adding duplicates.
        val arrayList = ArrayList<TimedEntry>()
        val entriesFlow = primary as MutableStateFlow<List<TimedEntry>>
        entriesFlow.update { list ->
            arrayList.clear()
            if (list.isEmpty()) {
                list
            } else {
                // Entries are grouped by key in the order each key first appears; the new flow
                // state holds every entry again with each key's entries side by side, so no entry
                // is removed.
                val grouped = list.groupBy { it.key }
                val arrayList2 = ArrayList<TimedEntry>()
                // The excluded values are read from the second flow on each attempt and compared
                // with each entry's value.
                val excluded = ((secondary as MutableStateFlow<*>).value as Iterable<*>).toSet()
                for ((_, group) in grouped) {
                    if (group.size == 1) {
                        val entry = group.first()
                        arrayList.add(entry)
                        arrayList2.add(entry)
                        continue
                    }
                    // Prefer entries whose tag is not excluded; fall back to the whole group
                    val candidates = group.filter { !excluded.contains(it.value) }.ifEmpty { null } ?: group
                    // Picks the earliest timestamp; for example, with a1 (key k1, time 5), b1 (key
                    // k2) and a2 (key k1, time 3) and nothing excluded, the result is [a2, b1] and
                    // the new state is [a1, a2, b1].
                    arrayList.add(candidates.minBy { it.timestamp })
                    arrayList2.addAll(group)
                }
                arrayList2
            }
        }
        // Both an empty pending list and an empty result return null rather than an empty list.
        if (!arrayList.isEmpty()) {
            return arrayList
        }
        return null
    }

    override fun parametersCount(constructor: TypeConstructorMarker): Int {
        return TypeSystemOps.parametersCount(constructor)
    }

    /**
     * Both arguments must be TypeConstructor, or require throws IllegalArgumentException; the
     * result is true when the constructors match, the equality check accepts them, or the
     * substitution map maps either one to the other, and a null map skips that last test.
     */
    override fun areEqualTypeConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean {
        require(c1 is TypeConstructor)
        require(c2 is TypeConstructor)
        if (!TypeSystemOps.sameConstructors(c1, c2)) {
            val substitutions = primary as Map<*, *>?
            if (!(secondary as TypeConstructorEquality).equals(c1, c2)) {
                if (substitutions != null) {
                    val first = substitutions[c1] as TypeConstructor?
                    val second = substitutions[c2] as TypeConstructor?
                    if ((first != null && first == c2) || (second != null && second == c1)) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    /**
     * Basic scoring algorithm.
     */
    fun scoreWord(row: Int, column: Int, word: String, length: Int, greedy: Boolean): Int {
        // Walks length cells from (row, column), moving right when greedy and down otherwise; the
        // loop follows the length argument, while the long-word bonus below uses word.length.
        val layout = primary as BoardLayout
        var m = row
        var n = column
        var wordMult = 1
        var k = 0

        for (i in 0 until length) {
            // Only cells from 0 to 14 on both axes are scored; for a word that runs past the edge,
            // only the on-board letters count.
            if (m < 15 && n < 15 && m >= 0 && n >= 0) {
                // Add the base character default value
                var j = (layout.letterValues as IntArray)[word[i].code]
                // Bonuses are indexed by row and then column, and a value of 0 or less leaves the
                // letter unchanged.
                var letterWordMult = (layout.bonuses as Array<IntArray>)[m][n]
                if (letterWordMult > 0) {
                    // Values above 3 multiply the whole word (reduced by 2), the others multiply the letter
                    if (letterWordMult > 3) {
                        // For example, letters worth 1 and 2 on cells with bonuses 2 and 5 give 2
                        // + 2 = 4 with a word multiplier of 3, for a total of 12.
                        letterWordMult -= 2
                        wordMult *= letterWordMult
                    } else {
                        j *= letterWordMult
                    }
                }

                k += j
                if (greedy) {
                    n++
                } else {
                    m++
                }
            } else {
                // Positions outside the board still advance along the word direction
                if (greedy) {
                    n++
                } else {
                    m++
                }
            }
        }

        // Multiply by the word multiplier
        k *= wordMult

        // Words longer than five letters get 5 extra points per additional letter
        val rules = secondary as GameRules
        // The long-word bonus applies only when rules.reversed is set and the mode is neither 4
        // nor 5; it is added after the word multiplier, so a 7-letter word scoring 12 gets 12 + 10
        // = 22.
        if (rules.reversed) {
            val mode = rules.type
            if (mode != 5 && mode != 4 && word.length > 5) {
                return (word.length - 5) * 5 + k
            }
        }
        return k
    }

    override fun capturedConstructor(type: CapturedTypeMarker): CapturedTypeConstructorMarker {
        return TypeSystemOps.capturedConstructor(type)
    }

    /**
     * On the first call, with secondary still null, it builds a map from backend name to class
     * name and stores it in secondary; that map is reused afterwards, even when it is empty
     * because the metadata could not be read.
     */
    fun getBackendFactory(name: String): CctBackendFactory? {
        if (secondary as Map<*, *>? == null) {
            val context = primary as Context
            val bundle: BaseBundle? = try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    val serviceInfo: ServiceInfo? =
                        packageManager.getServiceInfo(ComponentName(context, TransportBackendDiscovery::class.java), 128)
                    if (serviceInfo != null) {
                        serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                null
            }
            val backends: Map<String, String> = if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                emptyMap()
            } else {
                val hashMap = HashMap<String, String>()
                // A key such as "backend:a.B" with the value "x, y" maps both x and y to a.B,
                // taking the class name from the key after its 8-character prefix; a name listed
                // under two keys keeps whichever key the bundle yields last.
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            // Surrounding whitespace and control characters are trimmed, and empty
                            // parts are skipped, so "x,,y" gives only x and y.
                            val backendName = part.trim { it <= ' ' }
                            if (!backendName.isEmpty()) {
                                hashMap[backendName] = key.substring(8)
                            }
                        }
                    }
                }
                hashMap
            }
            secondary = backends
        }
        // A name that is not in the map returns null without any reflection.
        val className = (secondary as Map<*, *>)[name] as String? ?: return null
        try {
            // The class needs an accessible no-argument constructor; the listed reflection
            // failures are logged and give null, while a class that is not a CctBackendFactory
            // makes asSubclass throw ClassCastException, which is not caught here.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 6 has a custom form; every other kind uses the default Object string.
            6 -> "Request{url=" + (primary as RequestUrl) + "}"
            else -> super.toString()
        }
    }

    override fun isIntersectionType(type: SimpleTypeMarker): Boolean {
        return TypeSystemOps.isIntersectionConstructor(TypeSystemOps.typeConstructor(type))
    }

    /**
     * Registers the bucket name once, in first-use order, and creates its list on demand; the
     * returned list is the stored one itself, so entries the caller adds are seen later by
     * resourceClasses.
     */
    @Synchronized
    fun entriesFor(bucket: String): List<Any?> {
        if (!(primary as ArrayList<String>).contains(bucket)) {
            (primary as ArrayList<String>).add(bucket)
        }
        var list: MutableList<Any?>? = (secondary as HashMap<String, MutableList<Any?>>)[bucket]
        if (list == null) {
            list = ArrayList()
            (secondary as HashMap<String, MutableList<Any?>>)[bucket] = list
        }
        return list
    }

    override fun supertypes(constructor: TypeConstructorMarker): Collection<*> {
        return TypeSystemOps.supertypes(constructor)
    }

    /**
     * Walks buckets in registration order and collects each distinct resource class whose entry
     * accepts the given data class and is a subtype of the requested resource class, keeping
     * first-seen order.
     */
    @Synchronized
    fun resourceClasses(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Any?> {
        val arrayList = ArrayList<Any?>()
        for (bucket in (primary as ArrayList<String>)) {
            // A bucket name with no stored list is skipped.
            val entries = (secondary as HashMap<String, List<*>>)[bucket] ?: continue
            for (entry in entries as List<RegistryEntry>) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !arrayList.contains(entry.resourceClass)) {
                    arrayList.add(entry.resourceClass)
                }
            }
        }
        return arrayList
    }

    override fun lowerType(type: CapturedTypeMarker): UnwrappedType? {
        return TypeSystemOps.lowerType(type)
    }

    /**
     * Names and values must be non-empty printable ASCII from 0x20 to 0x7e; the name is checked
     * first, so a bad name with a null value reports the name, and a null value is rejected only
     * after the name passes.
     */
    fun setHeader(name: String, value: String?) {
        val headerValues = (secondary as com.google.firebase.crashlytics.buildtools.reloc.com.google.common.io.i0_2).c
        if (!name.isEmpty()) {
            for (i in 0 until name.length) {
                val ch = name[i]
                if (ch <= '\u001f' || ch >= '\u007f') {
                    throw IllegalArgumentException(
                        String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", ch.code, i, name)
                    )
                }
            }
            if (value != null) {
                for (i in 0 until value.length) {
                    val ch = value[i]
                    if (ch <= '\u001f' || ch >= '\u007f') {
                        throw IllegalArgumentException(
                            String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", ch.code, i, value)
                        )
                    }
                }
                // Names and values are stored alternately; drop earlier values for this name
                var index = 0
                // Steps over name and value pairs; after a matching pair is removed, the -= 2
                // cancels the += 2 so the next pair, now at the same index, is checked as well.
                // For example, [A,1,b,2,a,3] with name "a" becomes [b,2] before the new pair is
                // appended.
                while (index < headerValues.size) {
                    if (name.equals(headerValues[index] as String, true)) {
                        headerValues.removeAt(index)
                        headerValues.removeAt(index)
                        index -= 2
                    }
                    index += 2
                }
                headerValues.add(name)
                // Control characters were rejected above, so the trim removes only surrounding
                // spaces.
                headerValues.add(value.trim { it <= ' ' })
                return
            }
            throw IllegalArgumentException("value == null")
        }
        throw IllegalArgumentException("name is empty")
    }

    override fun projectionVariance(projection: TypeProjection): TypeVariance {
        return TypeSystemOps.projectionVariance(projection)
    }

    /**
     * Shared guard for every log method, checking the logger against the stored level.
     */
    fun isLoggable(): Boolean {
        return (primary as Logger).isLoggable(secondary as Level)
    }

    override fun originalOf(type: NotNullType): SimpleType {
        return type.original
    }

    fun logData(direction: Int, streamId: Int, source: Buffer, length: Int, endStream: Boolean) {
        if (isLoggable()) {
            (primary as Logger).log(secondary as Level, Directions.nameOf(direction) + " DATA: streamId=" + streamId + " endStream=" + endStream + " length=" + length + " bytes=" + toHex(source))
        }
    }

    override fun asSimpleType(type: KotlinTypeMarker): SimpleType? {
        return TypeSystemOps.asSimpleType(type)
    }

    fun logGoAway(direction: Int, lastGoodStreamId: Int, errorCode: ErrorCode, debugData: ByteString) {
        if (isLoggable()) {
            (primary as Logger).log(
                secondary as Level,
                Directions.nameOf(direction) + " GO_AWAY: lastStreamId=" + lastGoodStreamId + " errorCode=" + errorCode + " length=" + debugData.size +
                    " bytes=" + toHex(Buffer().write(debugData))
            )
        }
    }

    companion object {

        /**
         * Hex dump of the buffer, cut to its first 64 bytes.
         */
        @JvmStatic
        fun toHex(buffer: Buffer): String {
            // A buffer of 64 bytes or fewer is printed whole; a 70-byte buffer prints its first 64
            // bytes as 128 hex characters followed by "...". Snapshots read the buffer without
            // consuming it.
            if (buffer.size <= 64L) {
                return buffer.snapshot().hex()
            }
            return buffer.snapshot(minOf(buffer.size, 64L).toInt()).hex() + "..."
        }

        @JvmStatic
        fun wrap(value: com.google.firebase.crashlytics.buildtools.reloc.com.google.common.net.b_2): FrameHandler {
            // Kind 21 keeps the value in secondary and leaves primary null.
            return FrameHandler(21, null, value)
        }
    }
}
