package app.spay

/** A sheet screen that replaces the previous one without the shared-element animation. */
interface NoTransitionFragment
