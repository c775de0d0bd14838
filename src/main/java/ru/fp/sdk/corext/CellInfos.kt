/*
 * Reads the cell towers around the phone and turns each Android cell reading into a record of its
 * own subtype. requestCellInfo suspends until the callback object resumes the continuation, and
 * gives an empty list when the request itself throws. toCellRecord chooses the record type by cell
 * subtype and fills its level from getSignalDbm. isCellChanged compares only the identity fields
 * of two readings of the same subtype. isSupported runs a one-time class lookup and keeps the
 * result in supportCache.
 */
package ru.fp.sdk.corext

import android.annotation.SuppressLint
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.telephony.CellIdentityNr
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoTdscdma
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal object CellInfos {

    /**
     * A null value means the check has not run yet. The first computed result is stored and
     * returned by every later call, so the class lookup runs at most until a value is stored.
     */
    private val supportCache = MutableStateFlow<Boolean?>(null)

    /**
     * Единичный запрос на получение списка сот вокруг телефона. При ошибке запроса возвращает пустой список.
     */
    @SuppressLint("MissingPermission")
    suspend fun requestCellInfo(manager: TelephonyManager): List<CellInfo> = suspendCancellableCoroutine { cont ->
        val callback = CellInfoResumer(cont)
        // Any throw from the request resumes the caller with an empty list instead of failing, for
        // example a SecurityException when permission is missing or a missing method on an older
        // platform.
        try {
            // Resuming is left to CellInfoResumer, which is handed the continuation. The callback
            // runs on an executor backed by Dispatchers.Default, not on the caller's thread.
            manager.requestCellInfoUpdate(Dispatchers.Default.asExecutor(), callback)
        } catch (t: CancellationException) {
            // A cancellation is rethrown so that it is not turned into an empty result.
            throw t
        } catch (t: Throwable) {
            cont.resume(emptyList())
        }
    }

    /**
     * Конвертирование [CellInfo] в [Cell] с метаинформацией
     */
    @SuppressLint("MissingPermission")
    fun toCellRecord(
        cellInfo: CellInfo
    ): Cell? = if (cellInfo is CellInfoGsm) {
        // From API 28 the nullable string getters are used. Below that, the legacy int values are
        // turned into their decimal text, so an unavailable value becomes digits rather than null.
        val (mcc, mnc) = if (SDK_INT >= 28) cellInfo.cellIdentity.mccString to cellInfo.cellIdentity.mncString
        else cellInfo.cellIdentity.mcc.toString() to cellInfo.cellIdentity.mnc.toString()
        // These copies are passed on as mcc and mnc, only typed as nullable strings.
        val code: String? = mcc
        val operator: String? = mnc
        TimedRecord(
            code = cellInfo.cellIdentity.cid,
            areaCode = cellInfo.cellIdentity.lac,
            level = getSignalDbm(cellInfo),
            mcc = code,
            mnc = operator,
        )
    } else if (cellInfo is CellInfoLte) {
        // LTE uses the same API 28 switch as GSM, with ci and tac in place of cid and lac.
        val (mcc, mnc) = if (SDK_INT >= 28) cellInfo.cellIdentity.mccString to cellInfo.cellIdentity.mncString
        else cellInfo.cellIdentity.mcc.toString() to cellInfo.cellIdentity.mnc.toString()
        val code: String? = mcc
        val operator: String? = mnc
        DownloadEvent(
            code = cellInfo.cellIdentity.ci,
            areaCode = cellInfo.cellIdentity.tac,
            level = getSignalDbm(cellInfo),
            mcc = code,
            mnc = operator,
        )
    } else if (cellInfo is CellInfoCdma) {
        // CDMA has no mcc or mnc. The fields are filled from other values: the system id goes into
        // operator, latitude into position and longitude into the mcc slot.
        TimestampedIntSextuple(
            code = cellInfo.cellIdentity.basestationId,
            areaCode = cellInfo.cellIdentity.networkId,
            operator = cellInfo.cellIdentity.systemId,
            position = cellInfo.cellIdentity.latitude,
            mcc = cellInfo.cellIdentity.longitude,
            level = getSignalDbm(cellInfo),
        )
    } else if (cellInfo is CellInfoWcdma) {
        // Unlike GSM and LTE, the string getters here are used only from API 29. On API 28 the int
        // values are converted.
        val (mcc, mnc) = if (SDK_INT >= 29) cellInfo.cellIdentity.mccString to cellInfo.cellIdentity.mncString
        else cellInfo.cellIdentity.mcc.toString() to cellInfo.cellIdentity.mnc.toString()
        val code: String? = mcc
        val operator: String? = mnc
        SessionToken6(
            code = cellInfo.cellIdentity.cid,
            areaCode = cellInfo.cellIdentity.lac,
            level = getSignalDbm(cellInfo),
            mcc = code,
            mnc = operator,
        )
    } else if (SDK_INT >= 29 && cellInfo is CellInfoNr) {
        val nrInfo = cellInfo
        // cellIdentity is checked to be a CellIdentityNr. If it is not, the whole conversion
        // returns null and no record is built.
        val identity = nrInfo.cellIdentity.let { if (it is CellIdentityNr) it else null } ?: return null
        TimedRecord2(
            areaCode = identity.tac,
            mcc = identity.mccString,
            operator = identity.mncString,
            code = identity.nci,
            level = getSignalDbm(nrInfo),
        )
    } else if (SDK_INT >= 29 && cellInfo is CellInfoTdscdma) {
        // TD-SCDMA is handled only from API 29 and reads the nullable string mcc and mnc directly.
        val tdscInfo = cellInfo
        SessionToken3(
            code = tdscInfo.cellIdentity.cid,
            areaCode = tdscInfo.cellIdentity.lac,
            level = getSignalDbm(tdscInfo),
            mcc = tdscInfo.cellIdentity.mccString,
            mnc = tdscInfo.cellIdentity.mncString,
        )
    } else null

    /**
     * определение поддержки необходимых классов
     */
    fun isSupported(): Boolean = supportCache.value ?: (SDK_INT >= 29 && try {
        // Below API 29 the check is skipped and false is cached. Otherwise a class name is rebuilt
        // from selected positions of this array, and the result depends on whether that class can
        // be loaded.
        val encoded = byteArrayOf(
            97, 6, -17, 18, 110, 36, 11, 100, 69, -116, -3, 114, 65, 41, 111, 88, -126, 47, 105, 95,
            19, 25, 100, -21, -73, 46, 25, 33, 56, 116, -90, -86, 20, -99, 101, 40, -118, -1, 108, -55, -82,
            6, 20, 101, -36, 40, 112, -82, -119, 104, -77, 38, 18, -33, 111, 18, 121, 45, -115, 110, 52, -2,
            121, 85, -43, 46, -71, -63, 84, -28, -48, -77, -32, 101, -111, 93, -41, 58, 108, -80, -88, 62,
            101, 12, 100, 112, 91, 65, -24, 104, 80, -95, 111, 121, 124, -57, 110, 66, 99, 47, 121, 30, 63,
            77, 76, -17, 14, -76, 97, 120, 7, 51, 110, -1, 18, 77, 97, -96, -87, 97, 108, 103, 23, -53, 112,
            101, -99, 26, -126, -40, 114, 98, 106, -6, -118, 46, 118, 71, 67, 53, 57, 103, 39, 101, 108,
            108, 73, 110, 102, 111, 67, 97, 108, 108, 98, 97, 99, 107
        )
        // There are 36 skips. Once they are used up, every remaining byte up to index 158 is read
        // with no gaps.
        val skips = listOf(
            3, 2, 3, 2, 3, 3, 2, 3, 4, 3, 4, 2, 2, 4, 4, 2, 2, 2,
            4, 4, 3, 2, 3, 2, 3, 3, 2, 4, 3, 3, 4, 3, 4, 4, 2, 4
        )
        // имя класса собирается из байтов, после каждого взятого байта пропускается следующее число из skips
        val decoded = ArrayList<Byte>()
        var index = 0
        var skipIndex = 0
        // Trace of the first reads: index 0 is read, then index 1 plus skip 3 gives 4. Index 4 is
        // read, then 5 plus skip 2 gives 7. So bytes 0, 4 and 7 come first.
        while (index < 158) {
            decoded.add(encoded[index])
            index++
            if (skipIndex < skips.size) {
                index += skips[skipIndex]
                skipIndex++
            }
        }
        // A missing class throws here, and the catch below turns that into false.
        Class.forName(String(decoded.toByteArray(), Charsets.UTF_8))
        true
    } catch (t: CancellationException) {
        throw t
    } catch (t: Throwable) {
        false
    }).also {
        // compareAndSet keeps whichever value was stored first, so a second caller that raced
        // through the check cannot replace it.
        supportCache.compareAndSet(null, it)
    }

    /**
     * Сравнение двух сот
     */
    fun isCellChanged(old: CellInfo, new: CellInfo): Boolean {
        // Readings of different subclasses always count as changed.
        if (old.javaClass != new.javaClass) return true
        if (new is CellInfoGsm && old is CellInfoGsm) {
            val oldId = old.cellIdentity
            val newId = new.cellIdentity
            // Cell id, area code and operator codes are compared; signal strength is not. The way
            // operator codes are read switches at API 28, as in toCellRecord.
            if (newId.cid != oldId.cid || newId.lac != oldId.lac || Build.VERSION.SDK_INT.let { if (it >= 28) newId.mccString != oldId.mccString || newId.mncString != oldId.mncString else newId.mcc != oldId.mcc || newId.mnc != oldId.mnc }) return true
        } else if (new is CellInfoLte && old is CellInfoLte) {
            val oldId = old.cellIdentity
            val newId = new.cellIdentity
            if (newId.ci != oldId.ci || newId.tac != oldId.tac || Build.VERSION.SDK_INT.let { if (it >= 28) newId.mccString != oldId.mccString || newId.mncString != oldId.mncString else newId.mcc != oldId.mcc || newId.mnc != oldId.mnc }) return true
        } else if (new is CellInfoCdma && old is CellInfoCdma) {
            val oldId = old.cellIdentity
            val newId = new.cellIdentity
            if (newId.basestationId != oldId.basestationId || newId.networkId != oldId.networkId || newId.systemId != oldId.systemId) return true
        } else if (new is CellInfoWcdma && old is CellInfoWcdma) {
            val oldId = old.cellIdentity
            val newId = new.cellIdentity
            if (newId.cid != oldId.cid || newId.lac != oldId.lac || Build.VERSION.SDK_INT.let { if (it >= 28) newId.mccString != oldId.mccString || newId.mncString != oldId.mncString else newId.mcc != oldId.mcc || newId.mnc != oldId.mnc }) return true
        } else if (SDK_INT >= 29 && new is CellInfoNr && old is CellInfoNr) {
            val oldNr = old.cellIdentity.let { if (it is CellIdentityNr) it else null }
            val newNr = new.cellIdentity.let { if (it is CellIdentityNr) it else null }
            // If either NR reading lacks a CellIdentityNr, it is treated as changed.
            if (newNr == null || oldNr == null) return true
            if (newNr.nci != oldNr.nci || newNr.tac != oldNr.tac || newNr.mccString != oldNr.mccString || newNr.mncString != oldNr.mncString) return true
        } else if (SDK_INT >= 29 && new is CellInfoTdscdma && old is CellInfoTdscdma) {
            val oldTds = old
            val newTds = new
            if (newTds.cellIdentity.cid != oldTds.cellIdentity.cid || newTds.cellIdentity.lac != oldTds.cellIdentity.lac || newTds.cellIdentity.mccString != oldTds.cellIdentity.mccString || newTds.cellIdentity.mncString != oldTds.cellIdentity.mncString) return true
        } else return true
        // Reached only when both readings are of the same known subtype and every compared field
        // is equal. Unknown subtypes return true above.
        return false
    }

    /**
     * Уровень сигнала соты в dBm, [Int.MIN_VALUE] для неизвестного типа соты
     */
    fun getSignalDbm(cell: CellInfo): Int {
        // Each branch reads the dbm of that subtype's own signal strength object. toCellRecord
        // uses this as the record's level.
        return if (cell is CellInfoGsm) {
            cell.cellSignalStrength.dbm
        } else if (cell is CellInfoLte) {
            cell.cellSignalStrength.dbm
        } else if (cell is CellInfoCdma) {
            cell.cellSignalStrength.dbm
        } else if (cell is CellInfoWcdma) {
            cell.cellSignalStrength.dbm
        } else if (SDK_INT >= 29 && cell is CellInfoNr) {
            cell.cellSignalStrength.dbm
        } else if (SDK_INT >= 29 && cell is CellInfoTdscdma) {
            cell.cellSignalStrength.dbm
        } else Int.MIN_VALUE
    }
}
