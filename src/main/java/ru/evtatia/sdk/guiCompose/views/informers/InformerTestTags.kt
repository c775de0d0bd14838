package ru.evtatia.sdk.guiCompose.views.informers

/**
 * Тэги для информера.
 */
object InformerTestTags {
    /** Тэг описания. */
    const val INFORMER_MESSAGE = "Informer.message"

    /** Тэг кнопки действий. */
    const val INFORMER_ACTION = "Informer.action"

    /** Тэг корня информера. */
    const val INFORMER_ROOT = "Informer.root"
}
