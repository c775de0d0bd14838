package spay.sdk.data.dto.response

/** A gateway response body that maps itself to its domain model. */
interface DataDtoInterface {
    /** The domain model; throws RequiredFieldException when a field the model needs is missing. */
    fun toModel(): Any?
}
