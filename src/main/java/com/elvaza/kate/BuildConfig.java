package com.elvaza.kate;

/** Автоматически сгенерированный класс. Для хранения констант */

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
