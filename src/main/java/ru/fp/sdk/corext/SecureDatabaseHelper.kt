/*
 * Opens an SQLite database whose file name comes from a hash of a passphrase. It offers coroutine
 * helpers that run inserts, transactions and queries on the IO dispatcher while holding one shared
 * Mutex. SQL text is assembled at run time from encoded byte arrays, each turned into a string by
 * the private decode routine, with table and column names appended from constant holders.
 * Construction opens the writable database at once, so the platform's configure, create or upgrade
 * callbacks run inside the constructor. resetDatabase and onCreate work on the database directly,
 * without the Mutex or a dispatcher switch.
 */
package ru.fp.sdk.corext

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The schema version is fixed at 2, and SQLiteOpenHelper compares it with the stored version to
 * choose onCreate, onUpgrade or onDowngrade. The passphrase is used only to derive the file name,
 * and no cursor factory is supplied.
 */
class SecureDatabaseHelper @Throws(NoSuchAlgorithmException::class) constructor(
    context: Context,
    passphrase: String
) : SQLiteOpenHelper(context, databaseName(passphrase), null, 2) {

    /**
     * The shared lock taken by insertRow, runInTransaction and query, so only one of them works on
     * the database at a time. The transaction block is a plain function and cannot suspend, so it
     * cannot call these helpers while the lock is held.
     */
    @JvmField
    val scope: Mutex = Mutex()

    init {
        // Reading the property opens the database now, so errors from configuring, creating or
        // upgrading it surface from the constructor rather than on first use.
        writableDatabase
    }

    suspend fun insertRow(table: String, values: ContentValues) {
        // The handle is fetched on the caller's thread before switching to the IO dispatcher, and
        // init has already opened the database by this point.
        val db = writableDatabase
        withContext(Dispatchers.IO) {
            // The row id is discarded. insertOrThrow throws on failure, and that exception or a
            // cancellation propagates to the caller.
            scope.withLock { db.insertOrThrow(table, null, values) }
        }
    }

    /**
     * Runs block inside one transaction while holding the Mutex on the IO dispatcher. The
     * transaction is marked successful only when block returns normally. If block throws,
     * endTransaction rolls the work back and the exception propagates to the caller.
     */
    suspend fun runInTransaction(block: (SQLiteDatabase) -> Unit) {
        val db = writableDatabase
        withContext(Dispatchers.IO) {
            scope.withLock {
                db.beginTransaction()
                try {
                    block(db)
                    db.setTransactionSuccessful()
                } finally {
                    // Runs on every path, so the transaction is closed even when block fails.
                    db.endTransaction()
                }
            }
        }
    }

    /** Drops every table and builds the schema again. */
    fun resetDatabase() {
        // Does not take the Mutex or switch dispatcher, so any coordination with the coroutine
        // helpers is up to the caller.
        val db = writableDatabase
        val builder = StringBuilder()
        // Each of the five statements is an encoded prefix followed by a table name: two name the
        // legacy tables and three the current ones.
        db.execSQL(
            builder.append(
                decode(
                    byteArrayOf(
                        68, -50, -40, -90, 82, -111, -22, 40, 79, -43, -92, 14, 82, 80, 83, -83, 32, 10, 27, -33, 65, 84,
                        6, 21, -123, 65, -128, -15, 66, 59, -84, 119, 76, -87, -43, 70, -91, 69, 116, 122, -1, -80, 32, 73, -51,
                        73, -36, 84, 11, 70, 71, -1, 32, 108, 60, -43, -109, 69, 104, -117, 88, -88, -33, 16, 113, 73, 5, -19,
                        18, -48, 83, -70, 30, -70, 123, 84, 123, 23, -56, 83, 74, -67, -85, 32, -127, -22
                    ),
                    listOf(3, 3, 4, 2, 4, 3, 2, 3, 4, 4, 2, 3, 2, 4, 2, 4, 4, 4, 3, 3, 2),
                    86
                )
            ).append(LegacyTables.FIRST_TABLE).toString()
        )
        val builder1 = StringBuilder()
        db.execSQL(
            builder1.append(
                decode(
                    byteArrayOf(
                        68, -42, 17, 43, 82, 57, 120, -89, -64, 79, -88, -92, 80, 17, -53, -87, 32, -37, 12, 55, -93, 84,
                        94, 31, -52, -118, 65, -125, -108, -109, 66, -39, 2, -9, 76, 75, 40, -90, 69, -23, 71, 32, -27, -50, 73,
                        46, 0, 70, -112, -69, 98, -40, 32, 87, -68, 69, 93, -102, -56, 88, -112, -118, 77, 73, -116, 79, 8, 83,
                        90, -66, -5, 72, 84, 72, -54, 83, 104, 54, -100, 114, 32, -91, -103
                    ),
                    listOf(3, 4, 2, 3, 4, 4, 3, 3, 3, 2, 2, 2, 4, 2, 3, 3, 3, 4, 2, 4, 2),
                    83
                )
            ).append(LegacyTables.SECOND_TABLE).toString()
        )
        val builder2 = StringBuilder()
        db.execSQL(
            builder2.append(
                decode(
                    byteArrayOf(
                        68, 96, 61, 119, 36, 82, -89, -81, 69, -49, 79, -99, 116, 31, 80, 100, 60, 81, 32, 102, -63, 84,
                        28, 38, 65, -119, -116, 66, -40, 23, 76, 110, 98, -87, -58, 69, 54, 28, 32, -12, 81, 73, 50, -62, 96,
                        70, -1, 69, -97, 32, -112, 84, 57, 67, 69, 100, -16, 80, 87, 88, 25, 79, 115, 73, 74, -75, 83, -54,
                        -113, 20, -40, 84, -59, 32, 92, 83, 85, -99, 32, 76, 22, -112, 41
                    ),
                    listOf(4, 4, 3, 3, 2, 2, 2, 2, 4, 2, 2, 3, 3, 4, 4, 3, 2, 4, 3, 2, 4),
                    83
                )
            ).append(TableNames.MAIN_TABLE).toString()
        )
        val builder3 = StringBuilder()
        db.execSQL(
            builder3.append(
                decode(
                    byteArrayOf(
                        68, -118, -89, 5, 82, 14, -61, -64, 17, 79, -54, -36, 127, 80, -116, -34, 32, -90, -82, 33, 84,
                        62, -77, -81, -117, 65, -118, 102, -105, 91, 66, -9, 52, 115, -51, 76, 73, -66, 69, 55, 73, -49, 32,
                        -71, 118, 97, -77, 73, -54, -70, -100, 70, 40, 84, 32, -120, -23, -124, 69, 94, 98, 42, -51, 88, -30,
                        -69, 121, -17, 73, 45, -74, 83, 103, 113, 84, -27, -3, 83, -7, 19, 70, 32, 62, 127
                    ),
                    listOf(3, 4, 3, 2, 3, 4, 4, 4, 2, 3, 4, 3, 2, 3, 4, 4, 2, 2, 2, 3, 2),
                    84
                )
            ).append(TableNames.AUX_TABLE).toString()
        )
        val builder4 = StringBuilder()
        db.execSQL(
            builder4.append(
                decode(
                    byteArrayOf(
                        68, -31, -23, 82, -9, 126, 79, -76, -103, -122, 80, 19, -114, -115, 32, 111, 66, -128, 84, -109,
                        -105, 101, 65, 111, 123, -108, -86, 66, -100, 42, 76, 126, -57, 10, 81, 69, 71, 107, 32, 66, 116, 73,
                        27, -58, 47, 70, 116, 84, 32, -28, -18, -45, 109, 69, 21, 5, -52, -111, 88, 67, 32, 73, 96, 96, -58, 3,
                        83, -30, 109, 84, -41, 24, -104, 83, 2, 75, 44, 32
                    ),
                    listOf(2, 2, 3, 3, 3, 3, 4, 2, 4, 2, 2, 3, 2, 4, 4, 2, 4, 2, 3, 3),
                    78
                )
            ).append(TableNames.EXTRA_TABLE).toString()
        )
        // Rebuilds the schema by calling the create callback directly, which leaves the stored
        // version number as it is.
        onCreate(writableDatabase)
    }

    /**
     * SQLiteOpenHelper calls this before create or upgrade, and write-ahead logging lets reads
     * proceed during a write. The null check only guards the nullable platform signature.
     */
    override fun onConfigure(db: SQLiteDatabase?) {
        db?.enableWriteAheadLogging()
    }

    override fun onCreate(db: SQLiteDatabase?) {
        // Every statement is appended to one builder and then executed piece by piece after the
        // text is split on semicolons.
        val builder = StringBuilder()
        // The main table's statement is an encoded prefix, the table name and an encoded fragment,
        // then each column name followed by its own encoded definition.
        builder.append(
            decode(
                byteArrayOf(
                    67, 41, 107, -109, 82, -9, 56, 80, 69, -116, 86, 65, 32, -110, 44, 84, 4, -98, 18, 69, -84, -21,
                    -99, 32, 117, -38, 84, -81, 7, 57, 103, 65, -19, 89, -97, 15, 66, -3, -33, 49, 76, 124, -47, 33, -68,
                    69, 33, -58, -76, 32, 50, 99
                ),
                listOf(3, 3, 2, 3, 3, 3, 2, 4, 4, 3, 4, 3, 2),
                52
            )
        ).append(TableNames.MAIN_TABLE).append(
            decode(byteArrayOf(32, -103, -68, 40, -25, 80, -114), listOf(2, 3), 7)
        )
        // Column definitions are appended in a fixed order, and each encoded tail differs per
        // column.
        builder.append(MainColumns.FIRST).append(
            decode(
                byteArrayOf(
                    32, -75, 42, 22, 57, 73, -10, 50, -57, 78, 104, 20, 84, -66, 67, -125, -14, 69, -28, 106, -18,
                    -116, 71, -84, -3, -49, 80, 69, -107, 28, 82, -77, 114, 32, -17, -28, 80, -127, 107, -2, 82, 81, 56, 73,
                    -45, -68, 86, 77, 11, -79, 65, -42, 78, 71, 82, -66, 65, 99, -115, 89, -23, 71, -98, -15, 32, 61, -115,
                    94, 8, 75, 49, -51, 32, 69, -100, 110, -120, 89, 73, 57, 44, -56, 92, -9
                ),
                listOf(4, 3, 2, 4, 4, 4, 2, 2, 2, 3, 2, 3, 2, 3, 4, 4, 4, 3, 3, 2, 3),
                84
            )
        )
        builder.append(MainColumns.SECOND).append(
            decode(
                byteArrayOf(
                    32, -68, -110, 66, 28, 5, 76, 101, -85, 61, 69, 79, 83, -49, -69, 66, -107, 94, 44, -71, -22, 114,
                    62
                ),
                listOf(2, 2, 4, 3, 2, 4),
                23
            )
        )
        builder.append(MainColumns.THIRD).append(
            decode(
                byteArrayOf(32, 44, -94, 89, 2, 66, -77, 19, 76, 118, -97, 79, -56, 9, 66, 31, 58, -102, 44, -16, 79, -67),
                listOf(4, 2, 2, 2, 3, 3),
                22
            )
        )
        builder.append(MainColumns.FOURTH).append(
            decode(
                byteArrayOf(
                    32, 99, 27, -80, -10, 66, -93, 79, 76, 109, -9, 34, -65, 79, 31, 42, 66, -47, 120, -48, 44, 44,
                    -86, 98, -29, 77
                ),
                listOf(4, 2, 4, 2, 4, 4),
                26
            )
        )
        builder.append(MainColumns.FIFTH).append(
            decode(
                byteArrayOf(32, -43, 18, -5, 66, -49, -65, -93, 76, -104, 16, 79, 67, -110, 66, -69, 88, -35),
                listOf(3, 3, 2, 2, 3),
                18
            )
        )
        // The same encoded fragment ends both table statements, here and after the auxiliary
        // columns.
        builder.append(decode(byteArrayOf(41, -46, 59, 125, 104, 59, -44, 20, 93, 46), listOf(4, 4), 10))

        // Reuses the main table's prefix and post-name fragment for the auxiliary table.
        builder.append(
            decode(
                byteArrayOf(
                    67, 41, 107, -109, 82, -9, 56, 80, 69, -116, 86, 65, 32, -110, 44, 84, 4, -98, 18, 69, -84, -21,
                    -99, 32, 117, -38, 84, -81, 7, 57, 103, 65, -19, 89, -97, 15, 66, -3, -33, 49, 76, 124, -47, 33, -68,
                    69, 33, -58, -76, 32, 50, 99
                ),
                listOf(3, 3, 2, 3, 3, 3, 2, 4, 4, 3, 4, 3, 2),
                52
            )
        ).append(TableNames.AUX_TABLE).append(
            decode(byteArrayOf(32, -103, -68, 40, -25, 80, -114), listOf(2, 3), 7)
        )
        // The auxiliary columns follow the same pattern of a name and then its encoded definition.
        builder.append(AuxColumns.FIRST).append(
            decode(
                byteArrayOf(
                    32, 77, 20, 84, 34, 53, 69, 54, 62, 88, -75, -53, -63, -84, 84, -46, -81, 32, 35, -29, 94, 3, 80,
                    20, -120, 30, -48, 82, -48, 78, 73, -93, 47, 23, -68, 77, 108, 48, 70, 65, 100, -114, 82, 64, 38, 37,
                    -98, 89, 74, -27, 90, 14, 32, 13, -49, 75, 87, -94, 1, 69, -83, 87, 89, 36, 63, 14, 26, 44, -120, -46,
                    49
                ),
                listOf(2, 2, 2, 4, 2, 4, 4, 2, 4, 3, 2, 4, 4, 2, 3, 2, 4, 3),
                71
            )
        )
        builder.append(AuxColumns.SECOND).append(
            decode(
                byteArrayOf(
                    32, -96, 10, 66, -24, -117, 76, 22, 123, 79, -16, 80, -102, 81, 66, 109, 16, -115, 44, -64, -88,
                    99, 56
                ),
                listOf(2, 2, 2, 4, 3, 4),
                23
            )
        )
        builder.append(AuxColumns.THIRD).append(
            decode(
                byteArrayOf(
                    32, -127, 5, -73, 30, 66, 120, 75, -125, 76, 103, 91, 104, 3, 79, 79, -37, 26, 66, 2, -21, -112,
                    93
                ),
                listOf(4, 3, 4, 3, 4),
                23
            )
        )
        builder.append(decode(byteArrayOf(41, -46, 59, 125, 104, 59, -44, 20, 93, 46), listOf(4, 4), 10))
        // ExtraTableSchema adds its own text to the same builder, so it is split and executed
        // together with the two tables above.
        ExtraTableSchema.appendTo(builder)

        // execSQL runs a single statement, so the combined text is split on ';' and blank pieces
        // are dropped. Any ';' inside a fragment or an appended name would cut a statement in two.
        val statements = builder.toString().split(';').filter { !it.isBlank() }
        for (statement in statements) {
            // With a null db nothing runs and result stays null, so nothing is reported for that
            // piece.
            val result: Result<Unit>? = if (db != null) {
                try {
                    db.execSQL(statement)
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it is not swallowed as an ordinary failure.
                    throw e
                } catch (e: Throwable) {
                    // Other failures are captured, so the loop goes on with the remaining
                    // statements instead of aborting creation.
                    Result.failure(e)
                }
            } else {
                null
            }
            // The tag and message are decoded again for every statement, including those that
            // succeeded.
            val tag = decode(
                byteArrayOf(
                    68, -7, 125, 97, -43, -88, 116, -28, -69, 22, -114, 97, 51, 44, -60, 98, 18, 27, -20, 14, 97,
                    47, 112, 115, -76, -41, -85, -123, 101, 30, -25, 72, 46, 123, -73, -73, 101, -47, 1, 126, -91, 108,
                    -103, -30, 74, -94, 112, 10, -31, 101, -116, -98, 114, -18, -75
                ),
                listOf(2, 2, 4, 3, 4, 2, 4, 2, 4, 4, 4, 2, 2, 2),
                55
            )
            val message = decode(
                byteArrayOf(
                    102, -58, -63, 97, 107, -59, -68, -110, 105, -100, -66, -120, -91, 108, 105, 26, -69, 101,
                    -125, 113, -111, 100, -100, -36, -83, 32, -33, -7, 116, -81, 57, 58, 111, 119, -6, -61, 48, 32,
                    -109, 3, 99, 1, 47, -1, -33, 114, 28, 38, -24, 101, -12, 89, 21, 85, 97, 2, -79, 95, 116, 8, -110,
                    101, -74, 47, 32, 54, -21, -101, 44, 116, -112, 11, 97, 76, -52, 98, -64, -92, 108, -14, -40, 101,
                    97, 80, 51
                ),
                listOf(2, 4, 4, 3, 3, 3, 2, 3, 4, 2, 4, 3, 4, 3, 2, 2, 4, 2, 2, 2, 2, 3),
                85
            )
            // exceptionOrNull is null both for success and for the skipped null-db case.
            val error = result?.exceptionOrNull()
            if (error != null) {
                // Only failing statements are reported, each with its own exception, and the loop
                // continues afterwards.
                SdkLog.report(tag, message, error, false)
            }
        }
    }

    /**
     * Handles only the step from version 1 to 2, by running two encoded statements on the two
     * legacy tables. Any other pair of versions leaves the schema unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        if (db != null) {
            if (newVersion == 2 && oldVersion == 1) {
                val builder = StringBuilder()
                db.execSQL(
                    builder.append(
                        decode(
                            byteArrayOf(
                                68, 71, -45, -1, 82, 32, -79, 79, 0, -24, 120, -111, 80, 102, 57, 32, -113, 58, 53, -116,
                                84, -46, 69, 65, -120, -17, -128, 88, 66, -15, -20, -25, 76, -90, 11, 37, 98, 69, 48, 119, 116,
                                32, 32, 112, 0, 73, 107, 97, 70, -86, 106, -8, 27, 32, 29, 57, 69, 59, 127, -108, 88, 115, 127,
                                73, -74, -14, -25, 83, 94, -56, -43, -47, 84, -66, 118, -22, -26, 83, -27, 18, 71, -5, 32, -3,
                                -42, -61, -56
                            ),
                            listOf(3, 2, 4, 2, 4, 2, 4, 3, 4, 3, 3, 2, 4, 2, 3, 2, 3, 4, 4, 4, 4),
                            87
                        )
                    ).append(LegacyTables.FIRST_TABLE).toString()
                )
                val builder1 = StringBuilder()
                db.execSQL(
                    builder1.append(
                        decode(
                            byteArrayOf(
                                68, -110, -44, -109, 82, -111, -102, 79, -2, -29, -42, -79, 80, -62, 21, -13, 23, 32, 35,
                                -90, 84, 84, -50, 7, 51, 65, 64, -40, 92, -127, 66, -2, 71, 18, 76, 38, 75, -51, 69, -101, -41,
                                32, 29, 67, 73, 39, -32, 109, 70, -76, 56, 15, 32, 93, -42, 69, 7, -16, -71, 25, 88, -11, 123,
                                107, 73, -67, -17, 50, 83, -28, -58, 124, 84, -85, 75, 24, 83, 96, 42, -96, 69, 32
                            ),
                            listOf(3, 2, 4, 4, 3, 3, 4, 3, 3, 2, 2, 3, 3, 2, 4, 3, 3, 3, 3, 4),
                            82
                        )
                    ).append(LegacyTables.SECOND_TABLE).toString()
                )
            }
        }
    }

    /**
     * The base class throws on downgrade, so this empty override lets a database file with a
     * higher stored version open under version 2 without changes.
     */
    override fun onDowngrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {}

    companion object {

        /**
         * Runs sql without bind arguments on the IO dispatcher under the shared Mutex and returns
         * what mapper computes. use closes the cursor once mapper returns or throws, so mapper
         * must copy out what it needs rather than keep the cursor.
         */
        @JvmStatic
        suspend fun <T> query(helper: SecureDatabaseHelper, sql: String, mapper: (Cursor) -> T): T =
            withContext(Dispatchers.IO) {
                helper.scope.withLock {
                    helper.readableDatabase.rawQuery(sql, null).use { mapper(it) }
                }
            }

        /** Name of the database file, derived from a hash of the passphrase. */
        @Throws(NoSuchAlgorithmException::class)
        private fun databaseName(passphrase: String): String {
            // The hash input is the UTF-8 bytes of the passphrase, so a given passphrase always
            // yields the same file name and so the same database, and different passphrases give
            // separate files.
            val bytes = passphrase.toByteArray(Charsets.UTF_8)
            val algorithm = decode(
                byteArrayOf(
                    83, 104, -116, -12, 72, -115, -123, -41, 65, 104, -77, -121, -106, 45, -20, -26, 10, 68, 50, 116,
                    -87, 53, 96, -122, 54, 82, -35, 55
                ),
                listOf(3, 3, 4, 4, 2, 2, 3),
                28
            )
            // getInstance throws NoSuchAlgorithmException when the algorithm is unavailable. This
            // runs while the superclass arguments are built, so the exception leaves the
            // constructor.
            val digest = HexEncoder.encode(MessageDigest.getInstance(algorithm).digest(bytes))
            // The file name is an encoded prefix, then the hex digest, then an encoded suffix.
            val builder = StringBuilder()
            builder.append(
                decode(
                    byteArrayOf(
                        102, 84, 108, -28, -101, 112, 31, 125, 115, 35, 73, 80, 56, 100, 94, 102, 127, 57, 107, 66, -90,
                        45, 84, 112, -100, 127
                    ),
                    listOf(4, 2, 4, 4, 2, 4),
                    26
                )
            ).append(digest)
            return builder.append(
                decode(byteArrayOf(46, 83, -76, -66, 122, 100, 4, -21, 97, -84, 98, 69, -81), listOf(4, 4, 2), 13)
            ).toString()
        }

        /** Collects bytes of an encoded string, jumping ahead by each step in turn. */
        private fun decode(data: ByteArray, steps: List<Int>, length: Int): String {
            // index walks through data. Each call returns the new position, which the next entry
            // in steps then pushes further while entries remain, and the loop stops once index
            // reaches length.
            val collected = ArrayList<Byte>()
            var index = 0
            var step = 0
            while (index < length) {
                index = com.bytedance.sdk.component.utils.a_2.c(data[index], collected, index, 1)
                // Once steps runs out, progress depends only on the index the call returns.
                if (step < steps.size) {
                    index += steps[step]
                    step++
                }
            }
            // The collected bytes are read back as UTF-8 text.
            return String(collected.toByteArray(), Charsets.UTF_8)
        }
    }
}
