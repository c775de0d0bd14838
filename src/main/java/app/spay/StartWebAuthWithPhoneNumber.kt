package app.spay

/**
 * Событие для инициации процесса авторизации с помощью номера телефона.
 *
 * @param phoneNumber Номер телефона, используемый для авторизации.
 */
internal data class StartWebAuthWithPhoneNumber(val phoneNumber: String) : ScreenEvent2() {

    /**
     * Возвращает строковое представление объекта `StartWebAuthorizationWithPhoneNumber`.
     *
     * @return Строка, представляющая номер телефона, используемый для авторизации.
     */
    override fun toString(): String = "StartWebAuthorizationWithPhoneNumber(number=$phoneNumber)"
}
