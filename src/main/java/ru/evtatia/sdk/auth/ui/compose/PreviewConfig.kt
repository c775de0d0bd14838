/*
 * Holds fixed sample data for Compose previews of the auth screens: two remote text
 * configurations, two SDK configurations built on them, account lists of two and ten entries, a
 * fully filled user account, an application with scopes, and a custom color palette. All of it is
 * top-level vals with no behavior. The two Config values differ only in process type, product type
 * and the RemoteConfig they carry, so a preview selects a flow by choosing one of them.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.account.model.AvatarInfo
import ru.evtatia.sdk.auth.api.account.model.DisplayNameInfo
import ru.evtatia.sdk.auth.api.account.model.EmailInfo
import ru.evtatia.sdk.auth.api.account.model.Language
import ru.evtatia.sdk.auth.api.account.model.LanguageInfo
import ru.evtatia.sdk.auth.api.account.model.PasswordInfo
import ru.evtatia.sdk.auth.api.account.model.PhoneInfo
import ru.evtatia.sdk.auth.api.account.model.Service
import ru.evtatia.sdk.auth.api.account.model.ServiceType
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.api.model.Scope
import ru.evtatia.sdk.auth.baseHost
import ru.evtatia.sdk.guiCompose.theme.Palette
import ru.evtatia.sdk.guiCompose.theme.ThemeColors
import ru.evtatia.sdk.guiCompose.theme.YooColors
import ru.evtatia.sdk.guiCompose.theme.colors.ButtonColors
import ru.evtatia.sdk.guiCompose.theme.colors.IconColors

val remoteConfigWebbankir: RemoteConfig = RemoteConfig(
    userAgreementTitle = "Нажимая кнопку, я подтверждаю осведомлённость и согласие <a href=\"https://^1/legal\"> со всеми юридическими условиями ЮMoney </a> и <a href=\"https://^1/page\\?id=522990\"> правилами использования сервиса «Электронный кошелёк WEBBANKIR» </a>",
    userWithEmailAgreementTitle = "Нажимая кнопку, я подтверждаю осведомлённость и согласие <a href=\"https://^1/legal\"> со всеми юридическими условиями ЮMoney </a> и <a href=\"https://^1/page\\?id=522990\"> правилами использования сервиса «Электронный кошелёк WEBBANKIR» </a>",
    emailConfirmTitle = "Введите код \nиз письма",
    emailEnterSubtitle = "Это необходимо, чтобы открыть кошелёк ЮMoney и выпустить карту WEBBANKIR — у них единый баланс",
    emailConfirmHint = "Код из письма",
    promoConsentHint = "Даю <a href=\"https://%s/page?id=524358\"> согласие на получение</a> рекламных писем и специальных предложений",
    otherEmailAction = "Другая почта",
    authorizeTitle = "Для карты нужен кошелёк ЮMoney",
    authorizeSubtitle = "Чтобы получить карту WEBBANKIR, войдите в свой кошелёк или создайте новый. У кошелька и карты будет единый баланс.",
    authorizePolicyHint = "Для привязанного кошелька будут действовать <a href=\"https://%s/page?id=522990\"> правила использования сервиса «Электронный кошелёк WEBBANKIR» </a>",
    passwordEnterTitle = "Введите пароль от\u00A0ЮMoney",
    acceptTermsTitle = "Карта WEBBANKIR и\u00A0кошелёк ЮMoney",
    acceptTermsText = "Немного юридической информации: <br><br> Для выпуска карты необходимо открыть кошелёк ЮMoney или использовать существующий — он будет привязан к сервису «<a href=\"https://${baseHost}" +
        "/page?id=522990\">Электронный кошелёк WEBBANKIR</a>». Для этого вы даёте согласие на передачу данных между WEBBANKIR и ЮMoney — <a href=\"https://${baseHost}" +
        "/page?id=523600\"> подробнее про данные </a> <br><br> Продолжая, вы соглашаетесь с условиями обработки персональных данных из <a href=\"https://${baseHost}" +
        "/page?id=527708\"> Политики конфиденциальности </a>",
    acceptTermsAction = "Дальше"
)

/**
 * Sets only the two agreement titles, both empty; every other RemoteConfig field keeps its
 * constructor default.
 */
internal val remoteConfigDefault: RemoteConfig = RemoteConfig(
    userAgreementTitle = "",
    userWithEmailAgreementTitle = ""
)

/**
 * Preview config for the enrollment flow: it uses the ENROLLMENT process, the product type
 * matching remoteConfigWebbankir, and that customized remote text set. The host is the literal
 * "host", and captchaSiteKey, uuid, clientId, userScopes and scopes are all empty.
 */
internal val previewConfigWebbankir: Config = Config(
    origin = Config.Origin.WALLET,
    captchaSiteKey = "",
    processType = Config.ProcessType.ENROLLMENT,
    productType = Config.ProductType.WEBBANKIR,
    host = "host",
    uuid = "",
    clientId = "",
    userScopes = "",
    remoteConfig = remoteConfigWebbankir,
    scopes = emptyList(),
)

/**
 * Matches previewConfigWebbankir except for the REGISTRATION process, the DEFAULT product and
 * remoteConfigDefault, so swapping between the two compares flows with the same host and
 * identifiers.
 */
internal val previewConfigDefault: Config = Config(
    origin = Config.Origin.WALLET,
    captchaSiteKey = "",
    processType = Config.ProcessType.REGISTRATION,
    productType = Config.ProductType.DEFAULT,
    host = "host",
    uuid = "",
    clientId = "",
    userScopes = "",
    remoteConfig = remoteConfigDefault,
    scopes = emptyList(),
)

/**
 * Two accounts, uid1 and uid2. Each has an avatar URL, a null display name and two identical
 * WALLET services with empty names, for previewing a short list whose entries all carry services.
 */
internal val accounts: List<Account> = listOf(
    Account(
        accountId = "uid1",
        email = "test1@gmail.com",
        avatarUrl = "https://random.imagecdn.app/200/200",
        displayName = null,
        services = listOf(
            Service(
                type = ServiceType.WALLET,
                serviceName = "",
                logoUrl = "https://random.imagecdn.app/100/100"
            ),
            Service(
                type = ServiceType.WALLET,
                serviceName = "",
                logoUrl = "https://random.imagecdn.app/100/100"
            )
        )
    ),
    Account(
        accountId = "uid2",
        email = "test2@gmail.com",
        avatarUrl = "https://random.imagecdn.app/200/200",
        displayName = null,
        services = listOf(
            Service(
                type = ServiceType.WALLET,
                serviceName = "",
                logoUrl = "https://random.imagecdn.app/100/100"
            ),
            Service(
                type = ServiceType.WALLET,
                serviceName = "",
                logoUrl = "https://random.imagecdn.app/100/100"
            )
        )
    )
)

/**
 * Ten accounts, uid1 to uid10, all with empty service lists and null display names. Only uid1 has
 * an avatarUrl; the other nine have null, so a preview shows a long list mixing entries with and
 * without an avatar.
 */
internal val accountsMax: List<Account> = listOf(
    Account(
        accountId = "uid1",
        email = "test1@gmail.com",
        avatarUrl = "https://random.imagecdn.app/200/200",
        displayName = null,
        services = listOf()
    ),
    Account(
        accountId = "uid2",
        email = "test2@gmail.com",
        avatarUrl = null,
        displayName = null,
        services = listOf()
    ),
    Account(
        accountId = "uid3",
        email = "test3@gmail.com",
        avatarUrl = null,
        displayName = null,
        services = listOf()
    ),
    Account(
        accountId = "uid4",
        email = "test4@gmail.com",
        avatarUrl = null,
        displayName = null,
        services = listOf()
    ),
    Account(
        accountId = "uid5",
        email = "test5@gmail.com",
        avatarUrl = null,
        displayName = null,
        services = listOf()
    ),
    Account(
        accountId = "uid6",
        email = "test6@gmail.com",
        avatarUrl = null,
        displayName = null,
        services = listOf()
    ),
    Account(
        accountId = "uid7",
        email = "test7@gmail.com",
        avatarUrl = null,
        displayName = null,
        services = listOf()
    ),
    Account(
        accountId = "uid8",
        email = "test8@gmail.com",
        avatarUrl = null,
        displayName = null,
        services = listOf()
    ),
    Account(
        accountId = "uid9",
        email = "test9@gmail.com",
        avatarUrl = null,
        displayName = null,
        services = listOf()
    ),
    Account(
        accountId = "uid10",
        email = "test10@gmail.com",
        avatarUrl = null,
        displayName = null,
        services = listOf()
    )
)

/**
 * A fully populated profile: confirmed email and phone, a customized display name, customized RU
 * language, a password set, an avatar, one WALLET service and an empty error list.
 */
internal val userAccount: UserAccount = UserAccount(
    uid = "uid",
    email = EmailInfo(
        email = "email title",
        confirmed = true
    ),
    phone = PhoneInfo(
        phone = "phone title",
        confirmed = true
    ),
    displayName = DisplayNameInfo(
        displayName = "displayName title",
        isCustomized = true
    ),
    password = PasswordInfo(
        hasPassword = true
    ),
    avatar = AvatarInfo(
        avatarUrl = "https://random.imagecdn.app/200/200"
    ),
    language = LanguageInfo(
        language = Language.RU,
        isCustomized = true
    ),
    services = listOf(
        Service(
            type = ServiceType.WALLET,
            serviceName = "service title",
            logoUrl = "http://paysdk.example/logo"
        )
    ),
    errors = emptyList()
)

/**
 * An application named title1 requesting two scopes, id1 and id2, each with two titles, for
 * previewing a scope list with more than one entry.
 */
internal val applicationInfo: ApplicationInfo = ApplicationInfo(
    name = "title1",
    scopes = listOf(
        Scope(
            id = "id1",
            titles = listOf(
                "title11",
                "title12"
            )
        ),
        Scope(
            id = "id2",
            titles = listOf(
                "title21",
                "title22"
            )
        )
    )
)

/**
 * Only the light scheme is customized; colorsDark reuses the defaults unchanged. Because copy
 * replaces themeColors with a newly built ThemeColors, any ThemeColors, ButtonColors or IconColors
 * parameter not passed here takes its constructor value, not the value held in defaultColorsLight.
 */
internal val webbankirPalette: Palette = Palette(
    colorsLight = YooColors.defaultColorsLight.copy(
        themeColors = ThemeColors(
            tintColor = Color(0xFFFED31A),

            onSurfaceSecondaryColor = Color(0xFFF7F7F7),

            surfaceVariantColor = Color(0xFFFFFFFF),

            accentColor = Color(0xFFFED31A),

            buttonColors = ButtonColors(
                defaultTintColor = Color(0xFFFED31A),

                tertiaryTintColor = Color(0xFF1D2431),

                inactiveTintColor = Color(0xFF1D2431),
                inactiveBackgroundColor = Color(0xFF4D92E3)
            ),
            iconColors = IconColors(
                primary = Color(0xFFFED31A),

                tertiary = Color(0xFF4D92E3),
                tertiaryBackground = Color(0xFF1D2431),

                dangerous = Color(0xFF1D2431)
            )
        )
    ),
    colorsDark = YooColors.defaultColorsDark
)
