/*
 * Shows a bottom-anchored, dialog-styled screen that closes on a tap or when a local broadcast
 * asks it to. onCreate inflates the binding, positions the window, adds a log text only in admin
 * mode and registers closeReceiver. onDestroy unregisters it. Opening uses a custom enter
 * animation and closing uses none.
 */
package io.weldero.mobile.testmode

import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.rl2060.manhuarmtl.R

import app.ads3.CloseTestModeReceiver
import app.ui.binding.TestModeBinding
import io.weldero.mobile.core.utils.LogUtils

class TestModeActivity : AppCompatActivity() {
    lateinit var binding: TestModeBinding

    override fun finish() {
        super.finish()
        // Passing 0, 0 after super.finish removes the exit animation.
        this.overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.guide_dialog_fade_in, 0)

        binding = TestModeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Dismiss
        binding.root.setOnClickListener {
            finish()
        }

        // Make Dialog Bottom
        this.windowManager.defaultDisplay.getMetrics(DisplayMetrics())
        val params = this.window.attributes
        val density = resources.displayMetrics.density
        params.gravity = Gravity.BOTTOM
        val windowManager = getSystemService(WINDOW_SERVICE) as? WindowManager?
        val screenWidth = windowManager?.defaultDisplay?.width ?: WindowManager.LayoutParams.MATCH_PARENT
        // Screen width minus 18dp rounded to pixels; at density 3 on a 1080 px screen this is 1080
        // - 54 = 1026.
        params.width = screenWidth - (18 * density + 0.5f).toInt()
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        this.window.attributes = params
        // Lets touches outside this window reach the windows behind it.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)

        // Test Mode Log
        val rootView = binding.root
        if (LogUtils.INSTANCE.isAdminMode()) {
            val textView = TextView(this)
            textView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textView.setBackgroundColor(Color.parseColor("#99000000"))
            // Text comes from the starting intent's "TEST_MODE_LOG" extra, and tapping it removes
            // the view and closes the screen.
            textView.text = intent.getStringExtra("TEST_MODE_LOG")
            textView.setTextColor(Color.WHITE)
            textView.textSize = 10f
            textView.gravity = Gravity.START

            // 2dp in pixels; the left padding is five times that, so 10dp.
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2F, textView.resources.displayMetrics).toInt()
            textView.setPadding(padding * 5, padding, padding, padding)

            textView.setOnClickListener {
                rootView.removeView(textView)
                finish()
            }

            rootView.addView(textView)
        }

        // close TestModeActivity by receiving Broadcast
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, IntentFilter("ACTION_CLOSE_TEST_MODE"))
    }

    /**
     * Created at construction, so onCreate registers and onDestroy unregisters the same instance.
     */
    val closeReceiver = CloseTestModeReceiver(this, 11)

    override fun onDestroy() {
        super.onDestroy()

        // A failure here only prints a stack trace, so destruction still completes.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
