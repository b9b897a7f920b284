package com.talmelor.android.util

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import org.threeten.bp.LocalDate
import app.util.formatDate as utilFormatDate
import app.util.formatDouble as utilFormatDouble
import app.util.hide as utilHide
import app.util.hideKeyboard as utilHideKeyboard
import app.util.show as utilShow

// The helpers of app.util under the package the add-asset screen imports them from.

fun View.show() = utilShow()

fun View.hide() = utilHide()

fun Fragment.hideKeyboard() = utilHideKeyboard()

fun Double.formatDouble(maxFractionDigits: Int?) = utilFormatDouble(maxFractionDigits)

fun LocalDate.formatDate(): String? = utilFormatDate()

fun formatDate(date: String, context: Context, pattern: String): String = utilFormatDate(date, context, pattern)
