package app.spay

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import java.time.Duration
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import spay.sdk.RedirectActivity
import spay.sdk.domain.model.MerchantData

/** The SDK's paid, phone number and user profile screens in their host activity. */
@RunWith(RobolectricTestRunner::class)
class SpayResultScreensTest {
    private lateinit var activity: RedirectActivity
    private val session = SessionRepository(MainScope())
    private val sender = SpayStateImpl()

    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        activity = Robolectric.buildActivity(RedirectActivity::class.java).setup().get()
    }

    private fun dispatcher() = EventDispatcher(activity, FeatureConfig(), session, DeviceKeyProvider(null))

    private fun <F : Fragment, T : ViewModel> show(screen: F, type: Class<T>, model: () -> T): F {
        activity.viewModelFactory = ViewModelFactory2(mapOf(type to ij.a_2 { model() }))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return screen
    }

    @Test
    fun thePaidScreenShowsTheSumAndBonusesAndItsCloseGoesBackToTheSession() {
        val screen = show(SpaySuccessPaymentFragment(), SuccessPaymentViewModel::class.java) {
            SuccessPaymentViewModel(dispatcher(), session, sender, 12_345, 50)
        }
        assertEquals("123.45 ₽", screen.binding.orderSumText.text.toString())
        assertEquals("+50 bonuses", screen.binding.bonusesText.text.toString())
        screen.binding.closeButton.performClick()
        assertEquals(InstanceHolder.instance, sender.event.value)
    }

    @Test
    fun thePhoneNumberScreenShowsTheOrdersPhoneAndContinueSendsIt() {
        session.setMerchantData(MerchantData("key", "shop", "order-1", phoneNumber = "79001234567"))
        val screen = show(PhoneNumberFragment(), PayStrategyViewModel::class.java) { PayStrategyViewModel(dispatcher(), session, sender) }
        val phone = screen.binding.spayComponentInputPhone
        assertEquals("+7 900 123-45-67", phone.text.toString())
        assertTrue(screen.binding.continueButton.isEnabled)
        screen.binding.continueButton.performClick()
        assertEquals("+7 900 123-45-67", (sender.event.value as PhoneEnteredEvent).phone)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!screen.binding.continueButton.isEnabled)
    }

    @Test
    fun theUserProfileShowsTheUser() {
        val screen = show(UserProfileFragment(), UserProfileViewModel::class.java) {
            UserProfileViewModel(UserState("Ivan", "79001234567"), "Paid with SPay")
        }
        assertEquals("Ivan", screen.binding.userName.text.toString())
        assertEquals("+7 900 123-45-67", screen.binding.userPhone.text.toString())
        assertEquals("Paid with SPay", screen.binding.infoText.text.toString())
    }
}
