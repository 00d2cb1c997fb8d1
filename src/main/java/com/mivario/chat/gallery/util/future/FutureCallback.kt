/*
 * Receives a finished task's value, which may be null, through onSuccess.
 */
package com.mivario.chat.gallery.util.future

interface FutureCallback<T> {
    fun onSuccess(result: T?)
}
