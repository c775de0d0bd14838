package app.spay

/** The payment session's data (see PaymentRepositoryImpl). */
interface PaymentRepository
