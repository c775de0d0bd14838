package com.obvator.welritec.paylibnative.ui.screens.cardsaving;

import com.obvator.welritec.paylibdomain.api.deeplink.entity.ViewStateFormatter;

/**
 * Состояние экрана сохранения карты.
 * Используется для отслеживания состояния загрузки и типа окружения.
 *
 * @param isLoading флаг, указывающий, идет ли загрузка.
 * @param isSandbox флаг, указывающий, используется ли тестовое окружение.
 */
public final class CardSavingViewState {
    public final boolean isLoading;
    public final boolean isSandbox;

    public CardSavingViewState(boolean isLoading, boolean isSandbox) {
        this.isLoading = isLoading;
        this.isSandbox = isSandbox;
    }

    //Проверка, загружается ли экран
    public final boolean isLoading() {
        return isLoading;
    }

    //Проверка, работает ли приложение в режиме песочницы
    public final boolean isSandbox() {
        return isSandbox;
    }

    //Создание нового состояния с изменёнными параметрами
    public final CardSavingViewState copy(boolean isLoading, boolean isSandbox) {
        return new CardSavingViewState(isLoading, isSandbox);
    }

    /**
     * Bit 1 keeps the current isLoading and bit 2 keeps the current isSandbox, overriding the
     * passed values. Example: flag 2 with isLoading true on (false, true) gives (true, true).
     */
    public static CardSavingViewState copy$default(CardSavingViewState savingViewState, boolean isLoading, boolean isSandbox, int flag, Object obj) {
        if ((flag & 1) != 0) {
            isLoading = savingViewState.isLoading;
        }
        if ((flag & 2) != 0) {
            isSandbox = savingViewState.isSandbox;
        }
        return savingViewState.copy(isLoading, isSandbox);
    }

    //Строковое представление состояния
    @Override
    public String toString() {
        return ViewStateFormatter.appendAndClose(new StringBuilder("CardSavingViewState(isLoading=")
                .append(this.isLoading).append(", isSandbox="), this.isSandbox, ')');
    }

    @Override
    public int hashCode() {
        int isLoading = this.isLoading ? 1 : 0;
        int isSandbox = this.isSandbox ? 1 : 0;
        // The four states hash to 0, 1, 31 and 32, all distinct. For example, loading plus sandbox
        // gives 1*31+1 = 32.
        return (((isLoading) * 31) + isSandbox);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof CardSavingViewState)) {
            return false;
        }
        if (isLoading != ((CardSavingViewState) obj).isLoading) {
            return false;
        }
        if (isSandbox != ((CardSavingViewState) obj).isSandbox) {
            return false;
        }
        return true;
    }
}
