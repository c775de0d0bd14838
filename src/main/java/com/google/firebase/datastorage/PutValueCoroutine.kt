/*
 * Stores value under the key inside a DataStore edit and returns the updated preferences. The
 * unchecked cast lets a value of any type be written under any key.
 */
package com.google.firebase.datastorage

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal suspend fun JavaDataStorage.putValue(target: Preferences.Key<*>, value: Any?): Preferences {
  return dataStore.edit { preferences ->
    @Suppress("UNCHECKED_CAST")
    preferences[target as Preferences.Key<Any?>] = value
  }
}
