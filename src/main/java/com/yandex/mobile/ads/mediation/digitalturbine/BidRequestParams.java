/*
 * Reads DigitalTurbine request settings from the server extras map. getBidId pulls a bid id out of
 * the JSON stored under "bidding_data". getAdUnitIds resolves an app id and slot id, preferring
 * the separate "app_id" and "slot_id" keys and otherwise splitting "composite_id". Both return
 * null rather than throwing when the data is missing or unusable.
 */
package com.yandex.mobile.ads.mediation.digitalturbine;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class BidRequestParams
{
    /**
     * Server extras; the only map either getter reads.
     */
    public final Map<String,String> params;

    
    
    /**
     * Returns null when bidding_data is absent, empty or not valid JSON, or when bid_id is
     * missing, empty or the literal text "null". For example, {"bid_id":"abc"} gives "abc".
     */
    public final String getBidId()
    {
        try
        {
            String data = params.get("bidding_data");
            if(data == null)
                data = "";
            
            if(data.length() > 0)
            {
                JSONObject object = new JSONObject(data);
                if(object.has("bid_id"))
                {
                    // optString turns a JSON null into the text "null", which the next check
                    // rejects.
                    String bidId = object.optString("bid_id", "");
                    
                    if(bidId.length() > 0 && !"null".equals(bidId))
                        return bidId;
                }
            }
        }
        catch (Exception e)
        {
            // A JSON parse error lands here and is treated as no bid id.
            return null;
        }
        return null;
    }

    /**
     * The direct route needs both ids non-blank. For example, app_id "a" with slot_id " " fails
     * it, and then composite_id "a/s" yields app "a" and slot "s".
     */
    public final DigitalTurbineAdConfig getAdUnitIds()
    {
        String appId = params.get("app_id");
        String slotId = params.get("slot_id");
        
        Pair tuple;
        // Taken only when app_id exists; both branches fall back to composite_id in the same way.
        if(appId != null)
        {
            if(!StringsKt.isBlank(appId))
            {
                if(slotId != null)
                {
                    if(StringsKt.isBlank(slotId))
                        tuple = null;
                    else
                        tuple = new Pair(appId, slotId);
                }
                else
                    tuple = null;
            }
            else
                tuple = null;
            
            if(tuple == null)
            {
                // Fall back to a composite id in the form "appId/slotId"
                String compositeId = params.get("composite_id");
                if(compositeId != null && !StringsKt.isBlank(compositeId))
                {
                    // Splits on every slash but uses only the first two parts. So "a/s/x" still
                    // gives "a" and "s", while "a" alone has one part and gives null.
                    List<String> parts = StringsKt.split(compositeId, new String[] { "/" }, false, 0);
                    Pair parsed;
                    if(parts.size() >= 2)
                    {
                        String first = parts.get(0);
                        // Blank parts become null, so "a/ " or " /s" produce no config.
                        if(StringsKt.isBlank(first))
                            first = null;
                        String second = parts.get(1);
                        if(StringsKt.isBlank(second))
                            second = null;

                        if(first != null && second != null)
                            parsed = new Pair(first, second);
                        else
                            parsed = null;

                        tuple = parsed;
                    }
                    else
                        tuple = null;
                }
                else
                    tuple = null;
                
                
                if(tuple != null)
                    return new DigitalTurbineAdConfig((String) tuple.getFirst(), (String) tuple.getSecond());
                
                return null;
            }
            
            return new DigitalTurbineAdConfig((String) tuple.getFirst(), (String) tuple.getSecond());
        }
        
        // Reached only when the app_id key is missing entirely.
        String compositeId = params.get("composite_id");
        if(compositeId != null && !StringsKt.isBlank(compositeId))
        {
            List<String> parts = StringsKt.split(compositeId, new String[] { "/" }, false, 0);
            Pair parsed;
            if(parts.size() >= 2)
            {
                String first = parts.get(0);
                if(StringsKt.isBlank(first))
                    first = null;
                String second = parts.get(1);
                if(StringsKt.isBlank(second))
                    second = null;

                if(first != null && second != null)
                    parsed = new Pair(first, second);
                else
                    parsed = null;

                tuple = parsed;
            }
            else
                tuple = null;
        }
        else
            tuple = null;


        if(tuple != null)
            return new DigitalTurbineAdConfig((String) tuple.getFirst(), (String) tuple.getSecond());

        return null;
    }

    
    public BidRequestParams(Map<?, ?> localExtras, Map<String,String> params)
    {
        this.params = params;
    }
}
