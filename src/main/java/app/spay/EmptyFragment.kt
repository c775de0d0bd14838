/*
 * Shows the root of the empty layout binding as the fragment's view.
 */
package app.spay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class EmptyFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's own layoutInflater, not the inflater argument, and
        // attaches nothing to container.
        val rootView = SpayLayoutEmptyBinding.inflate(layoutInflater).root
        return rootView
    }
}
