/*
 * Dispatches one View click to one of many unrelated handlers, chosen by the integer kind fixed at
 * construction. Each instance holds an untyped target and argument, and onClick casts both to
 * whatever the chosen branch expects, so a kind paired with the wrong objects fails only when the
 * view is clicked. Some branches pass the click view on to a static handler of the target's class.
 * Others read adapter, activity or view state and then call listeners, start threads, post UI
 * tasks or check input. Kinds 0 to 28 have their own branches, and every other value, negatives
 * included, takes the last branch.
 */
package app.ui

import android.app.Dialog
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import app.auth.flow.FailureDispatcher
import app.auth.flow.SuccessDispatcher
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.inappmessaging.internal.n
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout
import com.obnevo.cyviza.Game
import com.obnevo.cyviza.R
import com.obnevo.cyviza.achievement.ProfileEditActivity
import com.obnevo.cyviza.achievement.ProfileRatingActivity
import com.obnevo.cyviza.dictionary.WordSearchActivity
import com.obnevo.cyviza.login.LostPassActivity
import com.obvator.welritec.paylibnative.ui.screens.banks.BankRow
import app.ui2.IntAction
import app.ui2.BluetoothDeviceInfo
import app.ui2.ItemAdapter
import app.ui2.RowViewHolder
import app.ui2.RatingListAdapter
import app.cyviza.ui.Badges
import app.cyviza.ui.BadgeEntry
import app.cyviza.ui.BoardInfo
import app.cyviza.ui.LevelDialogTask
import com.google.android.material.snackbar.Snackbar
import app.billing.PurchaseManager
import app.dictionary.ui.DispatchRunnable
import app.dictionary.ui.ItemViewHolder2
import app.dictionary.ui.UiUtils
import app.dictionary.ui.WordAdapter
import app.dictionary.ui.WordEntry
import app.dictionary.ui.WordListAdapter2
import app.dictionary.ui.WordViewHolder
import game.ui.ItemViewHolder
import game.ui.ListItem
import game.ui.TitleViewHolder
import game.ui.UserNameViewHolder
import app.spay.PickItem
import app.spay.PickItemRow
import app.spay.PhoneScreenViewModel
import app.spay.PhoneScreenViews
import app.spay.ClickableValueView
import app.spay.PhoneScreen
import ai.solver.DialogHelper
import android.view.View.OnClickListener as ClickAction
import app.ui.callbacks.ActionRunnable
import java.util.HashMap
import ru.evtatia.sdk.gui.dialog.YmBottomSheetDialog
import ru.evtatia.sdk.gui.widgetV2.pager.image.ImageViewPager
import ru.evtatia.sdk.gui.widgetV2.shopping.card.ShoppingCardMedium
import ru.evtatia.sdk.kassa.payments.contract.X
import ru.evtatia.sdk.kassa.payments.model.H
import ru.evtatia.sdk.kassa.payments.model.N

// Routes a click to one of several handlers chosen by kind.
class ActionClickListener(val kind: Int, val target: Any?, val argument: Any?): View.OnClickListener {
    /**
     * Binds a rating adapter and a row map to kind 4; the trailing Int is ignored.
     */
    constructor(t: RatingListAdapter, r: HashMap<*, *>, unused: Int): this(4, t, r)

    /**
     * The casts are non-null unless written with a question mark, so a null target or argument in
     * most branches throws instead of being skipped.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Kinds 0, 1, 2, 22, 23, 24 and 28 simply forward target, argument and the clicked
            // view to a handler on the target's class.
            0 -> BankRow.onClick(target as BankRow, argument as com.obvator.welritec.paylibnative.ui.screens.banks.BankList.Bank, view)
            1 -> com.obvator.welritec.paylibnative.ui.screens.cards.CardListAdapter.CardViewHolder.handleClick(
                    target as com.obvator.welritec.paylibnative.ui.screens.cards.CardListAdapter.CardViewHolder, argument as functions.ComposeFunction1, view)
            2 -> FeedBackLinerLayout.b(target as FeedBackLinerLayout, argument as RadioButton, view)
            3 -> {
                val t = target as ItemAdapter
                val r = argument as RowViewHolder
                val listener = t.listener
                if (listener != null) {
                    // The row is read at the holder's adapter position at click time, and the
                    // listener gets it only when one is set.
                    val info = t.items[r.adapterPosition] as BluetoothDeviceInfo
                    r.adapterPosition
                    listener.onResult(info)
                }
            }
            4 -> {
                val t = target as RatingListAdapter
                val r = argument as HashMap<*, *>
                // The safe call makes this a no-op when the adapter has no result listener.
                t.resultListener?.onResult(r)
            }
            // The wrapped listener runs first if present, and the dialog is then dismissed in
            // either case, even with a null target.
            5 -> {
                (target as View.OnClickListener?)?.onClick(view)
                (argument as Dialog).dismiss()
            }
            6 -> {
                val t = target as ProfileEditActivity
                val r = argument as TextView
                val prefs = ProfileEditActivity.prefs
                // Premium users get an edit dialog prefilled from getUsername(""), and everyone
                // else gets a yes/no prompt offering ad removal.
                if (PurchaseManager.isPremium(t)) {
                    DialogHelper.showEditDialog(t, n(10, t, r), ProfileEditActivity.getUsername(""))
                } else {
                    val manager = Game.purchaseManager
                    // Game.purchaseManager may be null, in which case the price placeholder in the
                    // message is filled with an empty label instead of failing.
                    val u = if (manager != null) manager.getPriceLabel2("sku_ad_remove") else ""
                    // IntAction(19) is the callback handed to the yes/no dialog.
                    DialogHelper.showYesNoDialog(t, t.resources.getString(R.string.remove_more_adds_info), String.format(t.resources.getString(R.string.remove_more_adds), u), IntAction(19))
                }
            }
            7 -> {
                val t = target as ProfileRatingActivity
                val r = argument as BadgeEntry
                val prefs = ProfileRatingActivity.prefs
                val level = r.id
                val badges = Badges.levels
                // The badge id is used as the level, and the dialog task is posted to the
                // activity's UI thread.
                t.runOnUiThread(LevelDialogTask(t, level, true, null))
            }
            8 -> {
                val t = target as ProfileRatingActivity
                val r = argument as BoardInfo
                val prefs = ProfileRatingActivity.prefs
                // The rating screen is finished before the board is opened through the shared Game
                // instance.
                t.finish()
                Game.instance.showBoard(r.sourceName, r.displayName, null)
            }
            9 -> {
                val t = target as Snackbar
                val r = argument as ClickAction
                // The action runs before the bar closes (its action-dismiss event is protected,
                // so dismiss() closes it).
                r.onClick(view)
                t.dismiss()
            }
            10 -> {
                val t = target as WordAdapter
                val r = argument as WordViewHolder
                if (t.presenter != null) {
                    val h = t.items[r.adapterPosition] as WordEntry
                    r.adapterPosition
                    WordSearchActivity.defaultMode
                    println()
                }
            }
            11 -> {
                val t = target as WordAdapter
                val r = argument as WordEntry
                // The entry is handled by ActionRunnable kind 28 on a new thread, so the click
                // returns at once and the order of work across rapid clicks is not fixed.
                Thread(ActionRunnable(28, t, r)).start()
            }
            12 -> {
                val t = target as WordListAdapter2
                val r = argument as ItemViewHolder2
                val hanging = t.items[r.adapterPosition] as WordEntry
                // Removing an entry that is not pending does nothing, but notifyItemChanged still
                // rebinds the row so it shows the current state.
                t.pendingRemovals.remove(t.items[r.adapterPosition])
                t.notifyItemChanged(r.adapterPosition)
            }
            13 -> {
                val t = target as WordListAdapter2
                val r = argument as WordEntry
                // Like kind 11, the work runs off the UI thread, here through DispatchRunnable
                // kind 1.
                Thread(DispatchRunnable(1, t, r)).start()
            }
            14 -> {
                val t = target as TitleViewHolder
                val r = argument as ListItem
                // Kinds 14 and 15 differ only in the holder type, and both hand the clicked item
                // to the adapter's refresher.
                t.adapter.refresher.onItemSelected(r)
            }
            15 -> {
                val t = target as ItemViewHolder
                val r = argument as ListItem
                t.adapter.refresher.onItemSelected(r)
            }
            16 -> {
                val t = target as UserNameViewHolder
                val r = argument as ListItem
                val m = t.inputField
                // Empty input leaves the item unchanged and notifies no one, but whitespace such
                // as " " is not empty and is stored as the description.
                if (!TextUtils.isEmpty(m.text.toString())) {
                    r.description = m.text.toString()
                    t.adapter.refresher.onItemSelected(r)
                }
            }
            // The clicked view is ignored, and the animation is started on the layout given as
            // target.
            17 -> {
                (target as ConstraintLayout).startAnimation(argument as Animation)
            }
            18 -> {
                val t = target as PickItemRow
                val r = argument as PickItem
                // The row's onClick lambda receives the picked item, not the view.
                t.onClick.invoke(r)
            }
            19 -> {
                val t = target as PhoneScreen
                val r = argument as PhoneScreenViews
                val vm = t.getViewModel() as PhoneScreenViewModel
                val o = r.numberField.text.toString()
                // Both outcomes are bound as references to view-model methods before the number is
                // checked.
                val onValid: (String) -> Unit = vm::submitPhone
                val onInvalid: () -> Unit = vm::phoneInvalid
                // drop '+', ' ' and '-' before checking the length
                val builder = StringBuilder()
                for (i in 0 until o.length) {
                    val ch = o[i]
                    if (ch != '+' && ch != ' ' && ch != '-') {
                        builder.append(ch)
                    }
                }
                val digits = builder.toString()
                // Only the length is tested: "+7 912 345-67-89" strips to "79123456789" (11
                // characters) and is submitted, while "+7 (912) 345-67-89" keeps the parentheses,
                // giving 13 characters, so phoneInvalid is called.
                if (digits.length == 11) {
                    onValid.invoke(digits)
                } else {
                    onInvalid.invoke()
                }
            }
            20 -> {
                val t = target as ClickableValueView
                val handler = t.clickHandler
                if (handler != null) {
                    (handler as (Any?) -> Unit).invoke(argument)
                }
            }
            21 -> {
                val t = target as LostPassActivity
                val r = argument as EditText
                // The tint is reset on every click, so a red error tint from an earlier attempt
                // clears before validation.
                TextViewCompat.setCompoundDrawableTintList(r, t.getColorStateList(R.color.sky_blue))
                // trim with it <= ' ' removes leading and trailing spaces and control characters
                // before matching.
                val string = r.text.toString().trim { it <= ' ' }
                val format = UiUtils.DECIMAL_FORMAT
                // An address not matching Patterns.EMAIL_ADDRESS turns the field's drawables red
                // and vibrates, and no request is sent.
                if (!Patterns.EMAIL_ADDRESS.matcher(string).matches()) {
                    TextViewCompat.setCompoundDrawableTintList(r, t.getColorStateList(R.color.red_crimson))
                    Game.vibrator.vibrate(100)
                } else {
                    // The reset request is asynchronous, and its outcome reaches the activity
                    // through SuccessDispatcher kind 7 or FailureDispatcher kind 9.
                    FirebaseAuth.getInstance().sendPasswordResetEmail(string)
                            .addOnSuccessListener(SuccessDispatcher(t, 7))
                            .addOnFailureListener(FailureDispatcher(t, 9))
                }
            }
            22 -> {
                YmBottomSheetDialog.onItemClick(target as YmBottomSheetDialog, argument as YmBottomSheetDialog.DialogItem, view)
            }
            23 -> {
                ru.evtatia.sdk.gui.widgetV2.dialog.YmBottomSheetDialog.onLargeItemClick(
                        target as ru.evtatia.sdk.gui.widgetV2.dialog.YmBottomSheetDialog,
                        argument as ru.evtatia.sdk.gui.widgetV2.dialog.YmBottomSheetDialog.ContentItem.MenuLargeItem, view)
            }
            24 -> {
                ru.evtatia.sdk.gui.widgetV2.dialog.YmBottomSheetDialog.onItemClick(
                        target as ru.evtatia.sdk.gui.widgetV2.dialog.YmBottomSheetDialog,
                        argument as ru.evtatia.sdk.gui.widgetV2.dialog.YmBottomSheetDialog.ContentItem.MenuItem, view)
            }
            // In kinds 25 to 27 target is only tested against null and never cast, and the
            // listener comes from the view held in argument.
            25 -> {
                // The bookmark click: only when a listener was set, the current one gets the state.
                val pager = argument as ImageViewPager
                if (target != null) pager.bookmarkListener?.invoke(pager.isBookmarkEnabled)
            }
            26 -> {
                // The advertising text click.
                if (target != null) (argument as ShoppingCardMedium).advertisingListener?.invoke()
            }
            27 -> {
                // The bookmark click.
                val card = argument as ShoppingCardMedium
                if (target != null) card.bookmarkListener?.invoke(card.isBookmarkEnabled)
            }
            28 -> {
                // Kind 28 and the last branch call X.a overloads, picked by whether the argument
                // is cast to N or to H.
                X.a(target as X, argument as N, view)
            }
            else -> {
                X.a(target as X, argument as H, view)
            }
        }
    }
}
