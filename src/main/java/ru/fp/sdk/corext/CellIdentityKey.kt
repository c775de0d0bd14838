package ru.fp.sdk.corext

import java.util.UUID

public data class CellIdentityKey(
    val mcc: String?,
    val mnc: String?,
    val cid: Int?,
    val areaCode: String?,
    val operator: String?
) {

    // хеш считается начиная с cid, затем по остальным полям в порядке объявления
    override fun hashCode(): Int {
        // Uses the same five fields as the generated equals, so equal keys always hash equally;
        // the order only changes the value, e.g. all nulls give 0.
        var result = cid?.hashCode() ?: 0
        result = result * 31 + (mcc?.hashCode() ?: 0)
        result = result * 31 + (mnc?.hashCode() ?: 0)
        result = result * 31 + (areaCode?.hashCode() ?: 0)
        result = result * 31 + (operator?.hashCode() ?: 0)
        return result
    }

    /**
     * Каждый вызов возвращает новый случайный идентификатор вместо содержимого
     */
    override fun toString(): String = UUID.randomUUID().toString()
}
