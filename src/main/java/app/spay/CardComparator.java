/*
 * Comparator whose sortKey picks what to order by: key 1 orders HintHelper objects by priority,
 * key 2 orders payment tools by priority card, and any other key orders tools by amount.
 */
package app.spay;

import java.util.Comparator;

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class CardComparator implements Comparator {
    public final int sortKey;

    @Override
    public final int compare(Object first, Object second) {
        // Each branch passes second before first to compareValues, which reverses the natural
        // order so larger values come first; because compareValues ranks null below any value,
        // null keys end up last.
        switch (sortKey) {
            case 0: {
                ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData = ((ListOfCardsResponseBody.PaymentToolInfo.Tool) second).getAmountData();
                Long valueOf = amountData != null ? Long.valueOf(amountData.getAmount()) : null;
                ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData2 = ((ListOfCardsResponseBody.PaymentToolInfo.Tool) first).getAmountData();
                // Example: tools with amounts 500 and 200 give compareValues(200, 500) = -1, so
                // 500 sorts ahead; a tool without amount data sorts after both.
                return kotlin.comparisons.ComparisonsKt.compareValues(valueOf, amountData2 != null ? Long.valueOf(amountData2.getAmount()) : null);
            }
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues(((HintHelper) second).priority, ((HintHelper) first).priority);
            case 2:
                return kotlin.comparisons.ComparisonsKt.compareValues(((ListOfCardsResponseBody.PaymentToolInfo.Tool) second).getPriorityCard(), ((ListOfCardsResponseBody.PaymentToolInfo.Tool) first).getPriorityCard());
            default: {
                ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData = ((ListOfCardsResponseBody.PaymentToolInfo.Tool) second).getAmountData();
                Long valueOf = amountData != null ? Long.valueOf(amountData.getAmount()) : null;
                ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData2 = ((ListOfCardsResponseBody.PaymentToolInfo.Tool) first).getAmountData();
                return kotlin.comparisons.ComparisonsKt.compareValues(valueOf, amountData2 != null ? Long.valueOf(amountData2.getAmount()) : null);
            }
        }
    }

    public CardComparator(int sortKey) {
        this.sortKey = sortKey;
    }
}
