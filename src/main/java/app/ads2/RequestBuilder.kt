/*
 * Gathers app, identifier, network, SIM, session, clock, privacy, config, display and package
 * state into one AdRequest each time createRequest runs. The constructor only stores
 * collaborators; every read happens inside createRequest in a fixed top-to-bottom order, and this
 * class caches nothing between calls. Most sections fall back to null or a default when a
 * permission, service or value is missing, while an unlisted connection code stops the whole
 * request with an exception.
 */
package app.ads2

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.NetworkInfo
import android.os.Build
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.sqrt
import ln.NetworkUtils
import org.json.JSONException
import org.json.JSONObject
import q2.ExtrasSource
import t2.CellularInfo
import x2.CoppaFlag
import zj.ScreenState

class RequestBuilder(
    val context: Context,
    val settings: IdState,
    val reachability_provider: ReachabilityProvider,
    val session_ref: AtomicReference<ConfigSnapshot>,
    preferences: SharedPreferences,
    val storage: EventDispatcher,
    val state: SessionStore,
    val timing: TimingInfo,
    val extras: PrivacyStore,
    val analytics: ExtrasSource?,
) {

    /**
     * Several sources are queried more than once per call, so values such as the connection type,
     * the consent status and the display metrics are read separately and could differ within one
     * request if they change mid-call.
     */
    fun createRequest(): AdRequest {
        val context = this.context
        val app_id = CoreConfig._appId
        val app_signature = CoreConfig._appSignature

        val settings = this.settings
        // Identifiers are loaded lazily, on the first request that finds them still null.
        if (settings.identifiers == null) {
            settings.loadIdentifiers()
        }
        val snapshot = settings.snapshotRef.get()
        // A stored snapshot is preferred, and a new one is built from the IdState's own context
        // only when the reference holds null.
        val id_body_fields = snapshot ?: settings.buildSnapshot(settings.context)

        val reachability = reachability_provider
        val appContext = reachability.context
        val info: NetworkInfo? = NetworkUtils.activeNetworkInfo(appContext)
        // The subtype is 0 unless an active network exists and reports itself connected.
        val subtype: Int = if (info != null && info.isConnected) info.subtype else 0
        val generation: Int? = CellularInfo.generation(reachability.cellularState())
        // Connection types are numbered from 1; anything else is invalid.
        val connectionName = when (NetworkUtils.connectionType(appContext)) {
            1 -> "Unknown"
            2 -> "Ethernet"
            3 -> "WIFI"
            4 -> "Cellular_Unknown"
            5 -> "Cellular_2G"
            6 -> "Cellular_3G"
            7 -> "Cellular_4G"
            8 -> "Cellular_5G"
            else -> throw NullPointerException()
        }
        val connectionType = NetworkUtils.connectionType(appContext)
        val connectivity_info = ConnectivityInfo(connectionType, connectionName, subtype, generation)

        // -1 is PackageManager.PERMISSION_DENIED, so SIM details are read only when
        // READ_PHONE_STATE is granted; otherwise sim_info is null.
        val sim_info: PhoneInfo? =
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != -1) {
                val telephonyManager: TelephonyManager? = try {
                    context.getSystemService("phone") as TelephonyManager?
                } catch (e: Exception) {
                    null
                }
                // A phone type of 0 (PHONE_TYPE_NONE) or a SIM state other than 5
                // (SIM_STATE_READY) yields null.
                if (telephonyManager != null && telephonyManager.phoneType != 0 && telephonyManager.simState == 5) {
                    val simOperator = telephonyManager.simOperator
                    val mnc: String?
                    val mcc: String?
                    if (!TextUtils.isEmpty(simOperator)) {
                        // The SIM operator string is split after its third character, so "310260"
                        // gives an MCC of "310" and an MNC of "260"; an empty operator leaves both
                        // null.
                        mcc = simOperator.substring(0, 3)
                        mnc = simOperator.substring(3)
                    } else {
                        mcc = null
                        mnc = null
                    }
                    val networkOperatorName = telephonyManager.networkOperatorName
                    val networkCountryIso = telephonyManager.networkCountryIso
                    val phoneType = telephonyManager.phoneType
                    PhoneInfo(phoneType, mcc, mnc, networkOperatorName, networkCountryIso)
                } else {
                    null
                }
            } else {
                null
            }

        val timing = this.timing
        val sessionId = timing.sessionId
        // Session duration is the wall-clock time elapsed since the session start stored in
        // TimingInfo.
        val sessionDuration = System.currentTimeMillis() - timing.sessionStartMillis
        val sessionCount = timing.sessionCount
        val count3 = timing.eventCount(3)
        val count2 = timing.eventCount(2)
        val count1 = timing.eventCount(1)
        val device_info = com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.auth.d(
            sessionId, sessionCount, count3, count2, sessionDuration, count1,
        )

        val currentTimeMillis = System.currentTimeMillis()
        val nanoTime = System.nanoTime()
        val uptimeMillis = SystemClock.uptimeMillis()
        // Three clocks are captured back to back: wall time, a monotonic nanosecond counter and
        // milliseconds since boot excluding deep sleep.
        val clock_times = ClockTimes(currentTimeMillis, nanoTime, uptimeMillis)

        val extras = this.extras
        // Only a status of exactly "1" sets the GDPR flag, while any status other than "-1" marks
        // consent as known; for example "0" gives a flag of 0 with consent known as 1.
        val gdprFlag: Int = if (extras.consentStatus() == "1") 1 else 0
        val gdpr_consent_list = extras.standards()
        val consentKnown: Int = if (extras.consentStatus() != "-1") 1 else 0
        val coppaFlag = extras.get("coppa") as CoppaFlag?
        val coppa: Int? = if (coppaFlag != null) {
            if (coppaFlag.value as Boolean) 1 else 0
        } else {
            null
        }
        val flagList = extras.flags()
        val extras_payload: JSONObject? = if (flagList != null) {
            val payload = JSONObject()
            for (flag in flagList) {
                val key = flag.key
                val value = flag.jsonValue()
                // A flag that fails to serialize is logged and skipped, so the remaining flags
                // still reach the payload.
                try {
                    payload.put(key, value)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            payload
        } else {
            null
        }
        val consentStatus = extras.consentStatus()
        val privacy_body_fields =
            PrivacyBodyFields(gdprFlag, gdpr_consent_list, consentKnown, coppa, extras_payload, consentStatus)

        val cache_snapshot = session_ref.get()
        val envelope = EnvelopeInfo(cache_snapshot.configId, cache_snapshot.enabled, cache_snapshot.version)

        val displayMetrics = context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        val realDisplayMetrics = DisplayMetrics()
        // The application metrics are copied first, so if there is no default display the "real"
        // values simply repeat them; getRealMetrics otherwise reports the full display size
        // including system decorations.
        realDisplayMetrics.setTo(displayMetrics)
        val windowManager = context.getSystemService("window") as WindowManager
        val defaultDisplay: Display? = windowManager.defaultDisplay
        if (defaultDisplay != null) {
            defaultDisplay.getRealMetrics(realDisplayMetrics)
        }
        val width2 = realDisplayMetrics.widthPixels
        val height2 = realDisplayMetrics.heightPixels
        val density_pixels = realDisplayMetrics.density
        val density_dpi = "${realDisplayMetrics.densityDpi}"

        // Physical diagonal in inches decides the device class id.
        val sizeMetrics = context.resources.displayMetrics
        // Pixels divided by dpi gives inches; for example 2400 / 400 = 6.0 and 1080 / 400 = 2.7,
        // so the diagonal is sqrt(36 + 7.29) ≈ 6.58, which reaches 6.5 and selects class 5.
        val device_height = sizeMetrics.heightPixels / sizeMetrics.ydpi
        val device_width = sizeMetrics.widthPixels / sizeMetrics.xdpi
        val device_class_id = if (sqrt((device_height * device_height + device_width * device_width).toDouble()) >= 6.5) 5 else 4

        val resources: Resources? = context.resources
        val form_factor: String = if (resources != null) {
            val configuration: Configuration? = resources.configuration
            if (configuration != null) {
                // The masks keep UI_MODE_TYPE and SCREENLAYOUT_SIZE, where ui mode 6 is a watch, 4
                // is a television and screen layout 4 is xlarge.
                val ui_mode = configuration.uiMode and 0xf
                val screen_layout = configuration.screenLayout and 0xf
                val packageManager: PackageManager? = context.packageManager
                if (packageManager != null) {
                    // The first matching branch wins, so the Chromebook checks take precedence
                    // over the watch, TV and tablet checks.
                    when {
                        packageManager.hasSystemFeature("org.chromium.arc.device_management") -> "chromebook"
                        Build.BRAND != null && Build.BRAND == "chromium" && Build.MANUFACTURER == "chromium" -> "chromebook"
                        Build.DEVICE != null && Build.DEVICE.matches(Regex(".+_cheets")) -> "chromebook"
                        packageManager.hasSystemFeature("android.hardware.type.watch") || ui_mode == 6 -> "watch"
                        packageManager.hasSystemFeature("android.hardware.type.television") || ui_mode == 4 -> "tv"
                        Build.MANUFACTURER != null && Build.MANUFACTURER.equals("Amazon", ignoreCase = true) ||
                            screen_layout == 4 -> "tablet"
                        else -> "phone"
                    }
                } else {
                    "phone"
                }
            } else {
                "phone"
            }
        } else {
            "phone"
        }

        // The package name is assigned before getPackageInfo runs, so it survives even when the
        // version lookup throws.
        var packageName: String? = null
        val appVersion: String? = try {
            val name = context.packageName
            packageName = name
            // 128 is PackageManager.GET_META_DATA.
            context.packageManager.getPackageInfo(name, 128).versionName
        } catch (ignored: Exception) {
            null
        }

        val screenState = ScreenState.of(context)
        // The flag is true only for ScreenState codes 1, 3, 5 and 6.
        val screenStateFlag = screenState == 1 || screenState == 3 || screenState == 5 || screenState == 6
        val device_body_fields = DeviceBodyFields(
            width, height, width2, height2, density_pixels, density_dpi, device_class_id, form_factor,
            packageName, appVersion, screenStateFlag,
        )

        // Without an ExtrasSource the extras field of the request is null.
        val extrasInfo = analytics?.collect()
        return AdRequest(
            app_id, app_signature, id_body_fields, connectivity_info, sim_info, device_info, clock_times,
            privacy_body_fields, envelope, device_body_fields, extrasInfo,
        )
    }

}
