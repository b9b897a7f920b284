// Part of the FragNav replacement (see FragNavController.kt): the tab-history type FragNavTabHistoryController, written for this project
// from the app's callers, not the library.
package com.ncapdevi.fragnav.tabhistory

import android.os.Bundle
import com.ncapdevi.fragnav.FragNavTransactionOptions

/**
 * saveState writes into the Bundle that restoreState later gets, which may be null.
 */
interface FragNavTabHistoryController {
    fun popFragment(index: Int, options: FragNavTransactionOptions?): Boolean
    fun saveState(outState: Bundle)
    fun restoreState(savedState: Bundle?)
    fun onTabSelected(index: Int)
}
