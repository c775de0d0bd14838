/*
 * A Robolectric test of StoreChecker.getStoreType. With no store package installed it gives 2;
 * after the package named in the test is installed through the shadow package manager it gives 1.
 * The same checker is asked both times, so the type is looked up on each call.
 */
package app.adloader;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.test.core.app.ApplicationProvider;

import dependencies.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StoreCheckerTest {
    @Test
    public void storeTypeFollowsInstalledRuStore() {
        Context context = ApplicationProvider.getApplicationContext();
        StoreChecker checker = new StoreChecker(new AppInfo(context));
        assertEquals(2, checker.getStoreType());

        PackageInfo store = new PackageInfo();
        store.packageName = "ru.vk.store";
        // Installing the package only through the shadow is enough to change the next answer.
        Shadows.shadowOf(context.getPackageManager()).installPackage(store);
        assertEquals(1, checker.getStoreType());
    }
}
