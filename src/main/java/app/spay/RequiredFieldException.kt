package app.spay

/** A gateway response lacked a field its model cannot do without. */
class RequiredFieldException(@JvmField val responseField: String) :
    IllegalStateException("Required field ---$responseField--- is missing")
