/*
 * Adapts values from one upstream flow for one downstream collector, choosing a conversion by the
 * integer mode fixed at construction. Each emit call casts the incoming value to the type its mode
 * expects, then forwards a derived value, forwards the value unchanged, or drops it. The
 * downstream collector is cast unchecked to whatever the branch emits, so the caller must pair
 * each mode with a collector of matching element type. Mode 19 hands a whole inner flow to
 * collectSource instead of emitting one value.
 */
package m4

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.spay.CardCount
import app.spay.LoadingState
import app.spay.MerchantLogo
import app.spay.MerchantWithLogo
import app.spay.ResponseWrapper
import app.spay.ShowPayBindingError
import app.spay.TextValue
import ru.fp.sdk.corext.NetworkConfig
import ru.fp.sdk.corext.SyncSettings
import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import z.BoundsDefaults
import z.PixelBound
import z.SizeBounds
import zj.ListUtils

/**
 * Collector that maps or filters each value according to [mode] before passing it on to [downstream].
 */
class MappingCollector(
    @JvmField val downstream: FlowCollector<*>,
    @JvmField val mode: Int
) : FlowCollector<Any?> {
    
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A value of the wrong type makes the cast in its branch throw ClassCastException before
        // anything reaches downstream.
        when (mode) {
            0 -> {
                val isLoading = value as Boolean
                // Only false is forwarded; every true is swallowed.
                if (!isLoading) {
                    (downstream as FlowCollector<Boolean>).emit(isLoading)
                }
            }
            1 -> (downstream as FlowCollector<Boolean>).emit(value as CardCount == CardCount.SEVERAL_CARDS)
            2 -> {
                // A null response counts as one card, because the safe call yields null, which is
                // not equal to true.
                val cardCount = value as OrderScreenDataResponse?
                (downstream as FlowCollector<CardCount>).emit(
                    if (cardCount?.moreThanOneCard == true) CardCount.SEVERAL_CARDS else CardCount.ONE_CARD
                )
            }
            3 -> {
                val wrapper = value as ResponseWrapper
                (downstream as FlowCollector<LoadingState>).emit(wrapper.result as LoadingState)
            }
            // Same mapping as mode 2.
            4 -> {
                val cardCount = value as OrderScreenDataResponse?
                (downstream as FlowCollector<CardCount>).emit(
                    if (cardCount?.moreThanOneCard == true) CardCount.SEVERAL_CARDS else CardCount.ONE_CARD
                )
            }
            5 -> (downstream as FlowCollector<Any?>).emit((value as ResponseWrapper).result)
            6 -> {
                val wrapper = value as ResponseWrapper
                // The whole wrapper is forwarded, not its result, and only when that result is a
                // LoadingState.
                if (wrapper.result is LoadingState) (downstream as FlowCollector<ResponseWrapper>).emit(wrapper)
            }
            7 -> {
                val response = value as ListOfCardsResponseBody
                val logoUrl = response.merchantInfo?.merchantLogoUrl
                (downstream as FlowCollector<MerchantLogo>).emit(MerchantLogo(logoUrl))
            }
            8 -> {
                val response = value as ListOfCardsResponseBody
                // A missing merchant info or name becomes an empty string, while the logo URL
                // stays nullable.
                val merchantName = response.merchantInfo?.merchantName.orEmpty()
                val merchantNameTextValue = TextValue(merchantName)
                val merchantLogoUrl = response.merchantInfo?.merchantLogoUrl
                (downstream as FlowCollector<MerchantWithLogo>).emit(
                    MerchantWithLogo(merchantNameTextValue, merchantLogoUrl)
                )
            }
            9 -> {
                // Uses an is check rather than a cast, so values of other types are dropped
                // instead of throwing.
                if (value is ShowPayBindingError) (downstream as FlowCollector<ShowPayBindingError>).emit(value)
            }
            10 -> {
                if ((value as List<*>).isNotEmpty()) (downstream as FlowCollector<List<*>>).emit(value)
            }
            11 -> {
                val size = value as Size
                val bounds = if (size == Size.Unspecified) {
                    SizeBounds.Unspecified
                } else if (size.width >= 0.5f && size.height >= 0.5f) {
                    SizeBounds(
                        width = if (size.width.isInfinite() || size.width.isNaN()) BoundsDefaults.Unbounded
                        else PixelBound(ListUtils.toPixel(size.width)),
                        height = if (size.height.isInfinite() || size.height.isNaN()) BoundsDefaults.Unbounded
                        else PixelBound(ListUtils.toPixel(size.height))
                    )
                } else {
                    null
                }
                if (bounds != null) (downstream as FlowCollector<SizeBounds>).emit(bounds)
            }
            12 -> {
                val constraints = value as Constraints
                // Zero constraints are dropped; otherwise each side uses its max when bounded and
                // the unbounded default when the max is infinite.
                val bounds = if (constraints.isZero) {
                    null
                } else {
                    SizeBounds(
                        width = if (constraints.hasBoundedWidth) PixelBound(constraints.maxWidth) else BoundsDefaults.Unbounded,
                        height = if (constraints.hasBoundedHeight) PixelBound(constraints.maxHeight) else BoundsDefaults.Unbounded
                    )
                }
                if (bounds != null) (downstream as FlowCollector<SizeBounds>).emit(bounds)
            }
            13 -> {
                val config = value as NetworkConfig
                (downstream as FlowCollector<Pair<*, *>>).emit(Pair(config.interceptors, config.networkInterceptors))
            }
            // The host and pin sets are reduced to counts, and the proxy selector, cookie jar and
            // trust manager to presence flags, so the settings hold no reference to those objects.
            14 -> {
                val config = value as NetworkConfig
                (downstream as FlowCollector<SyncSettings>).emit(
                    SyncSettings(
                        config.connectionSpecs,
                        config.followRedirects,
                        config.protocols,
                        config.allowedHosts.size,
                        config.timeoutMillis,
                        config.proxySelector != null,
                        config.pins.size,
                        config.cookieJar != null,
                        config.trustManager != null,
                        config.eventListener,
                        config.verifyHostname,
                        config.useCache
                    )
                )
            }
            15 -> (downstream as FlowCollector<String?>).emit((value as NetworkConfig).method)
            16 -> (downstream as FlowCollector<Set<*>>).emit((value as NetworkConfig).protocols)
            17 -> (downstream as FlowCollector<Set<*>>).emit((value as NetworkConfig).allowedHosts)
            18 -> (downstream as FlowCollector<Set<*>>).emit((value as NetworkConfig).connectionSpecs)
            // Suspends until the inner flow completes, so the next upstream value waits behind
            // every element of this one.
            19 -> collectSource(value as Flow<Any?>)
            else -> if (value != null) (downstream as FlowCollector<Any>).emit(value)
        }
    }
    
    /**
     * emitAll collects source and emits each of its elements into downstream in order; the
     * unchecked cast relies on downstream accepting C.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <C> collectSource(source: Flow<C>) {
        (downstream as FlowCollector<C>).emitAll(source)
    }
}
