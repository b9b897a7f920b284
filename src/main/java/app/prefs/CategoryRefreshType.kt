/*
 * A Gson TypeToken for MutableMap<String, Long>, matching the category refresh map stored as JSON.
 */
package app.prefs

import com.google.gson.reflect.TypeToken

class CategoryRefreshType : TypeToken<MutableMap<String, Long>>()
