// A small replacement for FragNav's FragNavPopController, written for this project from its callers
// (com.ncapdevi.fragnav.tabhistory.CurrentTabHistoryController), not the library.
package com.ncapdevi.fragnav

interface FragNavPopController {
    /** Pops up to [popDepth] fragments off the current tab's stack; returns how many were popped. */
    fun tryPopFragments(popDepth: Int, transactionOptions: FragNavTransactionOptions?): Int
}
