/*
 * Keeps one wrapped secret in a SQLite table, always in the row with id 2. write replaces that row
 * and read returns it, or null when it is absent.
 */
package ru.fp.sdk.corext

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The fingerprint SDK's key database: one row holding TokenVault's wrapped secret. */
class SessionDatabase(context: Context) : SQLiteOpenHelper(context, "fp_session.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS key_blob (id INTEGER PRIMARY KEY, blob BLOB NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * Runs onCreate again on the writable database. Because of IF NOT EXISTS, repeat calls leave
     * the table intact.
     */
    fun createSchema() {
        onCreate(writableDatabase)
    }

    fun read(): ByteArray? =
        readableDatabase.query("key_blob", arrayOf("blob"), "id = ?", arrayOf("2"), null, null, null).use {
            if (it.moveToFirst()) it.getBlob(0) else null
        }

    fun write(blob: ByteArray) {
        val values = ContentValues()
        values.put("id", 2)
        values.put("blob", blob)
        // CONFLICT_REPLACE overwrites the existing row with id 2, so the table never holds more
        // than one secret.
        writableDatabase.insertWithOnConflict("key_blob", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }
}
