// Part of the FragNav replacement (see FragNavController.kt): the tab-history type NavigationStrategy, written for this project
// from the app's callers, not the library.
package com.ncapdevi.fragnav.tabhistory

/**
 * Sealed, so subclasses must share this package and module and when-checks can be exhaustive.
 */
sealed class NavigationStrategy
