/*
 * Implements saveFile by running MessageAction(file, url, null, 22) on Dispatchers.IO and
 * returning its Result; the companion keeps two separate shared instances.
 */
package ru.fp.sdk.corext

import actions.MessageAction
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileSaver : FileSink {

    companion object {
         val defaultInstance = FileSaver()
         val alternateInstance: FileSaver = FileSaver()
    }

    override suspend fun saveFile(url: String, file: File): Result<Any?> {
        return withContext(Dispatchers.IO, MessageAction(file, url, null, 22))
    }
}
