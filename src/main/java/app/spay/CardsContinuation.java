/*
 * Suspension frame for CardsFlow.run. Its fields keep the card tool, merchant, session id, token
 * and isNew flag alive across suspension points.
 */
package app.spay;

import coroutinesimpl.Continuation2;
import spay.sdk.domain.model.MerchantData;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class CardsContinuation extends Continuation2 {
    public int label;
    public final CardsFlow owner;
    public CardsFlow parentFlow;
    public Object result;
    public ListOfCardsResponseBody.PaymentToolInfo.Tool tool;
    public MerchantData merchant;
    public String sessionId;
    public String token;
    public boolean isNew;

    public CardsContinuation(CardsFlow cardsFlow, Continuation2 continuation2) {
        super(continuation2);
        this.owner = cardsFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept on the frame, and run is re-entered with null and false plus
        // this frame.
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return CardsFlow.run(this.owner, null, false, this);
    }
}
