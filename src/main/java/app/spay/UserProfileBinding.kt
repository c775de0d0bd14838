package app.spay

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.view.PhoneNumberCompositeView

/** View binding of spay_layout_user_profile: the info text, pay and quit, the user's icon, name and phone. */
class UserProfileBinding(
    private val rootView: ConstraintLayout,
    val infoText: AppCompatTextView,
    val payButton: MaterialButton,
    val quitButton: MaterialButton,
    val userIcon: ShapeableImageView,
    val userName: TextView,
    val userPhone: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    fun bindUserState(user: UserState, context: Context) {
        userName.text = user.name
        userPhone.text = PhoneNumberCompositeView.formatPhone(user.phone)
        userIcon.contentDescription = context.getString(R.string.spay_profile_icon, user.name)
    }

    fun bindScreenState(info: String) {
        infoText.text = info
    }
}
