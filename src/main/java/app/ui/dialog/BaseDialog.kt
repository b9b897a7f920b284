package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * Base of the app's dialogs: no title, the subclass's root view as content, a transparent window
 * that spans the screen's width. The subclasses name their root view in five ways; each name falls
 * through to the next, so overriding any one of them gives the content view.
 */
abstract class BaseDialog(context: Context) : Dialog(context) {

    open fun getRootView(): View = getContentView()

    open fun getContentView(): View = createContentView()

    open fun createContentView(): View = contentView()

    open fun contentView(): View = getRoot()

    open fun getRoot(): View = throw IllegalStateException("${javaClass.simpleName} names no root view")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(getRootView())
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
