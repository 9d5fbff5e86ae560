/*
 * Shows a full-screen, transparent, non-cancelable dialog that hosts a TextEditorView, raises the
 * soft keyboard and seeds the edit text from the optional starting text and paint. onCreate then
 * fills two grids: fonts paired by index from the "img_font" and "fonts" asset folders, and colors
 * copied from LayoutDimens.colorPresets. Clicks, bold, the layout tap and editor callbacks go to
 * small listener objects that each receive this dialog. The editor must exist, through
 * setContentView, before any of its child views are touched, so every later step depends on that
 * order.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog2.adapter.ColorAdapter
import app.dialog2.adapter.FontAdapter
import app.wallpaper.LayoutDimens
import app.dialog2.adapter.ColorItemListener
import com.welnotix.wallpaper.forandroid.activity.EditActivity
import com.welnotix.wallpaper.forandroid.model.EditTextFont
import app.actions.BubbleTextUpdater as FontChangeHandler
import listener.FontItemListener
import fontcolor.FontColorCallback as FontChangeSource
import java.io.IOException
import java.util.Arrays

class FontColorDialog : Dialog {
    lateinit var editor: TextEditorView

    lateinit var fontAdapter: FontAdapter

    private lateinit var colorAdapter: ColorAdapter
    /**
     * JvmField exposes this as a plain field to Java callers; it stays white unless onCreate
     * copies the color of a supplied initialPaint.
     */
    @JvmField var selectedColor = Color.WHITE
    var initialText: String? = null
    var initialPaint: TextPaint? = null
    /**
     * Both constructors assign a handler here, so each handler type must be a FontChangeListener
     * for the code to compile; it may be null.
     */
    @JvmField val fontListener: FontChangeListener?

    constructor(
        activity: EditActivity,
        initialText: String,
        initialPaint: TextPaint,
        font: FontChangeHandler?
    ) : super(activity) {
        this.initialText = initialText
        this.initialPaint = initialPaint
        fontListener = font
    }

    /**
     * This constructor leaves initialText and initialPaint null, so onCreate sets empty text and
     * skips the paint block.
     */
    constructor(activity: EditActivity, fontChangeSource: FontChangeSource?) : super(activity) {
        fontListener = fontChangeSource
    }

    interface FontChangeListener {
        fun onTextConfirmed(paint: TextPaint, text: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is added, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps no longer close the dialog, so it closes only through its
        // own controls.
        setCancelable(false)
        window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or // lay out behind nav bar
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN  // lay out behind status bar
        window!!.decorView
            .setOnSystemUiVisibilityChangeListener(FullscreenHider(window!!.decorView))
        editor = TextEditorView(context)
        setContentView(editor)
        // Called after setContentView so the dialog window fills the screen in both directions.
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            0
        )
        // Focus goes to the edit text after the keyboard is forced open, so typed input lands
        // there.
        editor!!.editText!!.requestFocus()
        editor!!.setControlIcon(1, true)
        editor!!.selectAlignment(0)
        editor!!.editText!!.setText(initialText)
        // With a paint, its color and typeface go onto the edit text, and selectedColor is synced
        // so it matches what is shown.
        if (initialPaint != null) {
            selectedColor = initialPaint!!.color
            editor!!.editText!!.setTextColor(initialPaint!!.color)
            editor!!.editText!!.typeface = initialPaint!!.typeface
        }
        /*font*/
        val listFont: MutableList<EditTextFont> = ArrayList()
        val assets = context.assets
        try {
            val listPath = assets.list("img_font")
            val listFont2 = assets.list("fonts")
            // Pairs preview image i with font file i, so both folders must list at least 34
            // entries in matching order; the catch below covers only IOException.
            for (i in 0..33) {
                val imageLink = "file:///android_asset/img_font/" + listPath!![i]
                val font = "fonts/" + listFont2!![i]
                listFont.add(EditTextFont(imageLink, font))
            }
        } catch (e: IOException) {
            // On an IOException the list keeps whatever was added so far and the adapter is still
            // built from it.
            e.printStackTrace()
        }
        fontAdapter = FontAdapter(listFont, FontItemListener(this))
        fontAdapter.selectPosition(-1)
        editor!!.setOnClickBold(WrappedListener(this))
        // Four columns per row; the variable is reused for the color grid below.
        var layoutManager: GridLayoutManager = GridLayoutManager(context, 4)
        editor!!.recycleViewFontEditText!!.layoutManager = layoutManager
        editor!!.recycleViewFontEditText!!.adapter = fontAdapter

        /*color*/
        val colorPresets: MutableList<Int> =
            ArrayList()
        var i = 0
        // Copies each preset into a new list, so the adapter holds its own list rather than
        // LayoutDimens.colorPresets.
        while (i < LayoutDimens.colorPresets.size) {
            colorPresets.add(LayoutDimens.colorPresets[i])
            i++
        }
        colorAdapter = ColorAdapter(colorPresets, ColorItemListener(this))
        val selectedFlags = colorAdapter!!.selectedFlags
        // Clears every flag and then marks DEFAULT_INDEX (0), so the first preset is flagged even
        // when initialPaint set another color; notifyDataSetChanged redraws the grid.
        Arrays.fill(selectedFlags, 0)
        selectedFlags[DEFAULT_INDEX] = 1
        colorAdapter!!.notifyDataSetChanged()
        // Three rows scrolling sideways, so presets fill column by column.
        layoutManager = GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false)
        editor!!.recycleViewColorEditText!!.layoutManager = layoutManager
        editor!!.recycleViewColorEditText!!.adapter = colorAdapter
        editor!!.layoutEditText!!.setOnClickListener(ClickDispatcher(this, 0))
        editor!!.setCallBackControlEditText(EditorCallbackImpl(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }
}
