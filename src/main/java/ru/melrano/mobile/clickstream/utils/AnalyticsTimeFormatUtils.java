package ru.melrano.mobile.clickstream.utils;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Класс для форматирования дат для модуля аналитики
 * Формат: yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ
 * Локаль: RU
 */
public final class AnalyticsTimeFormatUtils {

    private AnalyticsTimeFormatUtils() {
        throw new UnsupportedOperationException("Can't create new instance!");
    }

    private static final Locale RU_LOCALE = new Locale("RU");
    private static final String TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private static final int OFFSET = 2;

    /**
     * Метод превращает дату в аналитическую строку
     *
     * @param date дата
     * @return правильный формат для данной аналитики
     */
    @NonNull
    public static String formatDate(@NonNull Date date) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        DateFormat isoFormat = new SimpleDateFormat(TIME_FORMAT, RU_LOCALE);
        StringBuilder stringBuilder = new StringBuilder(isoFormat.format(date));
        // Z gives an offset like +0300; inserting a colon two characters from the end turns it
        // into +03:00.
        stringBuilder.insert(stringBuilder.length() - OFFSET, ":");
        return stringBuilder.toString();
    }
}
