/*
 * Defines a callable object whose invoke does nothing when called.
 */
package com.renlarix.sdk.service

internal object RenlaRixServicesRequireAllServices1 : () -> Unit {
    override fun invoke() {
    }
}
