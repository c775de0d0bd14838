/*
 * A Robolectric test that shows the installment offer fragment and then the agreement fragment in
 * the SDK's RedirectActivity. A ViewModelFactory2 map builds both view models over one
 * StateStoreImpl, one repository and one NavigatorImpl, and every analytics event goes into the
 * events list. The test checks the offer's button text, agreement text and payment list, and that
 * applying sets approvalFlag in the store. It then checks that the agreement shows the plan title
 * and share link, and that its back button sends the navigator to MainScreen and logs TOUCH_BACK.
 */
package app.spay

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import spay.sdk.RedirectActivity
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.bnpl.ButtonBnpl
import spay.sdk.domain.model.response.bnpl.GraphBnpl
import testutil.Waits

/** The pay-in-parts offer and agreement screens in the SDK's host activity, on their view models. */
@RunWith(RobolectricTestRunner::class)
class BnplScreensTest {
    @Test
    fun offerShowsPlanAndAgreementNavigatesBack() {
        val store = StateStoreImpl()
        val payments = listOf(GraphBnpl.Payment("2026-12-15", 25_000, "RUB"), GraphBnpl.Payment("2027-01-12", 25_000, "RUB"))
        store.bnplOffer.value = PaymentPlanBnplResponseBody(true, "Принимаю <url=>условия</url>", null, ButtonBnpl("Оплатить частями"), GraphBnpl("График", "Без переплаты", payments))
        // The plan is the same body as the offer, so both screens read one set of payments.
        store.bnplPlan.value = store.bnplOffer.value
        val repository = PaymentRepositoryImpl(LinkReadyState("https://127.0.0.1/bnpl"))
        val navigator = NavigatorImpl()
        val events = mutableListOf<AnalyticsEvent>()
        val activity = Robolectric.buildActivity(RedirectActivity::class.java).setup().get()
        // The factory is set before any fragment is added, so both view models are built from it
        // with the shared store, navigator and event list.
        activity.viewModelFactory = ViewModelFactory2(mapOf(
            BnplOfferViewModel::class.java to ij.a_2 { BnplOfferViewModel({ events += it }, store, repository, navigator, object : PaymentDataStore {}, BnplCurrentStateUseCase(store)) },
            BnplDetailsViewModel::class.java to ij.a_2 { BnplDetailsViewModel({ events += it }, store, navigator, repository) }))

        val offer = BnplOrderFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, offer).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Оплатить частями", offer.binding.lobMbApplyPaymentInInstallments.text.toString())
        // The url tags in the agreement text are removed, leaving only its words.
        assertEquals("Принимаю условия", offer.binding.slobActvAgreementConditions.text.toString())
        assertEquals(1, offer.binding.slobRvBnplPaymentCount.adapter!!.itemCount)
        offer.binding.lobMbApplyPaymentInInstallments.performClick()
        // The approval is set asynchronously, so the test idles until the flag turns true.
        Waits.idleUntil(50, 10, 20) { store.approvalFlag.value == true }
        assertEquals(true, store.approvalFlag.value)

        val agreement = BnplAgreementFragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, agreement).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("График", agreement.binding.titleText.text.toString())
        // The share link is the URL of the LinkReadyState given to the repository.
        assertEquals("https://127.0.0.1/bnpl", agreement.viewModel.getShareLink().value)
        agreement.binding.returnButton.performClick()
        assertEquals(OpenScreen(MainScreen, false), navigator.command.value)
        assertTrue(events.any { it.metric == BnplDetailsMetric.TOUCH_BACK })
    }
}
