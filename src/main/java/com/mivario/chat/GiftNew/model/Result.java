package com.mivario.chat.GiftNew.model;

/**
 * One gift category of the gift menu. The screens only hold lists of it.
 */
public class Result {
}
