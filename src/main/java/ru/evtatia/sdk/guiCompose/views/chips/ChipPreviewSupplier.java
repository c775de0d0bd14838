/*
 * Acts as a no-argument callback: its single int decides which of 30 parameterless functions from
 * the chip, dialog, empty-state and headline views runs. The constructor stores the id without
 * checking it. invoke dispatches on it and returns whatever the selected function returns. Ids
 * 0–28 each have their own case, and every other value falls to the default.
 */
package ru.evtatia.sdk.guiCompose.views.chips;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.guiCompose.views.dialogs.PopupDialogKt;
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialogKt;
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeViewKt;
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateViewKt;
import ru.evtatia.sdk.guiCompose.views.headlines.HeadlinesDefaultKt;
import ru.evtatia.sdk.guiCompose.views.headlines.HeadlinesLargeKt;

/**
 * Parameterless lambda shared by several views; {@code classId} selects the function invoked.
 */
public final class ChipPreviewSupplier implements Function0 {
    /**
     * Fixed at construction. Cases 0–1 call the large-chip functions, 2–7 the chip functions, 8–10
     * the popup dialog, and 11–12 the alert dialog. Cases 13–15 call the empty-state functions,
     * 16–26 the default headlines and 27 onward the large headlines.
     */
    public final int classId;

    /**
     * No range check is made, so an id such as -1 or 40 silently runs the default case instead of
     * failing.
     */
    public ChipPreviewSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        // Each id is a fixed key into this switch. Inserting or reordering a case shifts which
        // function any stored id reaches.
        switch (this.classId) {
            case 0:
                return ChipLargeViewsKt.onLargeChipClick();
            case 1:
                return ChipLargeViewsKt.onLargeChipIconClick();
            case 2:
                return ChipsKt.onChipClick();
            case 3:
                return ChipsKt.onChipIconClick();
            case 4:
                return ChipsKt.onChoiceChipClick();
            case 5:
                return ChipsKt.onFilterChipClick();
            case 6:
                return ChipsKt.onInputChipClick();
            case 7:
                return ChipsKt.onActionChipClick();
            case 8:
                // Ids 8 to 10 are the three popup-dialog callbacks: dismiss, confirm and cancel.
                return PopupDialogKt.onPopupDismiss();
            case 9:
                return PopupDialogKt.onPopupConfirm();
            case 10:
                return PopupDialogKt.onPopupCancel();
            case 11:
                return YmAlertDialogKt.onAlertDismiss();
            case 12:
                return YmAlertDialogKt.onAlertConfirm();
            case 13:
                return EmptyStateLargeViewKt.onEmptyStateLargeAction();
            case 14:
                return EmptyStateLargeViewKt.onEmptyStateLargeSecondaryAction();
            case 15:
                return EmptyStateViewKt.onEmptyStateAction();
            case 16:
                // Ids 16 to 20 cover the default headline and ids 21 to 25 its inset form, in the
                // same order: primary, secondary, link, tag, icon.
                return HeadlinesDefaultKt.onHeadlinePrimaryClick();
            case 17:
                return HeadlinesDefaultKt.onHeadlineSecondaryClick();
            case 18:
                return HeadlinesDefaultKt.onHeadlineLinkClick();
            case 19:
                return HeadlinesDefaultKt.onHeadlineTagClick();
            case 20:
                return HeadlinesDefaultKt.onHeadlineIconClick();
            case 21:
                return HeadlinesDefaultKt.onHeadlineInsetPrimaryClick();
            case 22:
                return HeadlinesDefaultKt.onHeadlineInsetSecondaryClick();
            case 23:
                return HeadlinesDefaultKt.onHeadlineInsetLinkClick();
            case 24:
                return HeadlinesDefaultKt.onHeadlineInsetTagClick();
            case 25:
                return HeadlinesDefaultKt.onHeadlineInsetIconClick();
            case 26:
                return HeadlinesDefaultKt.onHeadlineActionClick();
            case 27:
                return HeadlinesLargeKt.onLargeHeadlinePrimaryClick();
            case 28:
                return HeadlinesLargeKt.onLargeHeadlineLinkClick();
            // Reached by id 29 and by every id not listed above.
            default:
                return HeadlinesLargeKt.onLargeHeadlineIconClick();
        }
    }
}
