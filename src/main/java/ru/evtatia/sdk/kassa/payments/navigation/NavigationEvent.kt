package ru.evtatia.sdk.kassa.payments.navigation

/**
 * Base of the checkout's navigation events: each one names the screen to open next and what it needs.
 */
internal abstract class NavigationEvent
