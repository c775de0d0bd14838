// Stand-in for the RuStore billing SDK's product kind offered without sign-in (billing service, not rebuilt).
package ru.rustore.sdk.billingclient.impl.domain.model;

public enum UnauthorizedProductType {
    CONSUMABLE,
    NON_CONSUMABLE,
    SUBSCRIPTION
}
