package com.ncapdevi.fragnav.tabhistory

/**
 * Sealed, so subclasses must share this package and module and when-checks can be exhaustive.
 */
sealed class NavigationStrategy
