/*
 * Checks whether the first emitted preferences snapshot holds the key, answering false if nothing
 * is emitted.
 */
package com.google.firebase.datastorage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun JavaDataStorage.containsKey(target: Preferences.Key<*>): Boolean {
  return dataStore.data.firstOrNull()?.contains(target) ?: false
}
