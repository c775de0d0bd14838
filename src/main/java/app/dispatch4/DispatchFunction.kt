/*
 * Packs many unrelated one-argument operations behind a single invoke, chosen by the integer kind
 * fixed at construction. Each branch casts its argument to the type it expects, so a caller must
 * pair each kind with an argument of that type. Branches either configure a builder and return
 * Unit, render text, or return the result of a delegated call. Kind is the only state.
 */
package app.dispatch4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.k
import androidx.navigation.NavOptionsBuilder

import com.google.firebase.sessions.FirebaseSessionsComponent
import com.obnevo.cyviza.DirectGameViewActivity
import com.yandex.div.internal.parser.JsonParsers

import app.ads.JsonStrings
import app.descriptor.ElementRegistry
import app.ladder.ComposableLambdaHolder
import app.ui.compat.MultiTypeDispatcher

import coroutine.Element2

import reflection.TypeProjection

import json.ConfigBuilder
import json.JsonValue
import json.ValueProvider

import kotlin.jvm.internal.m0_2

import elements.ElementIterable

import literals.LiteralElement

import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import okio.internal.b

import functions.ComposeFunction1

import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsViewModelFactory
import ru.evtatia.sdk.auth.acceptTerms.presentation.a
import ru.evtatia.sdk.auth.api.TokenUtils
import ru.evtatia.sdk.auth.api.registrationV2.RegistrationV2RepositoryImpl.b as RegistrationV2RepositoryImpl_b
import ru.evtatia.sdk.auth.api.registrationV2.RegistrationV2RepositoryImpl.d
import ru.evtatia.sdk.auth.api.registrationV2.RegistrationV2RepositoryImpl.f
import ru.evtatia.sdk.auth.api.registrationV2.RegistrationV2RepositoryImpl.h
import ru.evtatia.sdk.auth.api.registrationV2.RegistrationV2RepositoryImpl.j
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody
import ru.evtatia.sdk.march.RuntimeViewModelDependencies

// Single-argument function whose behaviour is selected by [kind].
class DispatchFunction(@JvmField val kind: Int) : ComposeFunction1 {
    /**
     * This secondary constructor ignores its argument and always selects kind 6, the
     * type-projection renderer.
     */
    constructor(marker: m0_2) : this(6)

    /**
     * The casts are not checked against kind, so a mismatched argument throws ClassCastException.
     * Any kind not listed, including negative values and values above 28, falls through to the
     * final else branch.
     */
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> JsonParsers.b(obj)
            1 -> FirebaseSessionsComponent.MainModule.c(obj as CorruptionException)
            // Enables the builder and returns Unit, like kinds 14 to 16.
            2 -> {
                val builder = obj as ConfigBuilder
                val gameView = DirectGameViewActivity.ZERO
                builder.enabled = true
                Unit
            }
            3 -> {
                val builder = obj as NavOptionsBuilder
                Unit
            }
            // Registers five named providers on the registry in a fixed order. Each provider wraps
            // k built with 11 through 15 respectively.
            4 -> {
                val context = obj as ElementRegistry
                val lambda11 = k(11)
                ElementRegistry.addElement(context, "JsonPrimitive", ValueProvider(lambda11))
                val lambda12 = k(12)
                ElementRegistry.addElement(context, "JsonNull", ValueProvider(lambda12))
                val lambda13 = k(13)
                ElementRegistry.addElement(context, "JsonLiteral", ValueProvider(lambda13))
                val lambda14 = k(14)
                ElementRegistry.addElement(context, "JsonObject", ValueProvider(lambda14))
                val lambda15 = k(15)
                ElementRegistry.addElement(context, "JsonArray", ValueProvider(lambda15))
                Unit
            }
            // Renders one map entry as the key passed through JsonStrings.appendQuoted, then a
            // colon, then the value's toString.
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val entry = obj as Map.Entry<String, JsonValue>
                val key = entry.key
                val value = entry.value
                StringBuilder().apply {
                    JsonStrings.appendQuoted(this, key)
                    append(':')
                    append(value)
                }.toString()
            }
            // A null variance marks a star projection, rendered as "*". Otherwise the type text
            // comes from a(true) when the type is an m0_2, and from toString in all other cases.
            // Ordinal 0 gives the bare text, 1 prefixes "in " and 2 prefixes "out ", so ordinal 1
            // with text String yields "in String". Any other ordinal calls throwCodedFlag, and the
            // branch yields null if that call returns.
            6 -> {
                val projection = obj as TypeProjection
                val variance = projection.variance
                if (variance == null) {
                    "*"
                } else {
                    projection.type.let { type ->
                        val str = (type as? m0_2)?.a(true) ?: type.toString()
                        when (variance.ordinal) {
                            0 -> str
                            1 -> "in $str"
                            2 -> "out $str"
                            else -> {
                                MultiTypeDispatcher.throwCodedFlag()
                                null
                            }
                        }
                    }
                }
            }
            7 -> {
                val type = obj as ElementIterable
                type.iterator()
            }
            // Identity: returns the argument unchanged.
            8 -> obj
            // Returns a Boolean that is true only for a null argument.
            9 -> obj == null
            10 -> ResourceFileSystem.a(obj as ZipEntry)
            11 -> b(obj as ZipEntry)
            // Returns the element as a LiteralElement, or null when it is any other Element2.
            12 -> {
                val node = obj as Element2
                node as? LiteralElement
            }
            // Adds a single item whose content is the shared screenLambda.
            13 -> {
                val scope = obj as LazyListScope
                scope.item(content = ComposableLambdaHolder.screenLambda)
                Unit
            }
            // Kinds 14, 15 and 16 behave the same: each enables the builder and returns Unit.
            14 -> {
                val builder = obj as ConfigBuilder
                builder.enabled = true
                Unit
            }
            15 -> {
                val builder = obj as ConfigBuilder
                builder.enabled = true
                Unit
            }
            16 -> {
                val builder = obj as ConfigBuilder
                builder.enabled = true
                Unit
            }
            // From here on, each kind casts its argument and returns the delegated call's result
            // unchanged.
            17 -> AcceptTermsViewModelFactory.a(obj as RuntimeViewModelDependencies)
            18 -> a(obj as AcceptTerms.State)
            19 -> TokenUtils.a(obj as Byte)
            // Kinds 20 onward come in pairs per holder. The even kind takes an
            // ApiErrorBodyResponse and the odd kind takes a ProcessApiResponseBody. Kind 29 for
            // holder j is reached through else.
            20 -> RegistrationV2RepositoryImpl_b.a(obj as ApiErrorBodyResponse)
            21 -> RegistrationV2RepositoryImpl_b.a(obj as ProcessApiResponseBody)
            22 -> d.a(obj as ApiErrorBodyResponse)
            23 -> d.a(obj as ProcessApiResponseBody)
            24 -> f.a(obj as ApiErrorBodyResponse)
            25 -> f.a(obj as ProcessApiResponseBody)
            26 -> h.a(obj as ApiErrorBodyResponse)
            27 -> h.a(obj as ProcessApiResponseBody)
            28 -> j.a(obj as ApiErrorBodyResponse)
            else -> j.a(obj as ProcessApiResponseBody)
        }
    }
}
