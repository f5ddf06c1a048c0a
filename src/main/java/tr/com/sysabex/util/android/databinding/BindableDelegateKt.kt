/*
 * Factory functions for BindableDelegate, with and without a change callback; the first passes
 * null, so only the binding notification fires.
 */
@file:JvmName("BindableDelegateKt")

package tr.com.sysabex.util.android.databinding

import androidx.databinding.BaseObservable

fun <R : BaseObservable, T> bindable(value: T, bindingId: Int) = BindableDelegate<R, T>(value, bindingId, null)

fun <R : BaseObservable, T> bindable(value: T, bindingId: Int, onChange: () -> Unit) = BindableDelegate<R, T>(value, bindingId, onChange)
