/*
 * Lets one FlowCollector class do many jobs: emit switches on the integer kind and runs one of
 * fifteen numbered branches or a fallback. Each branch casts the incoming value, state and source
 * to the types it needs. Some branches write straight into Android views (amount, promo banner,
 * paging sections, card and title rows). Others reshape the value and pass it to a downstream
 * collector held in state. Counters, latches and error capture live in Ref or Compose MutableState
 * holders, so the same holder must be reused across emits.
 */
package app.spay

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.MutableState
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.obnevo.cyviza.Game
import net.lorralin.frames.FrameHandler
import info.AppInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import layout.LayoutInfo
import app.log.DebugLog
import provider.ProviderCallback
import route.CurrentRoute
import ru.fp.sdk.corext.CallStatus
import ru.fp.sdk.corext.CallTarget
import ru.fp.sdk.corext.ClickEventsQueue
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.ClientInfo
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.EventsPackage
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.ProfileData
import ru.pellalor.platform.clickstream.clickstreamlite.internal.utils.ClickstreamIds
import ru.evtatia.sdk.kassa.payments.R
import sender.EventSender
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.SPaySdkConfig
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import spay.sdk.domain.model.response.otp.confirmationOneTimePasswordState
import app.cyviza.data.UserLoader
import java.util.Locale

/**
 * A [FlowCollector] whose behaviour is selected by [kind]; [state] and [source] hold the
 * objects each branch works with.
 */
class SpayFlowCollector(
    @JvmField val kind: Int,
    @JvmField val state: Any?,
    @JvmField val source: Any?,
) : FlowCollector<Any?> {

    /**
     * The kind chosen at construction fixes which casts run, so a kind paired with the wrong
     * value, state or source objects fails with a ClassCastException at the first mismatching cast
     * rather than being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Shows the order amount and the merchant name.
                val state = value as OrderData
                // Here state is the view holder and source is the Context used to resolve both
                // text resources.
                val holder = this.state as AmountHolder
                val ctx = source as Context
                holder.amountView.text = state.amount.resolve(ctx)
                holder.merchantView.text = state.merchantName.resolve(ctx)
            }
            1 -> {
                // Builds the "amount currency" text and the merchant name from the card list.
                val resp = value as ListOfCardsResponseBody
                // A missing orderAmount gives an empty amount string rather than an error, so the
                // pattern still formats with whatever currency is found.
                val amount = resp.orderInfo.orderAmount?.let {
                    formatAmount(it.amount)
                } ?: ""
                // The currency comes from the view model's current order info, not from the
                // response being collected, and falls back to an empty string when any link in
                // that chain is null.
                val currency = (source as BindingHost)
                    .viewModel.orderInfo.value?.orderInfo?.orderAmount?.currency
                    ?: ""
                // The two arguments fill the currency pattern in order, first the formatted amount
                // and then the currency code.
                val amountText = SdkTextResource(
                    R.string.spay_currency_pattern,
                    listOf(amount, currency),
                )
                val merchantName = resp.merchantInfo?.merchantName ?: ""
                (this.state as FlowCollector<Any?>).emit(
                    OrderData(amountText, StringTextResource(merchantName)),
                )
            }
            2 -> {
                // Promo banner text and optional icon.
                val promo = value as ListOfCardsResponseBody.PromoInfo.BannerData
                val host = this.state as PromoViewHolder
                host.promoText.text = promo.text
                val iconUrl = promo.iconUrl
                // When the icon URL is null or empty no image request is built, and the icon view
                // keeps whatever it showed before.
                if (!iconUrl.isNullOrEmpty()) {
                    val icon: AppCompatImageView = host.promoIcon
                    val coil = (source as ImageHost).coilImpl
                    val listener = BannerImageListener()
                    val builder = y.i(coil.context)
                    builder.c = promo.iconUrl
                    builder.b(icon)
                    builder.e_3 = listener
                    val request = builder.a()
                    (coil.imageLoader as o.k).b(request)
                }
            }
            3 -> {
                // Maps a binding error to the title resource to show.
                val pair = value as PayBindingResult
                val entity = pair.sPayApiError as? ErrorEntity.ApiError
                // A missing ApiError, a missing code or a code that is not a number all fall back
                // to 2, so the state check below still gets an integer.
                val code = entity?.errorCode?.toIntOrNull() ?: 2
                // Only the attempts-exceeded state selects the dedicated title; every other state
                // uses the view model's fallback resource id.
                val resId = if (confirmationOneTimePasswordState("", code) is AttemptsExceededState) {
                    R.string.spay_pay_binding_attempts_error_title_text
                } else {
                    (source as SpayBindingViewModel).fallbackErrorRes
                }
                (this.state as FlowCollector<Any?>).emit(resId)
            }
            4 -> {
                // Delegates to resolveTextResource, which throws if the holder has no binding yet.
                resolveTextResource(
                    value as TextResource,
                    (state as BindingHolder),
                    source as Context,
                )
            }
            5 -> {
                val collector = this.state as FlowCollector<Any?>
                val resp = value as ListOfCardsResponseBody
                // A null config throws NoConfigException, so the logo is emitted only when the SDK
                // config has already been loaded.
                val config: SPaySdkConfig = ((source as ConfigSource) as ConfigSourceImpl).config
                    ?: throw NoConfigException
                val logoRes = SPayLogo(config.images.logoIcon)
                collector.emit(logoRes)
            }
            6 -> {
                // Shows either the found section or the empty section.
                val fragment: Fragment = source as PagingFragment
                val factoryRes = value as PagingState
                val pluralsRes = factoryRes.pluralsRes()
                val readyState = factoryRes.footerText
                val host = (state as PagingHost)
                // A non-null plurals resource marks the found case; without one the empty section
                // is filled instead and no quantity string is built.
                if (pluralsRes != null) {
                    val view = host.foundSection
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE; since the found section was
                    // just made visible, the check below always hides the empty section.
                    host.foundSection.container.visibility = 0
                    host.emptySection.container.visibility =
                        if (view.container.visibility != 0) 0 else 8
                    view.titleView.text = factoryRes.title().resolve(fragment.requireContext())
                    val quantityStr = factoryRes.pluralsRes()?.let {
                        // The count is passed twice, once to pick the plural form and once as the
                        // format argument, and a null count is treated as 0 for both.
                        fragment.resources.getQuantityString(
                            it,
                            factoryRes.count() ?: 0,
                            factoryRes.count() ?: 0,
                        )
                    }
                    // Compact layouts use a format with two arguments (main argument, quantity);
                    // the other layout puts the extra argument first and takes three.
                    view.countView.text = if (factoryRes.isCompact()) {
                        fragment.getString(
                            factoryRes.textRes(),
                            factoryRes.mainArg(),
                            quantityStr,
                        )
                    } else {
                        fragment.getString(
                            factoryRes.textRes(),
                            factoryRes.extraArg(),
                            factoryRes.mainArg(),
                            quantityStr,
                        )
                    }
                    view.footer.bind(readyState)
                } else {
                    // Here the found section is hidden first, so the following check always makes
                    // the empty section visible.
                    host.foundSection.container.visibility = 8
                    val view = host.emptySection
                    view.container.visibility =
                        if (host.foundSection.container.visibility != 0) 0 else 8
                    view.titleView.text = factoryRes.title().resolve(fragment.requireContext())
                    // Same compact or full split as the found branch, but with no quantity
                    // argument.
                    view.countView.text = if (factoryRes.isCompact()) {
                        fragment.getString(factoryRes.textRes(), factoryRes.mainArg())
                    } else {
                        fragment.getString(
                            factoryRes.textRes(),
                            factoryRes.extraArg(),
                            factoryRes.mainArg(),
                        )
                    }
                    view.footer.bind(readyState)
                }
            }
            7 -> {
                val user = value as UserData
                val holder = this.state as CardHolder
                val subtitle: TextView = holder.subtitle
                holder.title.text = user.name.resolve(source as Context)
                val shapeable: ShapeableImageView = holder.icon
                shapeable.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        shapeable.resources, user.icon, null
                    )
                )
                // Forces a redraw after replacing the drawable on the shaped image view.
                shapeable.invalidate()
                // A null phone leaves the subtitle's text and visibility unchanged; a blank phone
                // sets the text but hides the view.
                user.phone?.let {
                    subtitle.text = it
                    subtitle.isVisible = !it.isBlank()
                }
            }
            8 -> {
                // Title plus an optional struck-through subtitle.
                val state = value as TitleData
                val host = (this.state as PublishStateTask)
                host.titleView.text = state.title.resolve(source as Context)
                val subtitleView: AppCompatTextView = host.subtitleView
                val subtitle = state.subtitle?.resolve(subtitleView.context)
                // A null subtitle resource hides the view and clears its text.
                subtitleView.isVisible = subtitle != null
                subtitleView.text = subtitle
                // A bitwise or adds the strike-through flag and keeps the other paint flags.
                subtitleView.paintFlags = subtitleView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            9 -> {
                val state = value as CurrentRoute
                (this.state as MutableState<Any?>).value = state.route
                // The route is always written to the first MutableState, but the user is reloaded
                // into the second state only when the route code is 1.
                if (state.code == 1) {
                    val userState = this.source as MutableState<Any?>
                    userState.value = UserLoader.loadUser(Game.getUserString(""))
                    DebugLog.logInfoTagged("CYVIZA", "Recompose user1")
                }
            }
            10 -> {
                val queueState = (source as ClickEventsQueue).firstState
                val wrapped = value as Pair<*, *>
                val known = queueState.value as Set<Any?>
                // Only targets whose id is not already in the queue's known set pass, so repeated
                // targets are not added twice.
                val newTargets = (wrapped.first as Iterable<*>).filter {
                    (it as CallTarget).id() !in known
                }
                // This list starts empty and nothing is added to it, so the CALL_SEND_VERBOSE step
                // below runs only if that changes.
                val newNonTargets = ArrayList<Any?>()
                // A non-empty second list is rejected.
                val iterator = (wrapped.second as Iterable<*>).iterator()
                if (iterator.hasNext()) {
                    throw com.ironsource.jh_2.e(iterator)
                }
                // New targets are recorded in the queue state as CALL_FAIL before the pair of new
                // lists is passed downstream.
                if (newTargets.isNotEmpty()) {
                    ClickEventsQueue.addMapped(queueState, newTargets, CallStatus.CALL_FAIL)
                }
                if (newNonTargets.isNotEmpty()) {
                    ClickEventsQueue.addMapped(queueState, newNonTargets, CallStatus.CALL_SEND_VERBOSE)
                }
                (state as FlowCollector<Any?>).emit(Pair(newTargets, newNonTargets))
            }
            11 -> {
                // Wraps the collected events with client and profile data.
                val events = value as List<*>
                val collector = this.state as FlowCollector<Any?>
                // The event sender's frames hold the layout info in primary and the profile source
                // in secondary.
                val spayConfig = (source as EventSender).frames as FrameHandler
                val layoutInfo = spayConfig.primary as LayoutInfo
                val appId = (layoutInfo.appInfo as AppInfo).appId
                val locale = Locale.getDefault().toString()
                val sdkVersion = Build.VERSION.SDK_INT.toString()
                val device = Build.MANUFACTURER
                val model = Build.MODEL
                // Each Lazy is read through its value, so the first emit may compute the id and
                // later emits reuse it.
                val androidId = (layoutInfo.androidIdLazy as Lazy<*>).value as String
                val uuidStr = (layoutInfo.deviceLazy as Lazy<*>).value as String
                val ruInstance = (layoutInfo.appLazy as Lazy<*>).value as String
                val sessionStr = (layoutInfo.sessionLazy as Lazy<*>).value as String

                val clientInfo = ClientInfo(
                    appId, sdkVersion, locale, androidId, uuidStr,
                    ruInstance, sessionStr,
                )

                val rtm = spayConfig.secondary as com.google.firebase.messaging.q_2
                val eventId = (rtm.d_3 as ProviderCallback).provide()
                val spuuid = (rtm.e as FrameHandler)
                // The spuuid string is created once, as a new clickstream id, a space and the
                // provider's value, and stored back into the handler, so every later package
                // reuses the same string.
                if ((spuuid.secondary as String).isEmpty()) {
                    spuuid.secondary = ClickstreamIds.newId() + " " +
                        (spuuid.primary as ProviderCallback).provide()
                }
                val spuuidStr = spuuid.secondary as String
                val loginState = (rtm.f as Lazy<*>).value as String
                val platformStr = (rtm.c as String)

                // Each list of events becomes one package that pairs the client info with the
                // profile data built above.
                collector.emit(
                    EventsPackage(
                        clientInfo,
                        ProfileData(eventId, loginState, spuuidStr, platformStr),
                        events,
                    )
                )
            }
            12 -> {
                // Remembers the failure before rethrowing it.
                try {
                    (state as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (source as Ref.ObjectRef<Any?>).element = e
                    // Rethrowing after storing the exception keeps the failure moving upstream
                    // while the caller can still read it from the ObjectRef afterwards.
                    throw e
                }
            }
            13 -> {
                // Runs the action before passing the value on.
                val collector = state as FlowCollector<Any?>
                (source as suspend (Any?) -> Any?).invoke(value)
                collector.emit(value)
            }
            14 -> {
                val counter = source as Ref.IntRef
                // The counter is shared across emits and counts up once per value, so values get
                // indexes 0, 1, 2 and so on.
                val idx = counter.element
                // index overflow guard
                counter.element = idx + 1
                // After Int.MAX_VALUE the increment wraps to Int.MIN_VALUE, so the next value sees
                // a negative index, goes to the overflow call and is not emitted.
                if (idx < 0) {
                    okio.a_2.n(
                        "Index overflow has happened"
                    )
                    return
                }
                val pair = IndexedValue(idx, value)
                (state as FlowCollector<Any?>).emit(pair)
            }
            else -> emitOnce((value as Number).toInt())
        }
    }

    // Emits START the first time a positive count arrives.
    suspend fun emitOnce(i: Int) {
        // Zero and negative counts are ignored; for counts 0, 1, 2 only the 1 sends START, because
        // the BooleanRef latch then stays true.
        if (i > 0) {
            val holder = this.state as Ref.BooleanRef
            if (!holder.element) {
                holder.element = true
                (source as FlowCollector<Any?>).emit(
                    SharingCommand.START,
                )
            }
        }
    }

    private fun resolveTextResource(
        resource: TextResource,
        holder: BindingHolder,
        ctx: Context,
    ) {
        // A null binding throws NoBindingException.
        val binding = (holder.binding ?: throw NoBindingException) as TextStateBinding
        val messageView: TextView = binding.messageView

        // The resource is resolved again for each use; a blank result hides the value view and
        // shows the placeholder, and any other result does the opposite.
        binding.valueView.isVisible =
            !resource.resolve(ctx).isBlank()
        binding.placeholderView.isVisible =
            resource.resolve(ctx).isBlank()
        // Zero extra spacing and a 1.25 multiplier set the message's line height to 1.25 times its
        // normal height.
        messageView.setLineSpacing(0.0f, Float1_25)
        messageView.text = resource.resolve(ctx)
    }

    private companion object {
        /**
         * The line-spacing multiplier used by resolveTextResource.
         */
        const val Float1_25: Float = 1.25f
    }
}
