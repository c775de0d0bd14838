/*
 * Lays out a headline with a link text and an optional tag button, inflated by inflateView and
 * configured from the ym_HeadLine attributes. The tag button is shown only while setTag holds
 * non-null text. setOnClickListener sends taps on the tag to onTagClick and taps anywhere else on
 * the view to onLinkClick.
 */
package ru.evtatia.sdk.gui.widget.headline

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.widget.button.TagButtonView

open class HeadlinePrimaryLinkTagView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.ym_HeadlinePrimaryLinkTag_Style
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up on every access, so a layout supplied through an inflateView override must contain
     * views with the ids link and tag.
     */
    private val linkView: AppCompatTextView
        get() = findViewById(R.id.link)

    private val tagView: TagButtonView
        get() = findViewById(R.id.tag)
    var link: CharSequence
        get() = linkView.text
        set(link) {
            linkView.text = link
        }
    private var tag: CharSequence? = null
    val tagText: CharSequence
        get() = tagView.text

    init {
        inflateView()

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            ru.evtatia.sdk.gui.gui.R.styleable.ym_HeadLine,
                defStyleAttr,
            0
        )
        // Zero or a missing attribute leaves minHeight unchanged.
        typedArray.getDimensionPixelSize(ru.evtatia.sdk.gui.gui.R.styleable.ym_HeadLine_ym_HeadlineHeight, 0).let {
            if (it > 0) {
                minHeight = it
            }
        }
        val appearance = typedArray.getResourceId(
                ru.evtatia.sdk.gui.gui.R.styleable.ym_HeadLine_ym_HeadlineAppearance, 0)
        if (appearance != 0) {
            TextViewCompat.setTextAppearance(linkView, appearance)
        }

        typedArray.getString(ru.evtatia.sdk.gui.gui.R.styleable.ym_HeadLine_ym_headline)?.let {
            this.link = it
        }
        // A missing ym_action attribute gives null, which hides the tag.
        setTag(typedArray.getString(ru.evtatia.sdk.gui.gui.R.styleable.ym_HeadLine_ym_action))

        // Without the attribute the link has no line limit.
        linkView.maxLines = typedArray.getInteger(
                ru.evtatia.sdk.gui.gui.R.styleable.ym_HeadLine_ym_HeadlineTitleMaxLines, Int.MAX_VALUE)
            typedArray.recycle()
    }

    fun setTag(tag: CharSequence?) {
        this.tag = tag
        if (tag != null) {
            tagView.show()
            tagView.text = tag
        } else {
            tagView.hide()
        }
    }

    fun setOnClickListener(listener: OnClickListener) {
        setOnClickListener { listener.onLinkClick() }
        tagView.setOnClickListener { listener.onTagClick() }
    }

    /**
     * Called from init, so an override runs before the subclass's own properties are initialised.
     */
    open fun inflateView() {
        View.inflate(context, R.layout.ym_gui_headline_primary_link_tag, this)
    }

    interface OnClickListener {
        fun onTagClick()
        fun onLinkClick()
    }
}
