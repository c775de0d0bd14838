/*
 * Reads Maticoo identifiers from server extras. The bid id comes from the JSON under
 * "bidding_data". The app key and placement id come from their own keys or from "composite_id".
 */
package com.yandex.mobile.ads.mediation.maticoo;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class PlacementParams
{
    public final Map<String, String> params;

    
    /**
     * getString throws when bid_id is missing, and the catch turns that into null. Empty or
     * literal "null" values also give null.
     */
    public final String getBidId()
    {
        try
        {
            String biddingData = params.get("bidding_data");
            if (biddingData != null)
            {
                JSONObject json = new JSONObject(biddingData);
                String bidId = json.getString("bid_id");
                
                if(bidId != null && bidId.length() != 0 && !"null".equals(bidId))
                {
                    return bidId;
                }
            }
        }
        catch (Exception e)
        {
            return null;
        }

        return null;
    }


    /**
     * The direct keys win only when both are non-empty. Otherwise composite_id "key/place" yields
     * app key "key" and placement "place"; any parts after the second are ignored.
     */
    public final MaticooIdentifiers getPlacementKeys()
    {
        String appKey = params.get("app_key");
        String placementId = params.get("placement_id");
        
        if (appKey != null && appKey.length() != 0 && placementId != null && placementId.length() != 0)
        {
            return new MaticooIdentifiers(appKey, placementId);
        }
        
        // Fall back to a composite id in the form "appKey/placementId"
        String compositeId = params.get("composite_id");
        if(compositeId != null)
        {
            List<String> parts = kotlin.text.StringsKt.split(compositeId, new String[]{"/"}, false, 0);
            String[] partsArray = parts.toArray(new String[0]);
            // A single part, such as "key" with no slash, gives null.
            if (partsArray.length > 1)
            {
                String first = partsArray[0];
                String second = partsArray[1];
                return new MaticooIdentifiers(first, second);
            }
        }

        return null;
    }


    
    public PlacementParams(Map<?, ?> localExtras, Map<String,String> serverExtras)
    {
        this.params = serverExtras;
    }
}
