/*
 * Creates fragments from a map keyed by fragment class. A registered class gets its instance from
 * its provider; any other class falls back to FragmentFactory's default reflective creation.
 */
package com.obvator.welritec.paylibnative.ui.rootcontainer.internaldi;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import inject.Provider2;

import java.util.Map;

public final class MappedFragmentFactory extends FragmentFactory {
    /**
     * Keys must be the fragment Class objects and values Provider2 instances, since instantiate
     * looks up by Class and casts the value.
     */
    public final Map fragmentProviders;

    public MappedFragmentFactory(Map fragmentProviders) {
        this.fragmentProviders = fragmentProviders;
    }

    public final Fragment instantiateFallback(ClassLoader classLoader, String className) {
        Fragment fragment = super.instantiate(classLoader, className);
        return fragment;
    }

    // Uses the provider registered for the fragment class, otherwise the default instantiation.
    @Override // androidx.fragment.app.FragmentFactory
    public Fragment instantiate(ClassLoader classLoader, String className) {
        // loadFragmentClass resolves the name to a Class and throws
        // Fragment.InstantiationException if the class cannot be found or is not a Fragment.
        Class<? extends Fragment> fragmentClass = FragmentFactory.loadFragmentClass(classLoader, className);
        Provider2 provider = (Provider2) this.fragmentProviders.get(fragmentClass);
        if (provider == null) {
            return instantiateFallback(classLoader, className);
        }
        // The provided object must be a Fragment, else the cast throws ClassCastException.
        Object fragment = provider.get();
        return (Fragment) fragment;
    }
}
