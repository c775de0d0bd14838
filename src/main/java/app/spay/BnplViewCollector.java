/*
 * Writes values from a flow into the BNPL order fragment's views. Each instance is fixed to one
 * screenIndex and reads every emitted value by that index: as a sum, a commission, a plan
 * response, parsed link text, a button state, a list for the cards list, or a checkbox state. Each
 * branch reads the fragment's binding at emit time and updates one view in it, so values must
 * arrive while that binding is set.
 */
package app.spay;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.evtatia.sdk.kassa.payments.R;

import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody;
import spay.sdk.domain.model.response.bnpl.ButtonBnpl;

public final class BnplViewCollector implements FlowCollector {
    /**
     * Picks the branch in emit: 0 to 5 each have their own handling, and any other value falls to
     * the checkbox branch, which expects a Boolean.
     */
    public final int screenIndex;
    public final BnplOrderFragment fragment;

    public BnplViewCollector(BnplOrderFragment bnplOrderFragment, int i) {
        this.screenIndex = i;
        this.fragment = bnplOrderFragment;
    }

    /**
     * Handles each emitted value without suspending and returns Unit; the value's runtime type
     * must match the branch for screenIndex, or the cast throws ClassCastException.
     */
    @Override
    public final Object emit(Object obj, Continuation completion) {
        switch (this.screenIndex) {
            case 0:
                BnplSum bnplSum = (BnplSum) obj;
                ViewBinding viewBindingB2 = this.fragment.binding;
                // Every branch reads the binding afresh because it can be null; emitting while it
                // is null throws BindingNotSetException before any view is touched.
                if (viewBindingB2 == null) {
                    throw BindingNotSetException.INSTANCE;
                }
                BnplOrderBinding bnplOrderBinding = (BnplOrderBinding) viewBindingB2;
                AppCompatTextView appCompatTextView = bnplOrderBinding.amountView;
                long j = bnplSum.getSum();
                int i = R.string.spay_currency_pattern;
                String str = bnplSum.getCurrency();
                // A null currency becomes an empty string, so the currency pattern still formats
                // with just the amount.
                appCompatTextView.setText(appCompatTextView.getContext().getString(i, SpayUtils2.formatAmount(j), str == null ? "" : str));
                break;
            case 1:
                int iIntValue = ((Number) obj).intValue();
                // A zero commission changes nothing, so the commission view keeps whatever
                // visibility and text it already had.
                if (iIntValue != 0) {
                    BnplOrderFragment bnplOrderFragment = this.fragment;
                    ViewBinding viewBindingB3 = bnplOrderFragment.binding;
                    if (viewBindingB3 == null) {
                        throw BindingNotSetException.INSTANCE;
                    }
                    AppCompatTextView appCompatTextView2 = ((BnplOrderBinding) viewBindingB3).commissionView;
                    // 0 is View.VISIBLE.
                    appCompatTextView2.setVisibility(0);
                    // Integer division drops the remainder: for example, 1550 gives 15 and 99
                    // gives 0.
                    StringResource stringResource = new StringResource(R.string.spay_bnpl_commission_message, kj.s_2.V0(new Object[]{iIntValue / 100}));
                    Context contextRequireContext = bnplOrderFragment.requireContext();
                    contextRequireContext.getClass();
                    appCompatTextView2.setText(SpayUtils2.resolveText(stringResource, contextRequireContext));
                    break;
                }
                break;
            case 2:
                PaymentPlanBnplResponseBody paymentPlanBnplResponseBody = (PaymentPlanBnplResponseBody) obj;
                ViewBinding viewBindingB4 = this.fragment.binding;
                if (viewBindingB4 == null) {
                    throw BindingNotSetException.INSTANCE;
                }
                BnplOrderBinding bnplOrderBinding2 = (BnplOrderBinding) viewBindingB4;
                TextView textView = bnplOrderBinding2.headerView;
                ButtonBnpl buttonBnpl = paymentPlanBnplResponseBody.getButtonBnpl();
                // A missing button or a missing header leaves the header text empty.
                String header = buttonBnpl != null ? buttonBnpl.getHeader() : null;
                textView.setText(header == null ? "" : header);
                break;
            case 3:
                ParsedStringData parsedStringData = (ParsedStringData) obj;
                String str2 = parsedStringData.resultString;
                List<SubstringIndexes> list = parsedStringData.substringIndexes;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str2);
                int i2 = 0;
                // Links and substringIndexes are paired by position, so the link at index i covers
                // the range stored at index i; substringIndexes needs at least as many entries as
                // links, or get throws IndexOutOfBoundsException.
                for (Object obj2 : parsedStringData.links) {
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        zj.a_2.f0();
                        throw null;
                    }
                    // Flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE; each span receives the
                    // fragment, its own index and its link string.
                    spannableStringBuilder.setSpan(new LinkSpan(this.fragment, i2, (String) obj2, 0), list.get(i2).firstIndex, list.get(i2).lastIndex, 34);
                    i2 = i3;
                }
                ViewBinding viewBindingB5 = this.fragment.binding;
                if (viewBindingB5 == null) {
                    throw BindingNotSetException.INSTANCE;
                }
                BnplOrderBinding bnplOrderBinding3 = (BnplOrderBinding) viewBindingB5;
                TextView textView2 = bnplOrderBinding3.linksView;
                // Without LinkMovementMethod, clickable spans in the text would not respond to
                // taps.
                textView2.setMovementMethod(LinkMovementMethod.getInstance());
                textView2.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                break;
            case 4:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                ViewBinding viewBindingB6 = this.fragment.binding;
                if (viewBindingB6 == null) {
                    throw BindingNotSetException.INSTANCE;
                }
                BnplOrderBinding bnplOrderBinding4 = (BnplOrderBinding) viewBindingB6;
                bnplOrderBinding4.payButton.setEnabled(zBooleanValue);
                break;
            case 5:
                List list2 = (List) obj;
                // Each list emission builds a new adapter and a new LinearLayoutManager instead of
                // updating the existing ones.
                AmountAdapter amountAdapter = new AmountAdapter(list2);
                ViewBinding viewBindingB7 = this.fragment.binding;
                if (viewBindingB7 == null) {
                    throw BindingNotSetException.INSTANCE;
                }
                BnplOrderBinding bnplOrderBinding5 = (BnplOrderBinding) viewBindingB7;
                RecyclerView recyclerView = bnplOrderBinding5.cardsList;
                recyclerView.setAdapter(amountAdapter);
                Context context2 = recyclerView.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(context2));
                break;
            default:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                ViewBinding viewBindingB8 = this.fragment.binding;
                if (viewBindingB8 == null) {
                    throw BindingNotSetException.INSTANCE;
                }
                BnplOrderBinding bnplOrderBinding6 = (BnplOrderBinding) viewBindingB8;
                bnplOrderBinding6.checkBox.setChecked(zBooleanValue2);
                break;
        }
        return Unit.INSTANCE;
    }
}
