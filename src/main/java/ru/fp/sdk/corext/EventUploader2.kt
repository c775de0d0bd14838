/*
 * Turns stored telemetry records into encrypted upload batches and decides, for each incoming
 * record, whether the current log level keeps it. processItem and updateState change shared state
 * under one mutex, and buildBatch takes the same mutex around collectBatch, so filtering, level
 * changes and batch assembly do not interleave. A batch is either the single record left in the
 * pending slot by a priority call, or consecutive queued records sharing one requestId, wrapped in
 * a session payload that buildPayload builds and caches per requestId. The result is a random
 * 12-byte IV followed by the cipher output, paired with the ids of the records that went in.
 */
package ru.fp.sdk.corext

import app.adloader.BillingCallAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

/**
 * Отвечает за отправку событий на сервер.
 */
class EventUploader2(
    /** Описание сессии телеметрии. */
    val session: ContextHolder,
    /** Хранилище сохранённого уровня логирования. */
    val api: CardReader,
    /** Репозиторий хранения событий. */
    val queue: RecordMapper,
    /** Контроллер синхронизации. */
    val scope: SyncController2,
    /** Логгер для отладочных сообщений. */
    val logger: BillingCallAdapter
) {
    /** Текущий режим отладки и отправки логов. */
    val state = MutableStateFlow(LogLevel.ERROR)

    /** Кэш последнего сформированного полезного нагрузки. */
    val lastResult = MutableStateFlow<JsonEntry?>(null)

    /** Мьютекс для сериализации операций с состоянием. */
    val mutex = Mutex()

    /** Запись, ожидающая отправки вне очереди. */
    val pending = MutableStateFlow<EventRecord?>(null)

    /** Флаг, что в режиме VERBOSE_ERROR уже получена запись уровня 1. */
    val sending = MutableStateFlow(false)

    /**
     * Собирает JSON-представление сессии.
     *
     * @param requestId Идентификатор запроса.
     * @return Объект JsonEntry с полезными данными.
     */
    suspend fun buildPayload(requestId: String): JsonEntry {
        // A repeat call with the same requestId returns the earlier entry as is, so the session
        // values below are read once per request id; a different id rebuilds the entry and
        // replaces the cache.
        val cached = lastResult.value
        if (cached != null && cached.requestId == requestId) {
            return cached
        }
        // The cast requires session to be a ContextHolderImpl at runtime; any other implementation
        // makes this line throw ClassCastException.
        val holder = session as ContextHolderImpl
        val sessionId = holder.fetchId()
        val loadedId = holder.loadId()
        val deferred = holder.deferredId.value
        val config = ConfigHolder.value
        val payload = JSONObject()
        // Every key, and the values of the first two entries, are rebuilt by decodeString on each
        // call; the later entries carry the ids, config and requestId read above.
        payload.put(
            decodeString(
                byteArrayOf(
                    118, 112, 100, 70, 101, 48, -128, 114, 64, 42, 115, 57, -37, 105, 10, -85, 60, 111, 78, -100,
                    110, -45, 68
                ),
                listOf(3, 2, 2, 2, 3, 2, 2)
            ),
            decodeString(
                byteArrayOf(49, -82, 95, 62, 46, 67, 85, 114, 35, 48, 108, 104),
                listOf(3, 4, 2)
            )
        )
        payload.put(
            decodeString(
                byteArrayOf(115, 3, 93, 100, 8, 44, 5, 107, -74, -27),
                listOf(2, 3, 2)
            ),
            decodeString(
                byteArrayOf(
                    65, 62, -15, 60, 110, 52, -30, 73, 31, 100, -14, -112, -125, -72, 114, -56, 122, -24, -44, 111,
                    77, -85, 86, 105, -127, 25, -61, 100, 29, 110, 63, 32, -91, -17, -14, 20, 83, -123, 45, 74,
                    113, 68, -23, -80, 75, -61, -95, 28, -22
                ),
                listOf(3, 4, 4, 4, 3, 3, 3, 4, 4, 2, 4)
            )
        )
        payload.put(
            decodeString(
                byteArrayOf(
                    115, -27, 5, -9, 45, 100, 24, 22, -24, 107, 55, -89, -23, -75, 95, -97, 13, -5, 58, 118,
                    -114, 1, 101, 95, 49, 107, 114, 65, -53, 49, 115, 79, 10, 37, 105, 15, 2, 85, 82, 111,
                    101, 47, 110, 93, 92, -79, 116
                ),
                listOf(4, 3, 4, 4, 2, 3, 3, 3, 4, 2, 4)
            ),
            config
        )
        payload.put(
            decodeString(
                byteArrayOf(97, -87, 24, 112, -55, 12, 80, 23, 112, -89, 28, -5),
                listOf(2, 4, 3)
            ),
            sessionId
        )
        payload.put(
            decodeString(
                byteArrayOf(
                    97, 73, 48, -64, 91, 112, -45, 13, 112, 123, -114, 95, 75, -106, 17, 118, 105, 1, 101, -110,
                    21, 114, -9, 51, 115, 44, 78, 105, 33, -45, 30, 111, 106, -54, 6, 110, 12, 117
                ),
                listOf(4, 2, 2, 3, 2, 2, 2, 2, 3, 3, 2)
            ),
            loadedId
        )
        payload.put(
            decodeString(
                byteArrayOf(
                    100, 69, -14, 79, 3, 101, 17, -85, 45, 46, 118, -75, 28, 24, -120, 105, -1, -106, 41, 99,
                    77, -63, -58, 94, 101, -86, -36, 38, 95, 102, -109, -11, -117, 105, 124, 40, 100, 102, -121, 4,
                    14
                ),
                listOf(4, 4, 4, 3, 4, 3, 4, 2, 4)
            ),
            deferred
        )
        payload.put(
            decodeString(
                byteArrayOf(
                    115, -117, 53, 101, -63, -51, 115, -40, -109, -73, 115, 49, 85, 105, -18, 70, 2, -23, 111, 64,
                    96, 110, 38, -111, 77, -106
                ),
                listOf(2, 2, 3, 2, 4, 2, 4)
            ),
            requestId
        )
        // The size is the UTF-8 byte length of the serialized payload, so a non-ASCII character
        // counts as several bytes. The stored size adds 100 to it, and collectBatch compares that
        // sum plus the event sizes against its limit.
        val serialized = payload.toString().toByteArray(Charsets.UTF_8).size
        val entry = JsonEntry(payload, requestId, serialized + 100)
        lastResult.value = entry
        return entry
    }

    /**
     * Передаёт список в хранилище событий в фоновом потоке.
     *
     * @param logs Список строк логов.
     */
    suspend fun enqueue(logs: List<String>) {
        // An empty list returns before the dao is resolved or the dispatcher is switched.
        if (logs.isEmpty()) return
        val dao = queue.serviceProvider.value.session.value
        // The insert runs on the IO dispatcher, and the caller suspends until it finishes.
        withContext(Dispatchers.IO) {
            dao.insert(logs)
        }
    }

    /**
     * Выбирает пачку событий для отправки.
     *
     * @return ResultSource с данными или null, если нечего отправлять.
     */
    suspend fun collectBatch(): ResultSource? {
        // getAndUpdate takes the pending record and clears the slot in one atomic step, so only
        // one caller receives a record placed there by processItem.
        val snapshot = pending.getAndUpdate { null }
        val fromPending = snapshot != null
        // Without a pending record, the batch starts from the queue record at offset 0. If that is
        // also null, there is nothing to send and null is returned.
        val batch = snapshot ?: queue.fetchRecord(0) ?: return null
        val requestId = batch.requestId
        val root = buildPayload(requestId)
        val ids = arrayListOf(batch.id)
        val ev = SessionSerializer.toJson(batch)
        val arr = JSONArray()
        arr.put(ev)
        var estimated = ev.toString().toByteArray(Charsets.UTF_8).size

        // A pending record is always sent alone; only batches taken from the queue gather more
        // records.
        if (!fromPending) {
            var offset = 1
            var next = queue.fetchRecord(offset)
            // Gathering stops at the first record with a different requestId, at the end of the
            // queue, or when the size limit would be passed, so each batch holds one requestId.
            // The first event is never checked against the limit.
            while (next != null && next.requestId == requestId) {
                val nextEv = SessionSerializer.toJson(next)
                // Example: with root.size 1000 and events of 50000 bytes each, the running totals
                // 100000, 150000 and 200000 stay within 204800 once 1000 is added, so four events
                // go in. The fifth brings the total to 251000, stops the loop and remains in the
                // queue.
                estimated += nextEv.toString().toByteArray(Charsets.UTF_8).size
                // Ограничение размера пачки: 200 КБ.
                if (root.size + estimated > 204800) {
                    break
                }
                arr.put(nextEv)
                ids.add(next.id)
                offset++
                next = queue.fetchRecord(offset)
            }
        }

        // The event array is put into root.payload, the JSONObject held by the cached entry, and
        // then the whole object is serialized to UTF-8.
        val body = root.payload.put(
            decodeString(
                byteArrayOf(
                    109, -10, 110, 108, -94, 101, 26, -67, -116, 115, -107, -90, 115, -59, -50, -53, -79, 97, -60, 80,
                    79, 83, 103, -8, -71, 101, -74, 52, 115, -86, 62, 40, -105
                ),
                listOf(4, 3, 2, 4, 4, 2, 2, 4)
            ),
            arr
        ).toString().toByteArray(Charsets.UTF_8)
        // A fresh 12-byte IV is drawn from RandomSource for each batch and prepended to the cipher
        // output, so the first 12 bytes of the result are the IV.
        val iv = ByteArray(12)
        RandomSource.random.nextBytes(iv)
        val spec = IvParameterSpec(iv)
        val cipher = Cipher.getInstance(
            decodeString(
                byteArrayOf(
                    65, 41, 10, 53, 82, 69, -55, -35, -23, -40, 83, 25, 64, 30, 47, -90, -42, -15, 71, -3,
                    -116, 67, 120, 89, -120, -118, 77, -52, 84, -62, -48, 47, -71, 2, -55, 78, 57, 126, 111, 106,
                    -53, -40, 98, 80, -62, 60, -13, -68, 97, 115, 54, 4, 100, 74, -118, 114, 100, -91, 67, -31,
                    -125, 105, 7, 85, -1, 89, 110, -38, -8, 92, 103, 41, -69
                ),
                listOf(4, 4, 3, 3, 2, 4, 4, 3, 2, 4, 4, 3, 3, 4, 4, 3, 2)
            )
        )
        cipher.init(Cipher.ENCRYPT_MODE, SessionSerializer.secretKey.value, spec)
        val encrypted = iv + cipher.doFinal(body)
        // ids lists exactly the records that were encrypted, in queue order, starting with the
        // first record taken.
        return ResultSource(encrypted, ids)
    }

    /**
     * Сохраняет событие в очередь с учётом текущего уровня логирования.
     *
     * @param batch Событие.
     * @param isPriority Отправить событие вне очереди.
     * @return true для приоритетного события, события уровня 1 или при 10 и более записях в хранилище.
     */
    suspend fun processItem(batch: EventRecord, isPriority: Boolean): Boolean {
        // All decisions and the save happen under the mutex shared with updateState and
        // buildBatch. The returns inside the lambda leave processItem itself and release the lock.
        return mutex.withLock {
            if (isPriority) {
                // The priority record overwrites any earlier one still waiting in the slot. It is
                // neither saved to the queue nor checked against the level.
                pending.value = batch
                return true
            }
            val previousState = state.value
            // In VERBOSE_ERROR mode, records are dropped until one of level 1 arrives; after that,
            // the sending flag lets every level through until updateState clears it. Other modes
            // filter with isLoggable.
            if (previousState == LogLevel.VERBOSE_ERROR) {
                if (!sending.value && batch.level != 1) {
                    return false
                }
            } else if (!previousState.isLoggable(batch.level)) {
                return false
            }
            queue.saveRecord(batch)
            val dao = queue.serviceProvider.value.session.value
            // The count is taken after saving, so it includes this record, and it is used only in
            // the logger message.
            val remaining = withContext(Dispatchers.IO) { dao.count() }
            logger.invoke(
                decodeString(
                    byteArrayOf(
                        77, -4, -57, 81, 69, -126, 59, 77, -61, -23, 58, -66, 79, -26, -38, 19, -127, 82, -33, 89,
                        21, 89, -40, 2, 92, -60, 32, -38, 24, 103, -50, 109, 85, -92, 18, -84, 101, -85, 44, -30,
                        115, 117, 81, 85, -52, 115, 48, -44, 97, -110, -30, 88, 103, 111, 72, 90, 101, 39, -25, 32,
                        -38, 105, -12, 115, 44, -31, -97, 27, 97, -72, 119, -45, 12, 118, -42, -83, 50, 101, 116, -115,
                        100, 72, 96, -110, 32, 51, -55, 111, -14, 92, 67, 110, 116, -113, 32, -37, -102, 107, -43, 100,
                        4, -22, 102, 105, -97, -21, 115, 32, -90, 107, -13, -111, 46, 32, 39, 113, 32, -74, -1, 92,
                        67, 84, 48, 116, 94, 111, -21, 69, 54, 116, 110, 104, 91, -71, 97, 71, -90, 108, 127, 110,
                        111, 32, 65, -18, -94, 105, -126, 52, 110, -22, -96, 25, 32, 80, 108, 99, 0, 83, 97, 99,
                        104, 101, 58, 32
                    ),
                    listOf(
                        3, 2, 4, 4, 3, 4, 4, 4, 3, 4, 2, 3, 3, 2, 3, 4, 4, 3, 2, 3,
                        2, 3, 2, 4, 3, 2, 2, 2, 3, 4, 3, 3, 4, 2, 3, 3, 2, 3, 2, 2
                    )
                ) + remaining + decodeString(
                    byteArrayOf(
                        32, -43, 46, 0, 109, 88, -4, -57, 21, 101, 50, 1, 115, 116, 26, 36, 115, 123, -41, 97,
                        -37, 86, 61, -115, 103, -101, 115, -101, 101, 122, -46, 79, -112, 115, -72, 1, -38, -65
                    ),
                    listOf(3, 4, 2, 3, 2, 4, 3, 4, 4)
                )
            )
            // A level 1 record returns true whatever the queue size. In VERBOSE_ERROR mode it also
            // sets the flag that opens the filter above.
            if (batch.level == 1) {
                if (previousState == LogLevel.VERBOSE_ERROR) {
                    sending.value = true
                }
                return true
            }
            val daoAfter = queue.serviceProvider.value.session.value
            // The queue is counted again. For example, 9 earlier records plus this one give 10 and
            // return true, while 9 in total return false.
            val remainingAfter = withContext(Dispatchers.IO) { daoAfter.count() }
            remainingAfter >= 10
        }
    }

    /**
     * Сохраняет новый уровень логирования.
     *
     * @param value Новое состояние LogLevel.
     */
    suspend fun updateState(value: LogLevel) {
        mutex.withLock {
            // Clearing sending first means that a newly set VERBOSE_ERROR mode again waits for a
            // level 1 record.
            sending.value = false
            // The level is persisted, published to state and written as a LevelRow holding the
            // enum ordinal, all while the mutex is held, so no processItem call runs between these
            // steps.
            api.saveLevel(LogLevelMapper.toKey(value))
            state.value = value
            val ordinal = value.ordinal
            val dao = queue.serviceProvider.value.session.value
            dao.insertRow(LevelRow(ordinal))
        }
    }

    /**
     * Под мьютексом собирает пачку событий для отправки.
     */
    suspend fun buildBatch(): ResultSource? {
        // Calling collectBatch directly skips this lock and can overlap with processItem or
        // updateState.
        return mutex.withLock {
            collectBatch()
        }
    }

    /**
     * Устанавливает состояние логирования.
     *
     * @param mode Уровень логов.
     */
    suspend fun setState(mode: LogLevel) {
        // The comparison is made outside the mutex; an equal level returns with nothing persisted
        // or dispatched.
        if (state.value == mode) return
        updateState(mode)
        val event = LevelChangeEvent(mode, EventKind.LOG_LEVEL)
        val sync = scope
        // The change event is launched on the sync controller's scope only when its connection
        // state is not InactiveState. Otherwise the level is stored but no event is sent.
        if (sync.connection.state.value !is InactiveState) {
            ScopeLauncher.launch(
                sync.coroutineScope, false, false, false, false, false,
                { sync.dispatch(event) },
                31
            )
        }
    }

    /**
     * Проверяет, есть ли записи в очереди.
     *
     * @return true, если очередь не пуста.
     */
    suspend fun hasPending(): Boolean {
        val dao = queue.serviceProvider.value.session.value
        val count = withContext(Dispatchers.IO) { dao.count() }
        // Only the row count is read, so the result is true for any non-empty store.
        return count > 0
    }

    /**
     * Возвращает текущий уровень логирования после загрузки сохранённого.
     */
    suspend fun awaitState(): LogLevel {
        // If nothing is stored or the stored value does not parse, the current value is returned,
        // which starts as LogLevel.ERROR.
        refreshState()
        return state.value
    }

    /**
     * Загружает сохранённый уровень логирования.
     */
    suspend fun refreshState() {
        // Runs without the mutex; a null load or an unparsable value leaves state unchanged.
        val stored = api.loadLevel()
        if (stored != null) {
            val level = LogLevelParser.parse(stored)
            if (level != null) {
                state.value = level
            }
        }
    }

    /**
     * Собирает строку из байтов, пропуская после каждого взятого байта
     * очередное число байтов из [skips].
     */
    private fun decodeString(bytes: ByteArray, skips: List<Int>): String {
        // Example: bytes a b c d e with skips [1, 2] take a at index 0, jump to 2 and take c, then
        // jump to 5 and stop, giving "ac". Once skips runs out, every remaining byte is taken.
        val out = ArrayList<Byte>()
        var index = 0
        var skipIndex = 0
        while (index < bytes.size) {
            out.add(bytes[index])
            index++
            if (skipIndex < skips.size) {
                index += skips[skipIndex]
                skipIndex++
            }
        }
        // The collected bytes are read as UTF-8, so the result depends on which bytes the skips
        // select.
        return String(out.toByteArray(), Charsets.UTF_8)
    }
}
