package com.mivario.chat.GiftNew.model;

/**
 * A gift of the menu kept on the device. The gift page only holds a list of it.
 */
public class GiftOffline {
}
