// Stand-in for a clickstream SDK type (not served by any registry), written from its caller
// (TextInputHandlerImpl): reports copy, cut and paste on an EditText with its text.
package ru.melrano.mobile.clickstream.inputhandler.processor;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.HashMap;
import java.util.Map;

public class SberbankAnalyticsCopyPasteListener implements ActionMode.Callback {

    public interface TextSource {
        String getText();
    }

    private final TextSource mText;
    private final Map<String, String> mParams;
    private SberbankAnalyticsTextInputHandlerStorage mStorage;

    public SberbankAnalyticsCopyPasteListener(TextSource text, Map<String, String> params) {
        mText = text;
        mParams = new HashMap<>(params);
        mStorage = SberbankAnalyticsTextInputEntitiesFactory.getSingletonStorage();
    }

    public void clean() {
        mStorage = null;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        String action = item.getItemId() == android.R.id.copy ? "copy"
                : item.getItemId() == android.R.id.cut ? "cut"
                : item.getItemId() == android.R.id.paste ? "paste" : null;
        if (action != null && mStorage != null) {
            mStorage.addValue(action, mText.getText(), mParams);
        }
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
