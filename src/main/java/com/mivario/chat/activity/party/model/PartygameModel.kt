/*
 * Holds one party game's name, image, numeric id and selection flag.
 */
package com.mivario.chat.activity.party.model

data class PartygameModel(val gameName:String="", var isSelected:Boolean = false, val gameImage: String = "", val gameId: Int = 0)
