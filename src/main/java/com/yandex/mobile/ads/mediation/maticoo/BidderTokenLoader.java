/*
 * Produces a Maticoo bidding token for a placement. It reads the placement id from the extras,
 * asks the SDK for a token stamped with the current time, and reports the token or a failure to
 * the listener.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.maticoo.sdk.core.MaticooAds;
import com.quarilin.ads.mediation.base.MediatedBidderTokenLoadListener;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class BidderTokenLoader
{
    public final MaticooBidderHolder sdk;

    
    public final void loadBidderToken(Map<String,String> extras, final MediatedBidderTokenLoadListener listener)
    {
        try
        {
            
            
            // Only server extras supply the keys, so an empty map stands in for local extras.
            PlacementParams extractor = new PlacementParams(MapsKt.emptyMap(), extras);
            

            MaticooIdentifiers keys = extractor.getPlacementKeys();
            String placementId = keys != null ? keys.getPlacementId() : null;
            if (placementId != null)
            {
                String biddingToken = MaticooAds.getBiddingToken(placementId, System.currentTimeMillis());

                // The token is passed with a null second argument.
                listener.onBidderTokenLoaded(biddingToken, null);
            }
            else
            {
                listener.onBidderTokenFailedToLoad("Failed to load bidder token, empty placement id received");
            }
        }
        catch(Exception e)
        {
            // Any exception, including one thrown by the SDK call, becomes a failure carrying the
            // exception's text.
            listener.onBidderTokenFailedToLoad(e.toString());
        }
    }


    public BidderTokenLoader(MaticooBidderHolder sdk)
    {
        this.sdk = sdk;
    }
}
