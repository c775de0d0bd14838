package ru.evtatia.sdk.auth.router.account

import android.app.Activity
import androidx.navigation.NavHostController
import ru.evtatia.sdk.auth.router.ProcessMapper

/** Base of the account flow's navigation, built by AccountNavHost around its controller. */
open class NavigationActions(
    navController: NavHostController,
    processMapper: ProcessMapper,
    activity: Activity?
) : AccountNavigationActions(navController, processMapper, activity)
