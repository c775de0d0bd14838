/*
 * Drives a RecyclerView in one of two modes fixed at construction. In mode 0, data holds an
 * AdaptersState of delegates plus items; in mode 1, it holds a plain list of InstallmentItem rows.
 * Every adapter callback branches on mode and casts data to the matching type, so data must never
 * hold the other mode's type. In mode 0, the index returned by findAdapter serves as the view
 * type. The same index picks the delegate that inflates the holder in onCreateViewHolder and the
 * delegate that binds it. In mode 1, rows use PaymentMethodViewHolder and are styled in
 * adjustVisual.
 */
package app.spay

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.evtatia.sdk.kassa.payments.R

/**
 * Адаптер, позволяющий использовать каждому элементу свой ViewHolder через делегаты,
 * либо показывающий список платежей по частям.
 */
internal class AmountAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Состояние адаптера: [AdaptersState] в режиме делегатов или список платежей.
     */
    var data: Any

    /**
     * Set to 0 for delegate mode and 1 for the installment list; every callback treats any value
     * other than 0 as list mode.
     */
    val mode: Int

    /**
     * Delegate mode starts with no items, so nothing is shown until submitList supplies them.
     */
    constructor(delegates: Array<ItemDelegate>) : super() {
        this.data = AdaptersState(delegates.toList(), emptyList())
        mode = 0
    }

    /**
     * In list mode the rows are fixed. submitList casts data to AdaptersState and would throw
     * ClassCastException here, so it may only be called in delegate mode.
     */
    constructor(list: List<InstallmentItem>) : super() {
        this.data = list
        mode = 1
    }



    /**
     * Заменяет элементы списка, сохраняя делегаты, и сообщает адаптеру о разнице.
     *
     * @param items Новый список элементов
     */
    fun submitList(items: List<Any>) {

        // Формируем старое состояние
        val oldAdaptersState = (data as AdaptersState)

        // Формируем новое состояние
        val newAdaptersState = AdaptersState(
            delegates = oldAdaptersState.delegates,
            items = items,
        )

        // Вычисляем разницу
        val result = DiffUtil.calculateDiff(
            ListDiffCallback(
                oldAdaptersState,
                newAdaptersState,
            )
        )

        // Сохраняем новое состояние
        data = newAdaptersState

        // Runs only after data is replaced, so the notify calls it issues make RecyclerView read
        // counts and items from the new state.
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return when (mode) {
            0 -> (data as AdaptersState).items.size
            else -> (data as List<Any>).size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            // The returned index is reused by onCreateViewHolder and onBindViewHolder as an index
            // into delegates, so it must lie within that list.
            0 -> (data as AdaptersState).findAdapter(position)
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                (data as AdaptersState).let {
                    // Repeats the lookup from getItemViewType, so the binding delegate is the same
                    // one that inflated this holder.
                    val adapterPosition = it.findAdapter(position)
                    val delegate = it.delegates[adapterPosition]
                    val itemsList = it.items

                    val binding = (holder as BindingViewHolder2<*>).binding
                    val item = itemsList[position]

                    delegate.bind(binding, item)
                }
            }
            else -> {
                val holder_ = holder as PaymentMethodViewHolder
                val item = (data as List<InstallmentItem>)[position]

                adjustVisual(holder_, item)
            }
        }

    }

    private fun adjustVisual(holder: PaymentMethodViewHolder, item: InstallmentItem) {
        holder.apply {

            writeOffDateText.text =
                item.writeOffDateText.resolveText(holder.itemView.context)
            // A null paySystem is passed into the template as an empty string.
            amountText.text = holder.amountText.context.getString(
                R.string.spay_rub_amount_template,
                SpayUtils2.formatAmount(item.amount),
                item.paySystem ?: "",
            )

            // isBold is compared with true, so a null value counts as not bold.
            if (item.isBold == true) {
                // The text appearance is applied first because it resets size and typeface; the
                // size and bold typeface set below then override it. getDimension returns pixels,
                // hence COMPLEX_UNIT_PX.
                writeOffDateText.setTextAppearance(R.style.SpayMainTextStyle)
                writeOffDateText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    writeOffDateText.resources.getDimension(R.dimen.spay_bnpl_graph_bold_text_size)
                )
                // Passing the current typeface keeps the family set by the style and only adds
                // bold.
                writeOffDateText.setTypeface(writeOffDateText.typeface, Typeface.BOLD)

                amountText.setTextAppearance(R.style.SpayMainTextStyle)
                amountText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    amountText.resources.getDimension(R.dimen.spay_bnpl_graph_bold_text_size)
                )
                amountText.setTypeface(amountText.typeface, Typeface.BOLD)

                bulletIcon.imageTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(itemView.resources, R.color.spay_main_bank_green_color, null)
                )
                // Only bold rows touch the background icon, which is removed from layout when the
                // item is active.
                backgroundIcon.isGone = item.isActive
            }

            // Uses invisible rather than gone, so an active row keeps the divider's space in its
            // layout.
            bottomDivider.isInvisible = item.isActive
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (mode) {
            0 -> {
                (data as AdaptersState).let {
                    val viewType = holder.itemViewType
                    val delegate = it.delegates[viewType]
                    val binding = (holder as BindingViewHolder2<*>).binding

                }

            }
            else -> super.onViewAttachedToWindow(holder)
        }

    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (mode) {
            0 -> {
                (data as AdaptersState).let {
                    val viewType = holder.itemViewType
                    val delegate = it.delegates[viewType]
                    val binding = (holder as BindingViewHolder2<*>).binding

                }

            }
            else -> super.onViewDetachedFromWindow(holder)
        }

    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (mode) {
            0 -> {
                (data as AdaptersState).let {
                    val viewType = holder.itemViewType
                    val delegate = it.delegates[viewType]
                    val binding = (holder as BindingViewHolder2<*>).binding

                }

            }
            else -> super.onViewRecycled(holder)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Delegate mode inflates with attachToParent false because RecyclerView attaches holder
        // views itself. Here viewType is the delegate index produced by getItemViewType.
        return when (mode) {
            0 -> {
                (data as AdaptersState).let {
                    val delegate = it.delegates[viewType]
                    val inflater = LayoutInflater.from(parent.context)
                    val binding = delegate.inflater(inflater, parent, false)
                    BindingViewHolder2(binding)
                }

            }
            else -> PaymentMethodViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.spay_payment_in_installments_item, parent, false)
            )
        }
    }
}
