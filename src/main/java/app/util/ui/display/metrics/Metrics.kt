package app.util.ui.display.metrics

import android.content.Context

/** app.util.dpToPx under the package the history chart imports it from. */
fun dpToPx(context: Context, dp: Float) = app.util.dpToPx(context, dp)
