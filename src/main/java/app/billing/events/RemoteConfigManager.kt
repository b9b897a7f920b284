/*
 * Builds a Firebase Remote Config client whose default values come from an XML resource rather
 * than from a map in code. On construction it sets the minimum fetch interval, then walks the
 * defaults XML with a pull parser, collecting each entry's key and value text into a map, and
 * hands that map to Remote Config as defaults. Callers then read numbers through getLong. Nothing
 * here waits for the settings or defaults tasks to finish, so a read made straight after
 * construction can come before they are applied.
 */
package app.billing.events

import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.talmelor.android.R
import java.io.IOException
import java.util.HashMap
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

//远程·配置·管理者
class RemoteConfigManager {

    @JvmField val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()


    init {
        // The interval constant is in minutes and is converted to seconds here; for example, 15
        // minutes gives 900 seconds between allowed fetches.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(RemoteConfigConstants.refreshIntervalMinutes * 60L)
                .build()

        remoteConfig.setConfigSettingsAsync(configSettings)

        // Define default config values.
        val defaultConfig = HashMap<String, String>()

        // The context is taken from the default FirebaseApp, so that app must already be
        // initialized when this class is constructed, or FirebaseApp.getInstance throws.
        val context = FirebaseApp.getInstance().applicationContext

        // Default values are read from an xml resource.
        val resources = context.resources
        if (resources == null) {
            Log.e(TAG,
                    "Could not find the resources of the current context while trying " + "to set defaults from an XML.")
        } else {
            // This holds the name of the most recently opened tag, and TEXT events are routed by
            // it. It is cleared at every END_TAG, so text that follows a closing tag is not
            // attributed to that tag.
            var openTagName: String? = null
            // If we are parsing a <key> tag in the XML, this value will hold the text of this tag.
            var defaultConfigKey: String? = null

            // Same as above, but for the <value> tag instead.
            var defaultConfigValue: String? = null
            val xrp = resources.getXml(R.xml.firebase_remote_config_defaults)
            try {
                var xmlEvent = xrp.eventType
                while (xmlEvent != XmlPullParser.END_DOCUMENT) {
                    if (xmlEvent == XmlPullParser.START_TAG) {
                        openTagName = xrp.name
                    } else if (xmlEvent == XmlPullParser.END_TAG) {
                        // Only the closing entry tag commits a pair. For example,
                        // <entry><key>a</key><value>1</value></entry> sets the key to a, then the
                        // value to 1, and at this point stores a -> 1.
                        if (xrp.name == "entry") {
                            // We're done parsing an entry from the xml file,
                            // if we have values that are non-null, we can add them to the map.
                            // If we got null values we just won't add them.
                            if (defaultConfigKey != null && defaultConfigValue != null) {
                                defaultConfig[defaultConfigKey] = defaultConfigValue
                            } else {
                                Log.w(TAG,
                                        "An entry in the defaults XML has an invalid key" + " and/or value tag.")
                            }
                            // Both are reset so that a key or value read in this entry cannot
                            // carry over into the next one.
                            defaultConfigKey = null
                            defaultConfigValue = null
                        }
                        openTagName = null
                    } else if (xmlEvent == XmlPullParser.TEXT) {
                        val text = xrp.text
                        // Text that arrives with no open tag is ignored. Text inside any tag other
                        // than key or value, including entry itself, only logs a warning.
                        openTagName?.let {
                            when(it){
                                TAG_DEFAULTS_KEY -> {
                                    defaultConfigKey = text
                                }
                                TAG_DEFAULTS_VALUES -> {
                                    defaultConfigValue = text
                                }
                                else -> {
                                    Log.w(TAG, "Encountered an unexpected tag while parsing the defaults XML.")
                                }
                            }
                        }
                    }
                    xmlEvent = xrp.next()
                }
            } catch (e: XmlPullParserException) {
                // Parsing stops at the first error. Entries collected before it stay in the map
                // and still become defaults.
                Log.e(TAG, "Encountered an error while parsing the defaults XML file.", e)
            } catch (e: IOException) {
                Log.e(TAG, "Encountered an error while parsing the defaults XML file.", e)
            } finally {
                // The resource parser is closed on every path, including after a parse error.
                xrp.close()
            }

        }
        // This runs whether or not parsing succeeded. With no resources the map is empty, and
        // after an error it holds only the entries read before the error. Values are passed as
        // strings and converted by typed getters such as getLong.
        remoteConfig.setDefaultsAsync(HashMap<String, Any>(defaultConfig))

    }

    /**
     * Returns the activated remote value, else the XML default, else 0 when the key has neither,
     * as Firebase Remote Config does for longs.
     */
    fun getLong(key: String): Long{
        return remoteConfig.getLong(key)
    }

    companion object {
        private const val TAG = "FirebaseRemoteConfig"
        /**
         * These are the tag names whose text becomes the key and the value of an entry.
         */
        private const val TAG_DEFAULTS_KEY = "key"
        private const val TAG_DEFAULTS_VALUES = "value"
    }
}
