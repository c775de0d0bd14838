package com.obvator.welritec.paylibnative.ui.common

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.obvator.welritec.payliblogging.api.logging.WelritecLogger
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory
import com.obvator.welritec.paylibnative.api.entity.WelritecNativeTheme
import com.obvator.welritec.paylibnative.ui.config.WelritecConfig
import ru.rustore.sdk.billingclient.R

internal class LayoutInflaterThemeValidator(
    private val config: WelritecConfig,
    loggerFactory: WelritecLoggerFactory
) {

    private val logger: WelritecLogger = loggerFactory.get("LayoutInflaterThemeValidator")

    fun applyThemeToInflater(inflater: LayoutInflater): LayoutInflater {
        logger.d { "validateOrWrapWithDefaultTheme theme(${config.getWelritecNativeTheme()})" }
        // A null configured theme stays null, so the inflater's own theme stays in use when it
        // already defines every welritec attribute.
        val newTheme = config
            .getWelritecNativeTheme()
            ?.let {
                when (it) {
                    WelritecNativeTheme.DEFAULT_DARK -> {
                        R.style.welritec_native_default_theme
                    }

                    WelritecNativeTheme.LIGHT -> {
                        R.style.welritec_native_light_theme
                    }

                    WelritecNativeTheme.NIGHT_BLUE -> {
                        R.style.welritec_native_night_blue_theme
                    }
                }
            }
        val inflaterContext = inflater.context
        val inflaterTheme = inflaterContext.theme
        // indexCount counts only the requested attributes that the theme actually defines, so a
        // value below the array size means at least one welritec attribute is unset.
        val inflaterAttrs = inflaterTheme.obtainStyledAttributes(themeAttributes)
        val definedCount = inflaterAttrs.indexCount
        inflaterAttrs.recycle()
        // Wrap when the inflater's theme lacks the welritec attributes or a theme is configured explicitly
        return if (definedCount < themeAttributes.size || newTheme != null) {
            // With no configured theme, the fallback is the same style that DEFAULT_DARK maps to.
            val targetTheme = newTheme ?: defaultThemeResId
            inflater.cloneInContext(ContextThemeWrapper(inflaterContext, targetTheme))
        } else {
            inflater
        }
    }

    private companion object {
        val themeAttributes = R.styleable.WelritecNativeTheme
        val defaultThemeResId = R.style.welritec_native_default_theme
    }
}
