/*
 * Gathers several unrelated roles in one class, picked by kind through its constructors; the
 * fields state, buffer, owner and closed mean something different in each role. As a stream
 * observer (kind 0) it forwards items and errors to owner, and when the upstream completes with no
 * item it subscribes once to a fallback source. As a cache editor (kinds 2 and 4) it locks on the
 * cache, marks which dirty files were written and completes the edit through the cache. As a
 * string builder (kind 3), each add call appends a name and value holder to a linked list, and
 * toString walks that list.
 */
package app.diskcache

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.reflect.GemsDialogItemListener
import disklru.FileCache
import disklru.FileEntry
import disposables.Disposable
import disposal.DisposableSlot
import disposal.DisposalState
import holders.AlwaysShownValue
import ioutil.IoUtils
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.concurrent.atomic.AtomicReference
import app.spay.fj_2
import okio.FileSystem
import okio.Path
import pathcache.PathCache
import pathcache.PathEntry
import sources.Upstream
import streams.Session2
import targets.Downstream

// Shared class for several roles chosen by kind: a stream observer with a fallback source (0),
// a cache editor (2, 4) and a "name{key=value, ...}" string builder (3).
class CacheEditor : Session2 {

    /**
     * Set only by the constructors: 0 fallback observer, 1 upstream and downstream pair, 2 path
     * cache editor, 3 string builder, 4 file cache editor. Only kind 3 changes what toString
     * returns.
     */
    val kind: Int
    /**
     * Holds the disposable slot for kind 0 and the cache for kinds 2 and 4. For kind 3 it holds
     * the list tail, which each add call moves to the new holder.
     */
    var state: Any?
    val buffer: Any?
    val owner: Any?
    var closed: Boolean = false

    override fun onSubscribe(disposable: Disposable?) {
        @Suppress("UNCHECKED_CAST")
        val slot = (state as DisposableSlot) as AtomicReference<Any?>
        // If the slot is already disposed, the incoming disposable is disposed at once. Otherwise
        // the new one is swapped in and the one it replaced is disposed. A failed swap retries,
        // and it rereads the slot when another thread has changed it.
        while (true) {
            val current = slot.get() as Disposable?
            if ((current as Any?) === DisposalState.DISPOSED) {
                disposable?.dispose()
                return
            }
            do {
                if (slot.compareAndSet(current, disposable)) {
                    current?.dispose()
                    return
                }
            } while (slot.get() === current)
        }
    }

    @Throws(IOException::class)
    fun commit() {
        // Completes the edit as successful, passing this editor to the cache.
        FileCache.completeEdit(state as FileCache, this, true)
    }

    fun addLong(value: Long, name: String?) {
        this.addString(name, value.toString())
    }

    fun addObject(value: Any?, name: String?) {
        val holder = GemsDialogItemListener(20)
        (state as GemsDialogItemListener).balanceText = holder
        state = holder
        holder.c = value
        holder.d_3 = name
    }

    fun addBoolean(name: String?, value: Boolean) {
        this.addString(name, value.toString())
    }

    fun addString(name: String?, value: String?) {
        // Holders made here are AlwaysShownValue, so long, boolean and string entries stay in the
        // output even when nulls are omitted. The plain holders made by addObject are dropped in
        // that case if their value is null.
        val holder: GemsDialogItemListener = AlwaysShownValue(20)
        (state as GemsDialogItemListener).balanceText = holder
        state = holder
        holder.c = value
        holder.d_3 = name
    }

    @Throws(IOException::class)
    fun commitEdit(success: Boolean) {
        val cache = state as PathCache
        synchronized(cache) {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }

            // The edit is completed only while the entry still names this editor. The editor is
            // marked closed either way, so any later commitEdit or newSink call throws.
            if ((owner as PathEntry).currentEditor == this) {
                PathCache.completeEdit(cache, this, success)
            }
            closed = true
        }
    }

    @Throws(IOException::class)
    fun newSink(index: Int): Path {
        val cache = state as PathCache
        synchronized(cache) {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            (buffer as BooleanArray)[index] = true
            val file = (owner as PathEntry).dirtyFiles[index]
            val fileSystem: FileSystem = cache.fileSystem
            if (!fileSystem.exists(file as Path)) {
                // Opening and quietly closing a sink leaves an empty file, so the returned path
                // exists.
                IoUtils.closeQuietly(fileSystem.sink(file))
            }
            return file as Path
        }
    }

    fun getFirstFile(): File {
        synchronized(state as FileCache) {
            val entry = owner as FileEntry
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }
            // A readable entry gets no flag array (see the kind 4 constructor), so only an
            // unreadable entry records that file 0 is being written.
            if (!entry.readable) {
                (buffer as BooleanArray)[0] = true
            }
            val dirtyFile: File = entry.dirtyFiles[0]
            (state as FileCache).directory.mkdirs()
            return dirtyFile
        }
    }

    override fun onComplete() {
        // For kind 0, closed starts true and onNext clears it, so reaching here with it true means
        // the upstream finished with no items. Clearing it first lets the fallback's own
        // completion reach owner.
        if (this.closed) {
            this.closed = false
            (this.buffer as FallbackSource).subscribe(this)
        }
        else
            (owner as Session2).onComplete()
    }

    override fun onError(t: Throwable?) {
        (owner as Session2).onError(t)
    }

    override fun onNext(t: Any?) {
        if (closed) {
            closed = false
        }
        (owner as Session2).onNext(t)
    }

    override fun toString(): String {

        when (this.kind) {
            3 -> {
                val omitNullValues = this.closed
                val str = StringBuilder(32)
                str.append(owner as String).append('{')
                val prefix = StringBuilder()
                // The walk starts after the sentinel head kept in buffer.
                var nvp = (this.buffer as GemsDialogItemListener).balanceText as GemsDialogItemListener?
                while (nvp != null) {
                    val value = nvp.c
                    // Example: for owner "Point" with addLong(3, "x") and then addObject(null,
                    // "y"), the result is Point{x=3, y=null}. When closed is true it is
                    // Point{x=3}, because plain holders with null values are skipped.
                    if (nvp is AlwaysShownValue ||
                        value != null ||
                        !omitNullValues
                    ) {
                        // The prefix is empty for the first shown entry and ", " after that, so no
                        // separator leads or trails.
                        str.append(prefix)
                        prefix.setLength(0)
                        prefix.append(", ")
                        val name = nvp.d_3 as String?
                        if (name != null) {
                            str.append(name).append('=')
                        }
                        if (value != null && value.javaClass.isArray) {
                            // Wrapping the value in a one-element array lets deepToString format
                            // primitive and nested arrays. The outer brackets are then cut off, so
                            // an int array of 1 and 2 prints as [1, 2].
                            val tmp: String = Arrays.deepToString(arrayOf<Any?>(value))
                            str.append(tmp, 1, tmp.length - 1)
                        } else {
                            str.append(value)
                        }
                    }
                    nvp = nvp.balanceText as GemsDialogItemListener?
                }
                return str.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    constructor(owner: String?) {
        this.kind = 3
        this.state = GemsDialogItemListener(20)
        // buffer keeps the sentinel head while state advances as the tail.
        this.buffer = state
        this.closed = false
        this.owner = owner
    }

    constructor(owner: Session2, fallback: FallbackSource) {
        this.kind = 0
        this.owner = owner
        this.buffer = fallback
        // True here means no item has arrived yet.
        this.closed = true
        this.state = DisposableSlot(0)
    }

    constructor(upstream: Upstream, downstream: Downstream) {
        this.kind = 1
        this.state = fj_2(this, 1)
        this.buffer = upstream
        this.owner = downstream
    }

    constructor(cache: PathCache, owner: PathEntry) {
        this.kind = 2
        this.state = cache
        this.owner = owner
        this.buffer = BooleanArray(2)
    }

    constructor(cache: FileCache, owner: FileEntry) {
        this.kind = 4
        this.state = cache
        this.owner = owner
        this.buffer = if (owner.readable) null else BooleanArray(cache.valueCount)
    }

}
