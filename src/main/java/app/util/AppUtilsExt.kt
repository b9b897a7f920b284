@file:JvmName("AppUtils")

package app.util

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.prefs.AppPreferences
import com.talmelor.android.R
import com.talmelor.android.domain.model.BaseResponse
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.text.NumberFormat
import java.util.Locale

// The forms in which Kotlin files call the helpers of AppUtilsKt (the Java class holds the bodies).

fun View.show() = AppUtilsKt.show(this)

fun View.hide() = AppUtilsKt.hide(this)

fun <T> Flowable<T>.subscribeOnIoObserveOnMain(): Flowable<T> = AppUtilsKt.subscribeOnIoObserveOnMain(this)

fun Completable.subscribeOnIoObserveOnMain(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<BaseResponse<T>>.checkResult(): Flowable<BaseResponse<T>> = AppUtilsKt.checkResult(this)

fun Context.getAppPreferences(): AppPreferences? = AppUtilsKt.getAppPreferences(this)

fun Context.getTypeIndex(categoryName: String?) = AppUtilsKt.getTypeIndex(this, categoryName)

@JvmName("typeIndexOf")
fun getTypeIndex(context: Context, type: String?) = AppUtilsKt.getTypeIndex(context, type)

fun Context.getCountryCode(): String = AppUtilsKt.getCountryCode(this)

@JvmName("countryCodeOf")
fun getCountryCode(context: Context): String = AppUtilsKt.getCountryCode(context)

fun Context.areNotificationsEnabled() = AppUtilsKt.areNotificationsEnabled(this)

@JvmName("notificationsEnabledOf")
fun areNotificationsEnabled(context: Context) = AppUtilsKt.areNotificationsEnabled(context)

fun dpToPx(context: Context, dp: Float) = AppUtilsKt.dpToPx(context, dp)

fun Fragment.hideKeyboard() = AppUtilsKt.hideKeyboard(this)

fun <V> getExtraOrDefault(activity: Activity, key: String, defaultValue: V): V =
    AppUtilsKt.getExtraOrDefault(activity, key, defaultValue)

fun showAlertDialog(
    context: Context,
    okTitle: String? = null,
    onOkClick: ((DialogInterface) -> Unit)? = null,
    cancelTitle: String? = null,
    onCancelClick: ((DialogInterface) -> Unit)? = null,
    message: CharSequence,
    cancellable: Boolean? = null,
    onDismiss: ((DialogInterface) -> Unit)? = null,
    title: CharSequence? = null,
    theme: Int = R.style.AlertDialogTheme
): AlertDialog = AppUtilsKt.showAlertDialog(
    context, okTitle, onOkClick, cancelTitle, onCancelClick, message, cancellable, onDismiss, title, theme, 0
)

inline fun <reified T : Any> Dialog.intentFor(): Intent = Intent(context, T::class.java)

fun Dialog.safeStartActivity(intent: Intent) = context.safeStartActivity(intent)

/** Starts the activity; a device with nothing that handles the intent does nothing. */
fun Context.safeStartActivity(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

fun Context.openUrl(url: String) = safeStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

/**
 * A number as the screens show it: Turkish separators, grouped, at most [maxFractionDigits]
 * decimals (2 when null) and no trailing zeros. 1234.5 gives "1.234,5".
 */
fun Double.customFormat(maxFractionDigits: Int?): String =
    NumberFormat.getNumberInstance(Locale("tr", "TR")).apply {
        maximumFractionDigits = maxFractionDigits ?: 2
    }.format(this)


/** A picked day as the API writes dates (yyyy-MM-dd'T'HH:mm:ss, start of the day). */
fun LocalDate.formatDate(): String? = atStartOfDay().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

/** An API date (its yyyy-MM-dd part) in [pattern]; text that is no date is returned as it is. */
fun formatDate(date: String, context: Context, pattern: String): String = try {
    LocalDate.parse(date.take(10)).format(DateTimeFormatter.ofPattern(pattern, Locale(AppUtilsKt.getLanguageCode(context))))
} catch (e: Exception) {
    date
}
