/*
 * Captures the generic Pair<String, Long> type for Gson deserialization.
 */
package app.network.mapping

import com.google.gson.reflect.TypeToken

class PairTypeToken : TypeToken<Pair<String, Long>>()
