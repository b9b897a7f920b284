package com.ncapdevi.fragnav.tabhistory

/**
 * Holds no fields, so every instance carries the same empty settings.
 */
class CurrentTabStrategy : NavigationStrategy()
