package com.talmelor.android.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.talmelor.android.AppTestBase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's host here: starts the replacement API server, does what Android does before an app
 * runs, launches the launcher activity and follows the activities it starts (AppTestBase), lets the
 * main screen poll a few rounds, then writes what it shows (target/main-screen.png and its visible
 * texts). Run with `mvn -B -Phost test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost : AppTestBase() {

    @Test
    fun run() {
        val main = startMain()
        idle(8_000)
        show(main)
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/main-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("host: ${activity.javaClass.simpleName} drawn to ${file.absolutePath}")
        texts(root).filter { it.isNotBlank() }.forEach { println("host: text: $it") }
    }
}
