/*
 * TalmelorException for failed local storage inserts, without code or message.
 */
package com.talmelor.android.domain.common

class LocalStorageInsertException: TalmelorException()
