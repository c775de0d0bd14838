package com.obvator.welritec.paylibnative.ui.rootcontainer

/** State of the payment sheet's root container, one per sheet. */
class RootContainerState
