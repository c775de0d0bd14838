/*
 * Performs one of three operations chosen by mode, using records as the data. The single argument
 * has a different meaning per mode. In mode 0 it is an index. In the other modes it is an
 * SQLiteDatabase, which receives either upserts or one batched delete.
 */
package app.ui2

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.bytedance.sdk.component.utils.a_2
import ru.fp.sdk.corext.ObfuscatedStrings
import ru.fp.sdk.corext.TextConstants
import ru.fp.sdk.corext.TokenRecord
import ru.fp.sdk.corext.WhereArgTransform

/**
 * records is read with a different element type per mode: TokenRecord for mode 1 and String for
 * the delete mode. Because of erasure, a wrong element fails only when it is read.
 */
internal class RecordDbOperation(
    val records: ArrayList<Any?>,
    val mode: Int,
) : Function1<Any?, Any?,> {
    override fun invoke(db: Any?, ): Any? {
        when (mode) {
            0 -> {
                // Reads the element at the given index and discards it. An index outside records
                // throws, and a valid one returns null.
                val index = (db as Number).toInt()
                records[index]
                return null
            }
            1 -> {
                val database = db as SQLiteDatabase
                // The whole records list is cast here, but each element is checked only as the
                // loop reads it.
                for (record in records as ArrayList<TokenRecord>) {
                    val values = ContentValues()
                    // The fields go in crossed order: first to KEY_ONE, third to KEY_TWO and
                    // second to KEY_THREE.
                    values.put(ObfuscatedStrings.KEY_ONE, record.first)
                    values.put(ObfuscatedStrings.KEY_TWO, record.third)
                    values.put(ObfuscatedStrings.KEY_THREE, record.second)
                    // With CONFLICT_REPLACE, a row that clashes on a unique constraint is removed
                    // and the new values are inserted in its place, so repeated records do not
                    // abort the loop.
                    database.insertWithOnConflict(
                        TextConstants.firstText,
                        null,
                        values,
                        SQLiteDatabase.CONFLICT_REPLACE,
                    )
                }
            }
            else -> {
                // Deletes every row whose KEY_ONE column matches one of the records, all in one
                // statement.
                val database = db as SQLiteDatabase
                // the where clause is assembled from encoded fragments
                val separatorBytes = byteArrayOf(44, 43, -128, -12, -57)
                val separatorSteps = listOf(4)
                val separatorDecoded = ArrayList<Byte>()
                var separatorIndex = 0
                var separatorStep = 0
                while (separatorIndex < 5) {
                    // Each pass hands one byte, the output list and the current index to a_2.c and
                    // continues from the index it returns. While step entries remain, the index is
                    // also advanced by the next one. With separatorSteps [4], that extra skip of 4
                    // happens once. The prefix and suffix loops below follow the same pattern.
                    separatorIndex = a_2.c(separatorBytes[separatorIndex], separatorDecoded, separatorIndex, 1)
                    if (separatorStep < separatorSteps.size) {
                        separatorIndex += separatorSteps[separatorStep]
                        separatorStep++
                    }
                }
                val separator = String(separatorDecoded.toByteArray(), Charsets.UTF_8)
                // Each record is turned into a clause fragment by WhereArgTransform, and the
                // fragments are joined with the decoded separator.
                val joinedArgs = records.joinToString(separator, transform = WhereArgTransform.INSTANCE)
                val prefixBytes = byteArrayOf(
                    32, 97, -40, 73, -59, -35, 59, 118, 78, -38, -89, 66, 0, 32, 37, 85, 40, -116, 99,
                    -57,
                )
                val prefixSteps = listOf(2, 4, 4, 2, 3)
                val prefixDecoded = ArrayList<Byte>()
                var prefixIndex = 0
                var prefixStep = 0
                while (prefixIndex < 20) {
                    prefixIndex = a_2.c(prefixBytes[prefixIndex], prefixDecoded, prefixIndex, 1)
                    if (prefixStep < prefixSteps.size) {
                        prefixIndex += prefixSteps[prefixStep]
                        prefixStep++
                    }
                }
                val listPrefix = String(prefixDecoded.toByteArray(), Charsets.UTF_8)
                val suffixBytes = byteArrayOf(41, -123, -44, -118)
                val suffixSteps = listOf(3)
                val suffixDecoded = ArrayList<Byte>()
                var suffixIndex = 0
                var suffixStep = 0
                while (suffixIndex < 4) {
                    suffixIndex = a_2.c(suffixBytes[suffixIndex], suffixDecoded, suffixIndex, 1)
                    if (suffixStep < suffixSteps.size) {
                        suffixIndex += suffixSteps[suffixStep]
                        suffixStep++
                    }
                }
                val listSuffix = String(suffixDecoded.toByteArray(), Charsets.UTF_8)
                // The clause is the column name, then the decoded prefix, the joined fragments and
                // the decoded suffix.
                val whereClause = "${ObfuscatedStrings.KEY_ONE}" + listPrefix + joinedArgs + listSuffix
                // The same records are passed again, as strings, as the bound selection arguments
                // for the clause.
                database.delete(
                    TextConstants.firstText,
                    whereClause,
                    (records as ArrayList<String>).toTypedArray(),
                )
            }
        }
        // Modes 1 and 2 return Unit, while mode 0 returns null earlier.
        return Unit
    }
}
