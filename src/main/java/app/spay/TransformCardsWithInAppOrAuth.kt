package app.spay

/** The cards loaded beside a successful SDK auth; the card list model holds no auth fields, so the cards pass unchanged. */
fun transformCardsWithInAppOrAuth(cards: Any?, auth: Any?): Any? = cards
