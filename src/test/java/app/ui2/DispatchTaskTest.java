package app.ui2;

import static org.junit.Assert.assertFalse;

import android.os.Environment;
import android.preference.PreferenceManager;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.SettingsActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.actions.ActionRunner;

/** The settings' upload of the local data (task 0). */
@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    @Test
    public void anArchiveThatFailsPartwayIsNotUploaded() throws Exception {
        Game.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        Game.instance = Robolectric.buildActivity(Game.class).get();
        SettingsActivity.instance = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The exclusions are packed; the word list cannot be read (a folder stands at its name).
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/com.obnevo.cyviza");
        dir.mkdirs();
        Files.write(new File(dir, Game.getLanguage() + "_exclude.txt").toPath(), "СЛОВО\n".getBytes("UTF-8"));
        new File(dir, Game.getLanguage() + "_words.txt").mkdirs();
        new DispatchTask(new ActionRunner(0), 0).run();
        // Nothing was sent, so the settings screen is not closed with an upload's result.
        assertFalse(SettingsActivity.instance.isFinishing());
    }
}
