/*
 * Maps the invoice's loyalty-info state plus the selected card into a LoyaltyStateVO.
 * READY_TO_LOAD and NONE produce fixed objects without consulting the card. LOADED asks the
 * CardLoyaltyMapper to classify the card and picks an object from the result.
 * resolveUnavailableMessage adds a string resource only for SBOLPAY cards, and WhenMappings turns
 * enum ordinals into the branch numbers that map switches on.
 */
package com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.mappers;

import com.obvator.welritec.paylibnative.ui.utils.DebugUtils;
import com.obvator.welritec.paylibnative.ui.widgets.card.domain.CardLoyaltyMapper;
import com.obvator.welritec.paylibnative.ui.widgets.card.domain.LoyaltyBonusState;
import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.LoyaltyStateVO;
import com.obvator.welritec.paylibpayment.api.domain.entity.CardWithLoyalty;
import com.obvator.welritec.paylibpayment.api.domain.entity.Invoice.LoyaltyInfoState;
import com.obvator.welritec.paylibpayment.api.domain.entity.Loyalty;

import checks.WhenChecks;
import ru.rustore.sdk.billingclient.R;

public final class CardViewObjectMapperImpl implements CardViewObjectMapper {
    /**
     * Consulted only in the LOADED branch, and only when a card is selected.
     */
    public final CardLoyaltyMapper loyaltyMapper;

    public CardViewObjectMapperImpl(CardLoyaltyMapper loyaltyMapper) {
        this.loyaltyMapper = loyaltyMapper;
    }

    @Override // com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.mappers.CardViewObjectMapper
    public LoyaltyStateVO map(LoyaltyInfoState loyaltyInfoState, CardWithLoyalty selectedCard, boolean bonusesEnabled) {
        // The state is looked up by ordinal, so a LoyaltyInfoState constant missing from the table
        // reads 0 and reaches noBranchMatched; a null state throws on ordinal().
        int i = WhenMappings.$EnumSwitchMapping$0[loyaltyInfoState.ordinal()];
        if (i == 1) {
            // Loyalty info not loaded yet: only the first flag is set, with no message or label.
            return (LoyaltyStateVO) DebugUtils.ensure(new LoyaltyStateVO(true, false, null, false, null, null, 62, null));
        }
        if (i == 2) {
            // No loyalty info: only the second flag is set, and no card message is attached, even
            // for SBOLPAY cards.
            return (LoyaltyStateVO) DebugUtils.ensure(new LoyaltyStateVO(false, true, null, false, null, null, 57, null));
        }
        if (i != 3) {
            WhenChecks.noBranchMatched();
            return null;
        }
        // The loaded state is passed through ensure for the inner and the outer branch
        LoyaltyBonusState bonusState = selectedCard != null ? this.loyaltyMapper.map(selectedCard) : null;
        // Null here covers both a missing card and a card whose availability flag is false. The
        // message is looked up only when a card exists, so a null card gives a null message.
        if (bonusState == null) {
            return (LoyaltyStateVO) DebugUtils.ensure(DebugUtils.ensure(new LoyaltyStateVO(false, true, selectedCard != null ? resolveUnavailableMessage(selectedCard) : null, false, null, null, 57, null)));
        }
        switch (WhenMappings.$EnumSwitchMapping$1[bonusState.ordinal()]) {
            case 1:
                // Case 1 is BONUSES_AVAILABLE. The null checks fall back to an empty label for any
                // mapper that returns it without a Loyalty or label.
                Loyalty loyalty = selectedCard.getLoyalty();
                String visualLabel = loyalty != null ? loyalty.getVisualLabel() : null;
                if (visualLabel == null) {
                    visualLabel = "";
                }
                // Only this branch sets the fourth flag and forwards bonusesEnabled; every other
                // result leaves that slot null.
                return (LoyaltyStateVO) DebugUtils.ensure(DebugUtils.ensure(new LoyaltyStateVO(false, false, null, true, visualLabel, Boolean.valueOf(bonusesEnabled), 7, null)));
            case 2:
            case 3:
                // NO_BONUSES and LOYALTY_NOT_AVAILABLE share one result: the second flag plus the
                // SBOLPAY message where it applies. selectedCard is non-null here because
                // bonusState is.
                return (LoyaltyStateVO) DebugUtils.ensure(DebugUtils.ensure(new LoyaltyStateVO(false, true, resolveUnavailableMessage(selectedCard), false, null, null, 57, null)));
            default:
                WhenChecks.noBranchMatched();
                return null;
        }
    }

    /**
     * Returns a resource id only for the SBOLPAY payment way and null for any other; the card must
     * be non-null.
     */
    public final Integer resolveUnavailableMessage(CardWithLoyalty cardWithLoyalty) {
        if (cardWithLoyalty.getPaymentWay() == CardWithLoyalty.PaymentWay.SBOLPAY) {
            return Integer.valueOf(R.string.welritec_native_payment_bonuses_spasibo_not_available_sbolpay);
        }
        return null;
    }

    /**
     * Maps enum ordinals to 1-based branch numbers; for example, LOADED maps to 3 and
     * LOYALTY_NOT_AVAILABLE also maps to 3.
     */
    public abstract static class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;
        public static final int[] $EnumSwitchMapping$1;

        static {
            // Sizing the table from values() gives any unlisted constant a 0 slot rather than an
            // out-of-bounds index.
            int[] iArr = new int[LoyaltyInfoState.values().length];
            iArr[LoyaltyInfoState.READY_TO_LOAD.ordinal()] = 1;
            iArr[LoyaltyInfoState.NONE.ordinal()] = 2;
            iArr[LoyaltyInfoState.LOADED.ordinal()] = 3;
            $EnumSwitchMapping$0 = iArr;
            int[] iArr2 = new int[LoyaltyBonusState.values().length];
            iArr2[LoyaltyBonusState.BONUSES_AVAILABLE.ordinal()] = 1;
            iArr2[LoyaltyBonusState.NO_BONUSES.ordinal()] = 2;
            iArr2[LoyaltyBonusState.LOYALTY_NOT_AVAILABLE.ordinal()] = 3;
            $EnumSwitchMapping$1 = iArr2;
        }
    }
}
