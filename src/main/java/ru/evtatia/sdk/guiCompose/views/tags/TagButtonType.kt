package ru.evtatia.sdk.guiCompose.views.tags

/**
 * Типы тэгов.
 */
public enum class TagButtonType {
    /**
     * Заливка
     */
    NORMAL,

    /**
     * Заливка с прозрачностью или полупрозрачный
     */
    FADE,

    /**
     * Контур
     */
    STROKE,

    /**
     * Инверсный (светлая/тёмная тема)
     */
    INVERSE,
}
