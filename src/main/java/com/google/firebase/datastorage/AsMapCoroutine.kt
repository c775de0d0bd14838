/*
 * Reads every stored preference from the first emitted snapshot, or returns an empty map if the
 * flow emits nothing.
 */
package com.google.firebase.datastorage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun JavaDataStorage.asMap(): Map<Preferences.Key<*>, Any?> {
  return dataStore.data.firstOrNull()?.asMap() ?: emptyMap()
}
