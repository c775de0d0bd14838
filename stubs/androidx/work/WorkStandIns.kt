// Stand-in for androidx.work (WorkManager; the artifact is served from Google's Maven only, not in
// this build): the members the QR sign-in decline uses. enqueue runs the worker at once on its own thread.
package androidx.work

import android.content.Context
import kotlinx.coroutines.runBlocking

class Data(private val values: Map<String, Any?>) {
    fun getString(key: String): String? = values[key] as? String
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue
}

fun workDataOf(vararg pairs: Pair<String, Any?>): Data = Data(mapOf(*pairs))

class WorkerParameters(val inputData: Data)

abstract class ListenableWorker(val applicationContext: Context, private val params: WorkerParameters) {
    val inputData: Data get() = params.inputData

    sealed class Result {
        class Success : Result()
        class Failure : Result()
        companion object {
            @JvmStatic fun success(): Result = Success()
            @JvmStatic fun failure(): Result = Failure()
        }
    }
}

abstract class CoroutineWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    abstract suspend fun doWork(): Result
}

class OneTimeWorkRequest(val workerClass: Class<out ListenableWorker>, val inputData: Data) {
    class Builder(private val workerClass: Class<out ListenableWorker>) {
        private var data = Data(emptyMap())
        fun setInputData(inputData: Data): Builder = apply { data = inputData }
        fun build(): OneTimeWorkRequest = OneTimeWorkRequest(workerClass, data)
    }
}

inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)

class WorkManager private constructor(private val context: Context) {
    fun enqueue(request: OneTimeWorkRequest) {
        val worker = request.workerClass.getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, WorkerParameters(request.inputData))
        Thread { runBlocking { (worker as CoroutineWorker).doWork() } }.start()
    }

    companion object {
        @JvmStatic fun getInstance(context: Context): WorkManager = WorkManager(context.applicationContext)
    }
}
