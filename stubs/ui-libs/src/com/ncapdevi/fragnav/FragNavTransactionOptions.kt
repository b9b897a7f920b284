// A small replacement for FragNav's FragNavTransactionOptions, written for this project from its
// callers (not the library): the app passes no options, so it holds none.
package com.ncapdevi.fragnav

class FragNavTransactionOptions
