/*
 * Has no fields or methods, so an instance carries no data.
 */
package com.mivario.chat.response;

public class Users {
}
