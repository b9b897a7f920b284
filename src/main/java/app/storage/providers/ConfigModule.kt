/*
 * Declares an empty internal class; RemoteConfigManagerProvider only null-checks an instance.
 */
package app.storage.providers

internal class ConfigModule {

}
