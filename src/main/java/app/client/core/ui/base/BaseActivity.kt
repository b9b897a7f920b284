/*
 * Passes each incoming base context through AppUtilsKt.withLocale with the language saved in the
 * application's preferences, then wraps the result in a ContextWrapper before attaching it;
 * onCreate only defers to the superclass.
 */
package app.client.core.ui.base

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import app.billing.events.BiometricPromptActivity
import com.talmelor.android.TalmelorApplication
import app.util.AppUtilsKt

abstract class BaseActivity : BiometricPromptActivity() {
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ContextWrapper(newBase?.let { AppUtilsKt.withLocale(it, TalmelorApplication.instance.preferences.getLanguage()) }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
