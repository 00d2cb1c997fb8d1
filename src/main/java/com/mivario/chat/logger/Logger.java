package com.mivario.chat.logger;

/**
 * A screen's debug logger; the screens only hold a reference to it.
 */
public class Logger {
}
