/*
 * AdapterDelegate under a second name; both denote one type.
 */
package app.spay

typealias BindingAdapter = AdapterDelegate
