/*
 * Describes an external user as one required source plus any number of unique IDs, and renders it
 * as JSON. builder() returns the Builder typed as SourceStep, so callers must call addSource
 * before they can reach addUniqueId or build. build copies the builder's state, and toJson nests
 * each UniqueId's JSON under "uids".
 */
package com.amazon.aps.ads.common

import com.amazon.aps.ads.ApsAdUtils
import org.json.JSONArray
import org.json.JSONObject

class ApsExternalUserId private constructor(builder: Builder) {
    /**
     * A Builder() constructed directly can skip addSource, so build() then throws
     * IllegalArgumentException here.
     */
    val source: String = requireNotNull(builder.source) { "Source must not be null" }

    /**
     * toList copies the IDs, so adding more to the same builder afterwards leaves built objects
     * unchanged.
     */
    private val uids: List<UniqueId> = builder.uids.toList()

    fun interface SourceStep {
        fun addSource(source: String): Builder
    }

    class Builder : SourceStep {
        internal var source: String? = null
        internal val uids: MutableList<UniqueId> = mutableListOf()

        override fun addSource(source: String): Builder {
            ApsAdUtils.checkNullAndLogInvalidArg(source)
            this.source = source

            return this
        }

        @JvmOverloads
        fun addUniqueId(
            id: String,
            atype: Int? = null,
            ext: Map<String, String>? = null
        ): Builder {
            ApsAdUtils.checkNullAndLogInvalidArg(id)
            uids.add(UniqueId(id, atype, ext))

            return this
        }

        fun build(): ApsExternalUserId {
            return ApsExternalUserId(this)
        }
    }

    class UniqueId(
        val id: String, val atype: Int?, val ext: Map<String, String>?
    ) {
        fun toJson(): JSONObject {
            return JSONObject().apply {
                put("id", id)
                // Null atype or ext leaves its key out instead of writing null.
                atype?.let { put("atype", it) }
                ext?.let {
                    val extraJson = JSONObject(it)
                    put("ext", extraJson)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun builder(): SourceStep {
            return Builder()
        }
    }

    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("source", source)
            // With no IDs added, the output is only {"source": ...}.
            if (uids.isNotEmpty()) {
                val uidsJson = JSONArray().apply {
                    uids.forEach { uid ->
                        put(uid.toJson())
                    }
                }
                put("uids", uidsJson)
            }
        }
    }
}
