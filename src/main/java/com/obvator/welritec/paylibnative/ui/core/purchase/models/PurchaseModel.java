/*
 * Marker type for the purchase model; it adds no members to Model.
 */
package com.obvator.welritec.paylibnative.ui.core.purchase.models;

import com.obvator.welritec.paylibnative.ui.core.common.Model;

public interface PurchaseModel extends Model {
}
