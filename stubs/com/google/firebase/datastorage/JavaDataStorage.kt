// Stand-in for Firebase common's JavaDataStorage (Firebase is a host service, stood in by decision): a
// preferences DataStore in the app's files with blocking calls for Java callers. Called members only.
package com.google.firebase.datastorage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.io.File
import kotlinx.coroutines.runBlocking

class JavaDataStorage(context: Context, name: String) {
  val editLock = ThreadLocal<Boolean>()

  val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
    produceFile = { File(context.applicationContext.filesDir, "datastore/$name.preferences_pb") }
  )

  fun getAllSync(): Map<Preferences.Key<*>, Any?> = runBlocking { asMap() }

  @Suppress("UNCHECKED_CAST")
  fun <T> getSync(key: Preferences.Key<T>, defaultValue: T): T = runBlocking { getValue(key, defaultValue) as T }

  fun <T> putSync(key: Preferences.Key<T>, value: T): Preferences = runBlocking { putValue(key, value) }

  fun editSync(transform: (MutablePreferences) -> Unit): Preferences = runBlocking {
    dataStore.edit { transform(it) }
  }
}

fun <T> Preferences.getOrDefault(key: Preferences.Key<T>, defaultValue: T): T = get(key) ?: defaultValue
