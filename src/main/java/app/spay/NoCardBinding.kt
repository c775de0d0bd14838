package app.spay

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of spay_layout_no_card: the header and the cancel button NoCardFragment keeps. */
class NoCardBinding(
    private val rootView: ConstraintLayout,
    val headerText: AppCompatTextView,
    val cancelButton: MaterialButton
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
