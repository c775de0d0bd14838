/*
 * Static helpers for fragments. One removes a fragment and re-adds it in place, and the other ties
 * a back-press action to the fragment's view lifecycle.
 */
package com.obvator.welritec.paylibnative.ui.utils.ext;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import functions.Function0;

public abstract class FragmentExtensionsKt {
    // Removes the fragment and adds it back under the same container id and tag.
    public static final void recreate(Fragment fragment) {
        String tag = fragment.getTag();
        int id = fragment.getId();
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        FragmentTransaction removeTransaction = parentFragmentManager.beginTransaction();
        removeTransaction.remove(fragment);
        // commitNow applies the removal synchronously, so it has completed before the add
        // transaction begins.
        removeTransaction.commitNow();
        FragmentTransaction addTransaction = parentFragmentManager.beginTransaction();
        addTransaction.add(id, fragment, tag);
        addTransaction.commitNow();
    }

    public static final void addBackPressedCallback(Fragment fragment, Function0 onBackPressedAction) {
        // Binding the callback to the view lifecycle owner drops it when the view is destroyed.
        // The fragment must be attached and have a view, or requireActivity and
        // getViewLifecycleOwner throw IllegalStateException.
        fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment.getViewLifecycleOwner(), new BackPressedCallbackImpl(true, onBackPressedAction));
    }
}
