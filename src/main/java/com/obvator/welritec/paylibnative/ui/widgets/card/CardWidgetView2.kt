/*
 * Shows one payment card row with a loyalty block stacked beneath it, and turns presenter state
 * into what those views show. bind starts three collectors in the caller's scope, each feeding one
 * render method, and stores the presenter that the click handlers and setSelection call back into.
 * setSelection restyles the radio button and background, then fades and slides the loyalty block
 * in or out, but only when the presenter's defaultCard state says that block has something to
 * show. The animator start and end callbacks are what switch the loyalty root's visibility.
 */
package com.obvator.welritec.paylibnative.ui.widgets.card

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestManager
import com.obvator.welritec.paylibnative.ui.databinding.LoyaltyViewBinding
import com.obvator.welritec.paylibnative.ui.databinding.ViewWidgetCardBinding
import com.obvator.welritec.paylibnative.ui.utils.ext.ViewAnimationsKt
import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.CardVO
import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.CardWidgetState as CardWidgetStateVO
import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.LoyaltyStateVO
import com.obvator.welritec.paylibnative.ui.widgets.paymentways.Selectable
import com.obvator.welritec.paylibplatform.api.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.rustore.sdk.billingclient.R

internal class CardWidgetView2 constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes),
    Selectable {

    /**
     * The Glide request manager is looked up only on the first image load, so a view that never
     * receives a card URL never touches Glide.
     */
    private val requestManagerLazy: Lazy<RequestManager> = lazy { Glide.with(context) }
    private val requestManager: RequestManager by requestManagerLazy

    /**
     * Both layouts attach their views to this layout in declaration order, so the card row comes
     * first and the loyalty block follows it in the vertical stack.
     */
    private val binding = ViewWidgetCardBinding.inflate(LayoutInflater.from(context), this)
    private val loadingBinding = LoyaltyViewBinding.inflate(LayoutInflater.from(context), this)

    internal lateinit var coroutineDispatchers: CoroutineDispatchers

    var presenter: CardPresenter? = null

    init {
        orientation = VERTICAL

        binding.cardContainer.setOnClickListener(::onCardClick)
        binding.changePaymentWayView.setOnClickListener(::onActionClick)
        // A tap on the loyalty checkbox goes to the presenter's hideCards, and the checked state
        // shown is reset from renderLoyaltyState on each emission.
        loadingBinding.loyaltyCheckbox.setOnClickListener(::onRetryClick)
    }

    private fun onCardClick(view: View) {
        presenter?.onCardSelected()
    }

    private fun onActionClick(view: View) {
        presenter?.onCardRemoved()
    }

    private fun onRetryClick(view: View) {
        presenter?.hideCards()
    }

    fun bindCardItem(cardVo: CardVO?) {
        // A null or blank URL skips the load and leaves cardIcon's current drawable in place; the
        // placeholder shows only while a real load is pending.
        cardVo?.cardImageUrl?.takeUnless { it.isBlank() }?.let { url ->
            requestManager.`as`(Drawable::class.java).load(url)
                .placeholder(R.drawable.welritec_native_ic_card_placeholder).priority(Priority.HIGH)
                .into(binding.cardIcon)
        }
        binding.cardFirstLine.text = cardVo?.cardNumber
        binding.cardSecondLine.text = cardVo?.bankName
        // The second line is hidden when bankName is null, empty or whitespace, and a null cardVo
        // also clears both texts.
        val hasLastBrand = !cardVo?.bankName.isNullOrBlank()
        binding.cardSecondLine.isVisible = hasLastBrand
    }

    override fun setSelection(isSelected: Boolean) {
        binding.cardViewRadiobutton.isSelected = isSelected
        binding.cardContainer.setBackgroundResource(
            when (isSelected) {
                true -> R.drawable.welritec_native_bg_widget_selected
                false -> R.drawable.welritec_native_bg_widget_unselected
            }
        )
        if (isSelected) {
            ViewAnimationsKt.pulse(binding.cardViewRadiobutton)
        }
        // Without a presenter no animation runs; a null defaultCard value counts as hidden, so the
        // block is neither shown nor hidden.
        presenter?.let {
            val isCardWidgetVisible = it.defaultCard.value?.run {
                isLoading || isInfoAvailable || isUnavailable
            } ?: false
            if (isCardWidgetVisible) {
                if (isSelected) {
                    animateShow()
                } else {
                    animateHide()
                }
            }
        }
    }

    /**
     * The block fades from transparent to opaque while sliding down from 100 pixels above its rest
     * position, and it is made visible at start so the fade can be seen.
     */
    fun animateShow() {
        createAnimatorSet(
            alpha = AnimationCoords(0f, 1f),
            translation = AnimationCoords(-100f, 0f),
            onStart = { loadingBinding.loyaltyRoot.isVisible = true },
        ).start()
    }

    /**
     * The block stays visible through the fade and is only hidden in the end callback.
     */
    fun animateHide() {
        createAnimatorSet(
            alpha = AnimationCoords(1f, 0f),
            translation = AnimationCoords(0f, -100f),
            onStart = {},
        ).apply {
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // A show started during the fade keeps the block visible.
                        if (!binding.cardViewRadiobutton.isSelected) loadingBinding.loyaltyRoot.isVisible = false
                        super.onAnimationEnd(animation)
                    }
                },
            )
        }.start()
    }

    private fun createAnimatorSet(
        alpha: AnimationCoords,
        translation: AnimationCoords,
        onStart: () -> Unit,
    ): AnimatorSet {
        // The property names are resolved to the view's setAlpha and setTranslationY, and both
        // animators run for 300 ms.
        val alphaAnimator = ObjectAnimator.ofFloat(
            loadingBinding.loyaltyRoot,
            "alpha",
            alpha.start,
            alpha.stop,
        ).apply {
            duration = 300L
        }

        val translationYAnimator = ObjectAnimator.ofFloat(
            loadingBinding.loyaltyRoot,
            "translationY",
            translation.start,
            translation.stop,
        ).apply {
            duration = 300L

        }

        // The two play calls are not chained with with or after, so both animators begin together
        // when the set starts.
        return AnimatorSet().apply {
            play(alphaAnimator)
            play(translationYAnimator)
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // The start callback runs when the set starts, before the first animated
                        // frame.
                        onStart()
                        super.onAnimationStart(animation)
                    }
                },
            )
        }
    }

    /**
     * The loading icon is resolved from the theme attribute on every loading emission, so each
     * call registers a callback on a freshly obtained drawable. If the drawable is not an
     * AnimatedVectorDrawable, null is set as the start drawable and the icon is cleared.
     */
    private fun startLoadingAnimation(loyaltyViewBinding: LoyaltyViewBinding) {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.welritec_native_loading_icon, typedValue, true)
        val resourceId = typedValue.resourceId
        val drawable: Drawable? = ContextCompat.getDrawable(context, resourceId)
        val animatedVectorDrawable = drawable as? AnimatedVectorDrawable
        animatedVectorDrawable?.registerAnimationCallback(AnimatedDrawableCallback(animatedVectorDrawable))
        loyaltyViewBinding.loyaltyLoading.setCompoundDrawablesWithIntrinsicBounds(
            animatedVectorDrawable, null, null, null
        )
        animatedVectorDrawable?.start()
    }

    data class AnimationCoords(val start: Float, val stop: Float)

    /**
     * Each collector runs until the scope is cancelled, and the presenter is stored before they
     * start so clicks can reach it. Calling bind again adds more collectors to the scope.
     */
    fun bind(presenter: CardPresenter, scope: CoroutineScope) {
        this.presenter = presenter
        scope.launch {
            presenter.selectedCard.collect { bindCardItem(it) }
        }
        scope.launch {
            presenter.defaultCard.collect { renderLoyaltyState(it) }
        }

        scope.launch {
            presenter.card.collect(::renderCardWidgetState)
        }
    }

    public fun renderCardWidgetState(state: CardWidgetStateVO?) {
        // A null state leaves the radio button's enabled flag unchanged.
        state?.run { binding.cardViewRadiobutton.isEnabled = radioButtonActive }
    }

    public fun renderLoyaltyState(input: LoyaltyStateVO?) {
        // A null input leaves the whole loyalty block as it was.
        input ?: return
        loadingBinding.loyaltyLoading.isVisible = input.isLoading

        loadingBinding.loyaltyInfo.isVisible = input.isInfoAvailable
        // The unavailable text is shown only when a text resource is present. The text itself is
        // set whenever a resource is non-null, even while the view stays hidden.
        loadingBinding.loyaltyUnavailable.isVisible =
            input.isUnavailable && input.loyaltyUnavailableTextRes != null
        input.loyaltyUnavailableTextRes?.let { resId ->
            loadingBinding.loyaltyUnavailable.setText(resId)
        }
        // A null isLoyaltyChecked leaves the checkbox unchecked.
        loadingBinding.loyaltyCheckbox.isChecked = input.isLoyaltyChecked == true
        loadingBinding.loyaltyInfoLabel.text = input.loyaltyInfoText

        if (input.isLoading) startLoadingAnimation(loadingBinding)
    }

    companion object
}
