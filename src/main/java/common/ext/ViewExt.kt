package common.ext

import android.content.Context
import android.view.View
import app.prefs.AppPreferences
import app.util.getAppComponent as utilGetAppComponent
import app.util.hide as utilHide
import app.util.show as utilShow

// The helpers of app.util under the package the asset row imports them from.

fun View.show() = utilShow()

fun View.hide() = utilHide()

fun Context.getAppComponent(): AppPreferences? = utilGetAppComponent()
