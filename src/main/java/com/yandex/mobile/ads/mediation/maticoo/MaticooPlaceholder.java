/*
 * Class with no fields or methods; it carries only its type.
 */
package com.yandex.mobile.ads.mediation.maticoo;

public final class MaticooPlaceholder {
}
