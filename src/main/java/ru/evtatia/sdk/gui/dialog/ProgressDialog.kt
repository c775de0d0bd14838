/*
 * A non-cancelable dialog fragment that shows a progress indicator with an optional caption that
 * fades between texts. The companion functions reuse the instance found under TAG or create one
 * whose arguments carry the texts and the no-description flag. They commit it at once so later
 * lookups find it. showSuccess and showFailure shrink the progress view to nothing, switch the
 * result view and show the matching text from the arguments. Every method that touches binding
 * must run between onCreateView and onDestroyView.
 */
package ru.evtatia.sdk.gui.dialog

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.ViewSwitcher

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import ru.evtatia.sdk.gui.base.BaseNoTitleDialogFragment
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.gui.databinding.ProgressDialogBinding
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.widget.text.TextCaption1View

class ProgressDialog : BaseNoTitleDialogFragment(), ViewSwitcher.ViewFactory {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var viewBinding: ProgressDialogBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException when this is read while no view exists.
     */
    private val binding: ProgressDialogBinding
        get() = requireNotNull(viewBinding)

    /**
     * Read once. It is true only when the arguments carry the flag that show puts in them; missing
     * arguments give false.
     */
    private val showWithoutDescription: Boolean by lazy {
        arguments?.getBoolean(KEY_SHOW_WITHOUT_DESCRIPTION) ?: false
    }

    /**
     * The single shrink animation. It is kept so it can be cancelled before a new one starts and
     * when the fragment is destroyed.
     */
    private var animator: ValueAnimator? = null

    /**
     * Plays success progress.
     */
    fun showSuccess() {
        hideProgress()
        binding.result.showSuccess()
        // In the no-description mode the switcher never gets its factory, so no text is set. A
        // successText that was not passed gives null here.
        if (!showWithoutDescription) {
            binding.description.setText(arguments?.getString(KEY_SUCCESS_TEXT))
        }
    }

    /**
     * Play failure progress.
     */
    fun showFailure() {
        hideProgress()
        binding.result.showFailure()
        if (!showWithoutDescription) {
            binding.description.setText(arguments?.getString(KEY_FAILURE_TEXT))
        }
    }

    /**
     * Updates text of progress.
     *
     * @param text text to display.
     */
    fun updateText(text: String) {
        // The switcher fades the old text out and the new text in, using the animations set in
        // setupDescription.
        binding.description.setText(text)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // DialogFragment has already created its dialog when onCreateView runs, so its window can
        // be styled here.
        setBackground()
        // Back presses and outside taps do not close the dialog; it ends only through hide or a
        // dismiss.
        isCancelable = false
        viewBinding = ProgressDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any shrink animation that is still running.
        animator?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, so the fixed window size is applied to the dialog as it is
        // shown.
        setDialogSize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDescription()
    }

    /**
     * ViewSwitcher calls this for each of its two children once setFactory(this) runs.
     */
    override fun makeView(): View {
        val textView = TextCaption1View(requireContext())
        textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        textView.gravity = Gravity.CENTER_HORIZONTAL
        return textView
    }

    private fun setBackground() {
        dialog?.window?.setBackgroundDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.bg_rounded_20_essential
            )
        )
    }

    /**
     * Animates the width and height together from the current height down to 0. For a height of 96
     * px, both follow 96 to 0, starting slowly and finishing fast. A second call starts from
     * whatever height the first call left.
     */
    private fun hideProgress() {
        animator?.cancel()
        animator = ValueAnimator.ofInt(binding.progress.height, 0)
            .apply {
                interpolator = AccelerateInterpolator()
                addUpdateListener {
                    binding.progress.run {
                        // The layout params are changed in place, so requestLayout is needed for
                        // the new size to take effect.
                        layoutParams.height = it.animatedValue as Int
                        layoutParams.width = it.animatedValue as Int
                        requestLayout()
                    }
                }
            }
            .also { it.start() }
    }

    private fun setDialogSize() {
        val width = resources.getDimensionPixelSize(R.dimen.progress_dialog_width)
        val height = resources.getDimensionPixelSize(R.dimen.progress_dialog_height)
        dialog?.window?.setLayout(width, height)
    }

    private fun setupDescription() {
        if (!showWithoutDescription) {
            val textView = binding.description
            // The factory must be set before setText, because the switcher creates its text
            // children through makeView.
            textView.setFactory(this)
            textView.inAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
            textView.outAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
            textView.setText(arguments?.getString(KEY_PROGRESS_TEXT))
            textView.show()
        }
    }

    companion object {
        private const val TAG = "ProgressDialog"
        private const val KEY_SUCCESS_TEXT = "successText"
        private const val KEY_PROGRESS_TEXT = "progressText"
        private const val KEY_FAILURE_TEXT = "failureText"
        private const val KEY_SHOW_WITHOUT_DESCRIPTION = "withoutText"

        /**
         * Show ProgressDialog.
         *
         * @param fragmentManager fragment manager to add dialog.
         * @param progressText text to display.
         * @param successText text to display after progress is finished successfully.
         * @param failureText text to display after progress is finished with error.
         * @return shown instance of dialog.
         */
        fun showWithDescription(
            fragmentManager: FragmentManager,
            progressText: String,
            successText: String? = null,
            failureText: String? = null
        ): ProgressDialog {
            // An existing dialog is returned unchanged. The texts passed here are ignored in that
            // case, and its original arguments stay in force.
            var progressDialog = getIfShown(fragmentManager)
            if (progressDialog == null) {
                progressDialog = ProgressDialog()
                progressDialog.arguments = bundleOf(KEY_PROGRESS_TEXT to progressText)
                    .apply {
                        // Keys are added only for non-null texts, so getString returns null for
                        // the texts that were left out.
                        if (successText != null) {
                            putString(KEY_SUCCESS_TEXT, successText)
                        }
                        if (failureText != null) {
                            putString(KEY_FAILURE_TEXT, failureText)
                        }
                    }
                progressDialog.show(fragmentManager, TAG)
                // Commits the add at once, so a later getIfShown call finds this instance instead
                // of adding a second dialog.
                fragmentManager.executePendingTransactions()
            }
            return progressDialog
        }

        /**
         * Show ProgressDialog without description.
         *
         * @param fragmentManager fragment manager to add dialog.
         */
        fun show(fragmentManager: FragmentManager): ProgressDialog {
            var progressDialog = getIfShown(fragmentManager)
            if (progressDialog == null) {
                progressDialog = ProgressDialog()
                // Only the flag is stored; no text keys are present in this mode.
                progressDialog.arguments = Bundle().apply {
                    putBoolean(KEY_SHOW_WITHOUT_DESCRIPTION, true)
                }
                progressDialog.show(fragmentManager, TAG)
                fragmentManager.executePendingTransactions()
            }
            return progressDialog
        }

        /**
         * Gets shown ProgressDialog instance.
         *
         * @param fragmentManager fragment manager to find ProgressDialog instance.
         * @return shown instance of ProgressDialog or null if it is not shown.
         */
        fun getIfShown(fragmentManager: FragmentManager): ProgressDialog? {
            return fragmentManager.findFragmentByTag(TAG) as ProgressDialog?
        }

        /**
         * Hide ProgressDialog instance.
         *
         * @param fragmentManager fragment manager to find ProgressDialog instance.
         */
        fun hide(fragmentManager: FragmentManager) {
            // dismissAllowingStateLoss still works after state has been saved, and nothing happens
            // when no dialog is found.
            getIfShown(fragmentManager)?.dismissAllowingStateLoss()
        }
    }
}
