package ru.evtatia.sdk.auth.oauth.failure.impl
