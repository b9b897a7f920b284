package app.storage

import android.content.SharedPreferences
import com.google.gson.Gson

/**
 *
 * 本地·存储
 *
 * LocalStorage allows to write and read data to the application private storage.
 * The class will handle serialization of the provided {@link Object} and deserialization on reading
 * @see Gson#toJson(Object)
 *
 *
 * 读数据, 写数据
 *
 */
class LocalStorage(private val gson: Gson, private val sharedPreferences: SharedPreferences) {

    /**
     * Reads an {@link Object} of type '{@code T}' associated with the given key.
     * If no {@link Object} is associated with the provided key, or it cannot be parsed, then the
     * provided {@code defaultObject} is returned
     *
     * @param key the key to the object
     * @param objectClass expected class type for the object
     * @param defaultObject the default object return if no value is associated with the key
     * @param <T> the object class
     */
    fun <T> read(key: String?, objectClass: Class<T>, defaultObject: T?): T? {
        // Every value is kept as a JSON string; a non-String preference under the key makes
        // getString throw here, outside the try.
        val json = sharedPreferences.getString(key, null)
        json ?: return defaultObject

        // Parse failures and JSON that decodes to null both fall back to defaultObject, e.g.
        // stored text null returns the default.
        return try {
            gson.fromJson(json, objectClass)
        } catch (exception: Exception){
            defaultObject
        } ?: defaultObject
    }

    /**
     * Allows to store the provided {@code objectToStore} associated with the provided {@code key}
     * If {@code commit} is {@code true} the persistence will be done synchronously.
     *
     * @param key the key to the object to store
     * @param objectToStore the object to store
     * @param commit flag indicating whether to perform the operation synchronously
     * @param <T> the object to be store generic type
     * @return Boolean if the operation was completed
     */
    // The names the account steps (Java) store values under.
    fun <T> put(key: String, objectToStore: T, commit: Boolean) = write(key, objectToStore, commit)
    fun putString(key: String, value: String?, commit: Boolean) = write(key, value, commit)

    fun <T> write(key: String, objectToStore: T, commit: Boolean): Boolean{
        // Even a String is quoted, e.g. abc is stored as "abc" with the quotes; a null object is
        // stored as null, which read maps back to the default.
        val json = gson.toJson(objectToStore)
        val editor = sharedPreferences.edit().putString(key, json)

        // commit() returns false if the write to disk fails.
        return if (commit){
            editor.commit()
        } else {
            editor.apply()
            // apply() writes in the background and reports nothing, so true here means only that
            // the change was queued.
            true
        }
    }
}
