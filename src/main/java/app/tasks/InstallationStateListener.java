/*
 * Each method returns whether the given exception or installation entry was handled.
 */
package app.tasks;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface InstallationStateListener {

    boolean handleException(Exception e);

    boolean handleEntry(PersistedInstallationEntry entry);
}
