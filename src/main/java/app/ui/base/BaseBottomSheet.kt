package app.ui.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the app's bottom sheets (the language picker). */
abstract class BaseBottomSheet : BottomSheetDialogFragment()
