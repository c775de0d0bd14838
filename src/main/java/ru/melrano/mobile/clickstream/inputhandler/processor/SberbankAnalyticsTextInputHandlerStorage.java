/*
 * Turns text-input actions into analytics records and delivers them to one registered callback.
 * Until a callback is set, addValue buffers each action's latest label and params.
 * setOnTextInputCallback replays that buffer through createData and clears it, and after that
 * addValue builds and forwards each record at once.
 */
package ru.melrano.mobile.clickstream.inputhandler.processor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.ValuePair;

import java.util.HashMap;
import java.util.Map;

import ru.melrano.mobile.clickstream.inputhandler.callbacks.SberbankAnalyticsOnTextInputCallback;
import ru.melrano.mobile.clickstream.models.data.AnalyticsData;
import ru.melrano.mobile.clickstream.models.data.builders.AnalyticsDataBuilder;
import ru.melrano.mobile.clickstream.utils.Preconditions;

public final class SberbankAnalyticsTextInputHandlerStorage {

    private SberbankAnalyticsOnTextInputCallback mOnTextInputCallback;
    private final Map<String, ValuePair> mValuesMap = new HashMap<>();


    public SberbankAnalyticsTextInputHandlerStorage() {

    }

    /**
     * Picks the event type and category from params. If only eventCategory is present, the type
     * becomes "action category": "input" with {eventCategory=Login} gives type "input Login". If
     * eventType is present, it is used as given along with whatever category exists, even null. If
     * neither is present, the type is "unknown" and no category is set. pParams must not be null,
     * because get is called on it.
     */
    private AnalyticsData createData(@NonNull String pAction, @Nullable String pLabel, Map<String, String> pParams) {
        AnalyticsDataBuilder builder = new AnalyticsDataBuilder()
                .setEventAction(pAction)
                .setValue(pLabel);

        String tempEventType = pParams.get("eventType");
        String tempEventCategory = pParams.get("eventCategory");

        if (tempEventCategory != null && tempEventType == null) {

            return builder
                    .setEventType(pAction + " " + tempEventCategory)
                    .setEventCategory(tempEventCategory)
                    .build();

        } else if (tempEventType != null) {
            return builder
                    .setEventType(tempEventType)
                    .setEventCategory(tempEventCategory)
                    .build();
        }

        return builder
                .setEventType("unknown")
                .build();
    }


    public void addValue(@NonNull String pAction, @Nullable String pLabel, Map<String, String> pParams) {
        String tempAction = Preconditions.checkNotNull(pAction, "Key can't be null!");

        // A null label becomes empty, so records always carry a non-null value.
        if (pLabel == null) {
            pLabel = "";
        }

        if (mOnTextInputCallback != null) {
            AnalyticsData tempData = createData(tempAction, pLabel, pParams);

            mOnTextInputCallback.onTextInput(tempData);
        } else {

            // Entries are keyed by action, so a second buffered "input" overwrites the first. The
            // params are copied, so later changes to the caller's map do not reach the buffer.
            mValuesMap.put(tempAction, new ValuePair(pLabel, new HashMap<>(pParams)));
        }
    }

    public void setOnTextInputCallback(SberbankAnalyticsOnTextInputCallback pOnTextInputCallback) {
        this.mOnTextInputCallback = Preconditions.checkNotNull(pOnTextInputCallback);

        if (!mValuesMap.isEmpty()) {

            for (Map.Entry<String, ValuePair> data : mValuesMap.entrySet()) {
                AnalyticsData tempData = createData(
                        data.getKey(),
                        (String) data.getValue().first,
                        (Map) data.getValue().second
                );

                this.mOnTextInputCallback.onTextInput(tempData);
            }

            mValuesMap.clear();
        }
    }
}
