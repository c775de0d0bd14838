/*
 * Watches one text field and reports to the shared storage. It sends a record when editing flips
 * between growing and shrinking the text, and a focus or unfocus record on focus changes.
 * mLastString and mIsTextIncreasing carry the previous text and direction from one
 * afterTextChanged call to the next.
 */
package ru.melrano.mobile.clickstream.inputhandler.processor;

import android.text.Editable;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import ru.melrano.mobile.clickstream.inputhandler.callbacks.SberbankAnalyticsOnFocusLostCallbackWithTextWatcher;

public final class SberbankAnalyticsTextInputWatcher implements SberbankAnalyticsOnFocusLostCallbackWithTextWatcher {

    private String mLastString = "";
    private final Map<String, String> mParamsMap;
    private SberbankAnalyticsTextInputHandlerStorage mStorage;
    private Boolean mIsTextIncreasing;

    public SberbankAnalyticsTextInputWatcher(Map<String, String> pParamsMap) {
        mParamsMap = new HashMap<>(pParamsMap);
        mStorage = SberbankAnalyticsTextInputEntitiesFactory.getSingletonStorage();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // TRUE when the text grew, FALSE when it shrank, and null when the length is unchanged, as
        // with a same-length replacement.
        Boolean curTextState = (mLastString.length() > s.length())
                ? Boolean.FALSE
                : (mLastString.length() < s.length() ? Boolean.TRUE : null);

        // Reports the text from before this edit, but only on a change of direction away from a
        // non-empty text. Typing "ab" reports nothing, deleting back to "a" reports delete "ab",
        // and then typing "ac" reports input "a". The == comparison works because both sides are
        // only ever Boolean.TRUE, Boolean.FALSE or null.
        if (!(mIsTextIncreasing == curTextState) &&
                !mLastString.isEmpty() &&
                curTextState != null
        ) {
            if (curTextState) {
                mStorage.addValue("input", mLastString, mParamsMap);
            } else {
                mStorage.addValue("delete", mLastString, mParamsMap);
            }
        }

        mLastString = s.toString();
        mIsTextIncreasing = curTextState;
    }


    @Override
    public void clearStorage() {
        mStorage = null;
    }

    @Override
    public void onFocusLost(@Nullable String text, boolean isAdded) {
        // A null text falls back to the last text seen by afterTextChanged; isAdded true maps to
        // "focus" and false maps to "unfocus".
        if (text != null) {
            mStorage.addValue(isAdded ? "focus" : "unfocus", text, mParamsMap);
        } else {
            mStorage.addValue(isAdded ? "focus" : "unfocus", mLastString, mParamsMap);
        }
    }
}
