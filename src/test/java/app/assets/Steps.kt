package app.assets

import android.app.Dialog
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.aigestudio.wheelpicker.WheelPicker
import com.talmelor.android.R
import org.robolectric.shadows.ShadowDialog

/** The user's steps on the app's pickers and dialogs. */
object Steps {
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Turns the open wheel picker to [label] and taps its select button. */
    fun pick(activity: FragmentActivity, label: String) {
        val sheet = all(activity.supportFragmentManager).last { it is DialogFragment && it.dialog?.isShowing == true && it.view?.findViewById<View>(R.id.wheelPickerCurency) != null }
        val wheel = sheet.requireView().findViewById<WheelPicker>(R.id.wheelPickerCurency)
        val index = wheel.data.map { it.toString() }.indexOf(label)
        if (index < 0) throw AssertionError("no $label in ${wheel.data}")
        wheel.selectedItemPosition = index
        sheet.requireView().findViewById<View>(R.id.textViewSelect).performClick()
    }

    /** The labels of the open wheel picker. */
    fun labels(activity: FragmentActivity): List<String> = all(activity.supportFragmentManager)
        .last { it is DialogFragment && it.dialog?.isShowing == true && it.view?.findViewById<View>(R.id.wheelPickerCurency) != null }
        .requireView().findViewById<WheelPicker>(R.id.wheelPickerCurency).data.map { it.toString() }

    /** The latest open dialog that holds the view [id]. */
    fun dialog(id: Int): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }
}
