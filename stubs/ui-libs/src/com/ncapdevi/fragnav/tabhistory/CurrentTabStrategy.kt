// Part of the FragNav replacement (see FragNavController.kt): the tab-history type CurrentTabStrategy, written for this project
// from the app's callers, not the library.
package com.ncapdevi.fragnav.tabhistory

/**
 * Holds no fields, so every instance carries the same empty settings.
 */
class CurrentTabStrategy : NavigationStrategy()
