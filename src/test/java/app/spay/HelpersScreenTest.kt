package app.spay

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.RedirectActivity

/** The helpers screen lists its view model's hints and helpers; a tapped hint closes the hints. */
@RunWith(RobolectricTestRunner::class)
class HelpersScreenTest {
    @Test
    fun helpersAreListedAndATappedHintClosesTheHints() {
        val banner = HelperBannerItem("Долями", "Оплата частями", null, "bnpl", "Расскажите о Долях")
        val model = HelpersViewModel(listOf(TapItem(TextValue("Выберите помощника"))),
            listOf(MajorHelperBannerItem("Главное", "Текст", "spaysdk://help", "", "major"), banner))
        val activity = Robolectric.buildActivity(RedirectActivity::class.java).setup().get()
        val screen = HelpersFragment()
        screen.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val binding = screen.binding
        fun layOut() {
            shadowOf(Looper.getMainLooper()).idle()
            binding.root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            binding.root.layout(0, 0, 1080, 1920)
        }
        layOut()

        assertEquals(2, binding.spaySlhRvHelpers.adapter!!.itemCount)
        val row = binding.spaySlhRvHelpers.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Долями", row.findViewById<TextView>(R.id.spay_srih_actv_helper_header).text.toString())

        binding.spaySlhRvHintHelper.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        layOut()
        assertEquals(View.GONE, binding.spaySlhRvHintHelper.visibility)

        binding.spaySlhMbCancel.performClick()
        assertTrue(activity.isFinishing)
    }
}
