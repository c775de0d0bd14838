/*
 * Wraps the default-factory choice in a function type, so it can be passed wherever a factory
 * producer lambda is expected. The owner comes from a Lazy and is only resolved when invoke runs,
 * not when this object is built.
 */
package ru.evtatia.sdk.auth.api.account.select

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

// Uses the owner's default factory when it has one, otherwise the fragment's.
class SelectAccountFragmentDefaultFactory(
        private val fragment: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return owner.let { storeOwner ->
            if (storeOwner is HasDefaultViewModelProviderFactory)
                storeOwner.defaultViewModelProviderFactory
            else
                fragment.defaultViewModelProviderFactory
        }
    }
}
