package com.obnevo.cyviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.obnevo.cyviza.dictionary.PersonalDictionaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testutil.Waits;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.dictionary.ui.WordEntry;
import app.dictionary.ui.WordRowViewHolder;
import app.ui2.GameSettings;

/** The settings screen, the personal dictionary and the stepper tutorial, driven through their views. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDictionaryTutorialTest {
    @Test
    public void switchingVibrationOffIsKept() {
        Game.appContext = RuntimeEnvironment.getApplication();
        Game.preferences = PreferenceManager.getDefaultSharedPreferences(Game.appContext);
        // What the game's own first loading of the settings records before this screen is opened.
        Game.preferences.edit().putBoolean("REMOTE_PUSH_NOTIFY_BEFORE", true).commit();
        ActivityController<SettingsActivity> first = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = first.get();
        CheckBoxPreference vibro = (CheckBoxPreference) settings.findPreference("USE_VIBRO");
        assertTrue(vibro.isChecked());
        ListView list = settings.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == vibro) list.performItemClick(null, i, i);
        }
        first.pause().stop().destroy();

        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(((CheckBoxPreference) again.findPreference("USE_VIBRO")).isChecked());
        assertFalse(GameSettings.useVibro);
    }

    /** The row of the entry with this word and type (null word: a group's input row), read from a copy: the loader thread fills the list. */
    private static int row(PersonalDictionaryActivity a, String word, int type) {
        Object[] items = a.adapter.items.toArray();
        for (int i = 0; i < items.length; i++) {
            WordEntry e = (WordEntry) items[i];
            if (e != null && java.util.Objects.equals(e.word, word) && e.type == type) return i;
        }
        return -1;
    }

    @Test
    public void wordAddedToThePersonalDictionaryIsListedAgain() throws Exception {
        Game.appContext = RuntimeEnvironment.getApplication();
        PersonalDictionaryActivity first = Robolectric.buildActivity(PersonalDictionaryActivity.class).setup().get();
        // The loader thread adds the second group's input row last, then posts the list's refresh.
        Waits.idleUntil(200, 50, 10, () -> row(first, null, 2) >= 0);
        shadowOf(Looper.getMainLooper()).idle();
        int row = row(first, null, 1);
        first.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        first.recyclerView.layout(0, 0, 720, 1280);
        WordRowViewHolder holder = (WordRowViewHolder) first.recyclerView.findViewHolderForAdapterPosition(row);
        holder.descriptionText.setText("квазислово");
        holder.descriptionText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("КВАЗИСЛОВО", ((WordEntry) first.adapter.items.get(row + 1)).word);

        PersonalDictionaryActivity again = Robolectric.buildActivity(PersonalDictionaryActivity.class).setup().get();
        Waits.idleUntil(200, 50, 10, () -> row(again, "КВАЗИСЛОВО", 1) >= 0);
        assertTrue(row(again, "КВАЗИСЛОВО", 1) >= 0);
    }

    @Test
    public void tutorialPagesThroughToTheEnd() {
        ActivityController<StepperTutorial> controller = Robolectric.buildActivity(StepperTutorial.class).setup();
        StepperTutorial tutorial = controller.get();
        assertEquals(5, tutorial.viewPager.getAdapter().getCount());
        for (int page = 1; page < 5; page++) {
            assertEquals(View.GONE, tutorial.nextButton.getVisibility());
            tutorial.findViewById(2131362185).performClick();
            assertEquals(page, tutorial.viewPager.getCurrentItem());
        }
        assertEquals(View.VISIBLE, tutorial.nextButton.getVisibility());
        tutorial.nextButton.performClick();
        assertTrue(tutorial.isFinishing());
        // Noted, so the menu's first starts open it no more.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(tutorial).getBoolean("tutor_finished", false));
    }
}
