/*
 * Fixes one order of setup steps inside onCreate, so each subclass only supplies the steps
 * themselves.
 */
package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Every screen builds its view first, then colours the status bar, sets itself up, wires its listeners and
 * finishes off, in that order.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view comes first, since views can be found and coloured only once it is set.
        setContentView(createContentView())
        applyStatusBarColor()
        init()
        setupClickListeners()
        onViewReady()
    }

    /**
     * The returned root must be a ConstraintLayout; it becomes the whole content view.
     */
    abstract fun createContentView(): ConstraintLayout

    abstract fun applyStatusBarColor()

    abstract fun init()

    abstract fun setupClickListeners()

    abstract fun onViewReady()
}
