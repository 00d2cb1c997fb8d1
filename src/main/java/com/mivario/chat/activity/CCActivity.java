/*
 * Empty class with no fields or methods.
 */
package com.mivario.chat.activity;

public class CCActivity {
}
