package app.spay

/**
 * Событие закрытия подсказки.
 */
data class OnCloseHintClickEvent(
    /**
     * Подсказка.
     */
    val item: HintHelperItem
) : SpayUtils2()
