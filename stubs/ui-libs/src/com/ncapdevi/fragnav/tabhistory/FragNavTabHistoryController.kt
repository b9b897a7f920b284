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
