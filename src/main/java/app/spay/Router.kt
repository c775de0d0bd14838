package app.spay

/** The SDK's screen router as the view models receive it; the fraud-monitoring screens only hold it. */
interface Router
