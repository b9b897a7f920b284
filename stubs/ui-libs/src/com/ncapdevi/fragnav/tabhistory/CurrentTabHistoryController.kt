// Part of the FragNav replacement (see FragNavController.kt): the tab-history type CurrentTabHistoryController, written for this project
// from the app's callers, not the library.
package com.ncapdevi.fragnav.tabhistory

import android.os.Bundle
import com.ncapdevi.fragnav.FragNavPopController
import com.ncapdevi.fragnav.FragNavTransactionOptions

/**
 * Passes pop calls to [popController]; the other callbacks do nothing.
 */
class CurrentTabHistoryController(val popController: FragNavPopController) : FragNavTabHistoryController {
    /**
     * Returns true only when tryPopFragments reports more than zero fragments popped.
     */
    @Throws(UnsupportedOperationException::class)
    override fun popFragment(index: Int, options: FragNavTransactionOptions?) = popController.tryPopFragments(index, options) > 0

    /**
     * This delegate keeps no state, so save, restore and tab changes do nothing.
     */
    override fun saveState(outState: Bundle) {}
    override fun restoreState(savedState: Bundle?) {}
    override fun onTabSelected(index: Int) {}
}
