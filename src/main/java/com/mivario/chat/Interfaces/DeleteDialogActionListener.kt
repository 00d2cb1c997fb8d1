/*
 * Declares two argument-less callbacks, one for a confirm click and one for a cancel click.
 */
package com.mivario.chat.Interfaces

interface DeleteDialogActionListener {
    fun onConfirmClicked()
    fun onCancelClicked()
}
