/*
 * Returns the key's value from the first snapshot, falling back to informative when the key is
 * absent or nothing is emitted.
 */
package com.google.firebase.datastorage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun JavaDataStorage.getValue(target: Preferences.Key<*>, informative: Any?): Any? {
  return dataStore.data.firstOrNull()?.get(target) ?: informative
}
