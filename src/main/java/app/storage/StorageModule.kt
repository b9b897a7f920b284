/*
 * Declares an empty internal class with no members or behaviour.
 */
package app.storage

internal class StorageModule {

}
