/*
 * Wraps the platform BiometricPrompt in one suspend call. authenticate shows the prompt on the
 * context's main executor and suspends until a prompt callback or the negative button resumes it
 * with a DeviceAuthResult.
 */
package com.obvator.welritec.paylibnative.ui.deviceauth

import android.content.DialogInterface
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.fragment.app.Fragment
import com.obvator.welritec.payliblogging.api.logging.WelritecLoggerFactory
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Asks the user to confirm a card payment with the device's biometric prompt and waits for the
 * answer; devices without the prompt (before Android 9) cannot authenticate.
 */
internal class DeviceAuthController(loggerFactory: WelritecLoggerFactory) {
    private val logger = loggerFactory.get("DeviceAuthController")

    suspend fun authenticate(fragment: Fragment, params: DeviceAuthParams): DeviceAuthResult {
        // Checked before requireContext, so on older devices the fragment need not be attached.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return DeviceAuthResult.Error.CannotAuthenticate
        // requireContext throws if the fragment is not attached, before any prompt is built.
        val context = fragment.requireContext()
        return suspendCancellableCoroutine { continuation ->
            val signal = CancellationSignal()
            // Cancelling the waiting coroutine cancels the prompt through the signal, so the
            // prompt does not outlive the caller.
            continuation.invokeOnCancellation { signal.cancel() }
            // More than one callback can fire for one prompt. The isActive check resumes the
            // continuation only once and drops later results, since resuming twice would throw.
            val finish = { result: DeviceAuthResult ->
                logger.d { "authenticate result($result)" }
                if (continuation.isActive) continuation.resume(result)
            }
            BiometricPrompt.Builder(context)
                .setTitle(params.promptTitle)
                .setNegativeButton(params.negativeButtonText, context.mainExecutor) { _: DialogInterface, _: Int ->
                    finish(DeviceAuthResult.Error.Cancelled)
                }
                .build()
                .authenticate(signal, context.mainExecutor, object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                        finish(DeviceAuthResult.Success)
                    }

                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                        finish(
                            when (errorCode) {
                                // The prompt was closed by the user or cancelled by the system.
                                BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED,
                                BiometricPrompt.BIOMETRIC_ERROR_CANCELED -> DeviceAuthResult.Error.Cancelled
                                // No hardware, busy hardware or nothing enrolled gives the same
                                // result as a device below API 28.
                                BiometricPrompt.BIOMETRIC_ERROR_HW_NOT_PRESENT,
                                BiometricPrompt.BIOMETRIC_ERROR_HW_UNAVAILABLE,
                                BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS -> DeviceAuthResult.Error.CannotAuthenticate
                                else -> DeviceAuthResult.Error.Unknown
                            }
                        )
                    }
                })
        }
    }
}
