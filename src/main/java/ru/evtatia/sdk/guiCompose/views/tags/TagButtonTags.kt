package ru.evtatia.sdk.guiCompose.views.tags

/**
 * Тэги для Шаблона Тэгов
 */
public object TagButtonTags {
    /**
     *  Корневой тэг
     */
    public const val button: String = "Tag.button"

    /**
     * Тэг текста
     */
    public const val text: String = "Tag.text"
}
