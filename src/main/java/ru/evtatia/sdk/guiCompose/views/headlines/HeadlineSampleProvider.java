/*
 * Provides a no-argument function whose invoke calls one static action callback chosen by the
 * $variant set at construction, and returns that callback's result. The targets span
 * HeadlinesLargeKt, HeadlinesSmallKt, InformersKt, seven list item views and TipsKt. The selector
 * is the only state kept, and each invoke repeats the same static call.
 */
package ru.evtatia.sdk.guiCompose.views.headlines;

import ru.evtatia.sdk.guiCompose.views.informers.InformersKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemCopyViewKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemDataViewKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemDetailProgressViewKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemDetailSecondaryViewKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemLinkViewKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemTagProgressViewKt;
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemVerticalDataViewKt;
import ru.evtatia.sdk.guiCompose.views.tips.TipsKt;

import kotlin.jvm.functions.Function0;

public final class HeadlineSampleProvider implements Function0 {
    // Selects which action callback is invoked
    public final int $variant;

    /**
     * Any int is accepted. Values outside 0 to 28 are not rejected; they all route to the default
     * branch.
     */
    public HeadlineSampleProvider(int variant) {
        $variant = variant;
    }

    @Override
    public final Object invoke() {
        // 0 to 7 go to the first to eighth callbacks of HeadlinesLargeKt, and 8 to 11 to the first
        // to fourth of HeadlinesSmallKt. 12 and 13 go to InformersKt, 14 to 22 to the list item
        // views in import order, and 23 to 28 to the first to sixth of TipsKt. For example, 16
        // calls ItemDataViewKt.actionCallbackSecond.
        switch ($variant) {
            case 0:
                return HeadlinesLargeKt.actionCallbackFirst();
            case 1:
                return HeadlinesLargeKt.actionCallbackSecond();
            case 2:
                return HeadlinesLargeKt.actionCallbackThird();
            case 3:
                return HeadlinesLargeKt.actionCallbackFourth();
            case 4:
                return HeadlinesLargeKt.actionCallbackFifth();
            case 5:
                return HeadlinesLargeKt.actionCallbackSixth();
            case 6:
                return HeadlinesLargeKt.actionCallbackSeventh();
            case 7:
                return HeadlinesLargeKt.actionCallbackEighth();
            case 8:
                return HeadlinesSmallKt.actionCallbackFirst();
            case 9:
                return HeadlinesSmallKt.actionCallbackSecond();
            case 10:
                return HeadlinesSmallKt.actionCallbackThird();
            case 11:
                return HeadlinesSmallKt.actionCallbackFourth();
            case 12:
                return InformersKt.actionCallbackFirst();
            case 13:
                return InformersKt.actionCallbackSecond();
            case 14:
                return ItemCopyViewKt.actionCallback();
            case 15:
                return ItemDataViewKt.actionCallbackFirst();
            case 16:
                return ItemDataViewKt.actionCallbackSecond();
            case 17:
                return ItemDetailProgressViewKt.actionCallbackFirst();
            case 18:
                return ItemDetailProgressViewKt.actionCallbackSecond();
            case 19:
                return ItemDetailSecondaryViewKt.actionCallback();
            case 20:
                return ItemLinkViewKt.actionCallback();
            case 21:
                return ItemTagProgressViewKt.actionCallback();
            case 22:
                return ItemVerticalDataViewKt.actionCallback();
            case 23:
                return TipsKt.actionCallbackFirst();
            case 24:
                return TipsKt.actionCallbackSecond();
            case 25:
                return TipsKt.actionCallbackThird();
            case 26:
                return TipsKt.actionCallbackFourth();
            case 27:
                return TipsKt.actionCallbackFifth();
            case 28:
                return TipsKt.actionCallbackSixth();
            // 29 and every unmatched value, such as 30 or -1, reach TipsKt.actionCallbackSeventh,
            // the thirtieth target.
            default:
                return TipsKt.actionCallbackSeventh();
        }
    }
}
