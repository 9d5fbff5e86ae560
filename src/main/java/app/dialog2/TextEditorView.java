/*
 * Builds a text-entry editor entirely in code: a centred EditText on a backdrop that fills the
 * space above a four-icon control bar, which sits on a bottom panel holding either a font list or
 * an alignment/bold row above a colour list. The constructor works in a fixed order: each child is
 * added and given an id before a ConstraintSet clones its parent, then connections are applied and
 * the icons get images, padding and click listeners. Sizes are percentages of the screen's pixel
 * width or height, read once at construction. showPanel switches which bottom-panel children are
 * visible, and selectAlignment and toggleBold change the EditText's gravity and typeface.
 * onActionClick and handleClick pass results to a FontColorDialog, which they reach by casting the
 * callback and boldListener fields.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.click.PreviewClickListener;
import app.click.FavoriteClickListener;
import app.click.RatePositiveClickListener;
import app.click.ShareClickListener;
import app.click.ViewProxyClickListener;
import app.click.WallpaperInfoClickListener;
import app.click.ProxyClickListener;
import app.click.EditClickListener;

import com.welnotix.wallpaper.forandroid.R;

import app.wallpaper.LayoutDimens;

public final class TextEditorView extends ConstraintLayout {
    /**
     * Backdrop holding the EditText; mainSet stretches it from the top of this view down to the
     * control bar.
     */
    public final RelativeLayout layoutEditText;
    public final EditText editText;

    public final ConstraintLayout controlBar;
    public final ImageView cancelIcon;
    public final ImageView boldIcon;
    public final ImageView styleIcon;
    public final ImageView customIcon;
    public final ImageView checkIcon;

    public final ConstraintLayout bottomPanel;
    public final RecyclerView fontRecycler;
    public final RecyclerView colorRecycler;

    public final ConstraintLayout alignPanel;
    public final ImageView alignLeftIcon;
    public final ImageView alignRightIcon;
    public final ImageView alignCenterIcon;

    /**
     * Starts false; the constructor's toggleBold call flips it to true while applying the normal
     * typeface, so true means the next toggle applies bold.
     */
    public boolean isBold;

    /**
     * Must be an EditorCallbackImpl before onActionClick handles ids 3 or 6, because it is cast to
     * that class there.
     */
    public EditCallback callback;
    /**
     * Must be a WrappedListener whose target is a FontColorDialog before the bold icon reaches
     * handleClick; a null value ends in NullPointerException there.
     */
    public BoldListener boldListener;

    /**
     * Both interfaces declare no methods; the code here casts the stored objects to concrete
     * classes to reach the dialog.
     */
    public interface EditCallback {}
    public interface BoldListener {}

    public TextEditorView(Context context) {
        super(context);

        // Sizes below are raw pixels; for a 1080×2340 screen they give a control bar of 108, an
        // align panel of 270, a bottom panel of 936, icon padding of 21 (21.6 truncated) and an
        // align icon margin of 27.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        int controlBarHeight = screenWidth * 10 / 100;
        int alignPanelHeight = screenWidth * 25 / 100;
        int bottomPanelHeight = screenHeight * 40 / 100;
        int controlIconPadding = screenWidth * 2 / 100;
        int alignIconMargin = (int) (screenWidth * 2.5f / 100);

        layoutEditText = new RelativeLayout(getContext());
        // Ids 1 to 14 are set by hand because ConstraintSet addresses children by id;
        // onActionClick also tests ids 3 and 6, so those two must stay on the cancel and check
        // icons.
        layoutEditText.setId(1);
        layoutEditText.setBackgroundColor(Color.parseColor("#AA000000"));
        // Height 0 is a match-constraint size, filled in by the top and bottom connections in
        // mainSet.
        addView(layoutEditText, LayoutParams.MATCH_PARENT, 0);

        editText = new EditText(getContext());
        RelativeLayout.LayoutParams editParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        editParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutEditText.addView(editText, editParams);

        controlBar = new ConstraintLayout(getContext());
        controlBar.setId(2);
        controlBar.setBackgroundColor(Color.parseColor("#181818"));
        addView(controlBar, LayoutParams.MATCH_PARENT, controlBarHeight);

        cancelIcon = new ImageView(getContext());
        cancelIcon.setId(3);
        // Width 0 lets the horizontal chain below share the bar's width among the four icons; -1
        // is MATCH_PARENT for the height.
        controlBar.addView(cancelIcon, 0, -1);

        styleIcon = new ImageView(getContext());
        styleIcon.setId(4);
        controlBar.addView(styleIcon, 0, -1);

        customIcon = new ImageView(getContext());
        customIcon.setId(5);
        controlBar.addView(customIcon, 0, -1);

        checkIcon = new ImageView(getContext());
        checkIcon.setId(6);
        controlBar.addView(checkIcon, 0, -1);

        bottomPanel = new ConstraintLayout(getContext());
        bottomPanel.setId(7);
        bottomPanel.setBackgroundColor(Color.parseColor("#181818"));
        addView(bottomPanel, LayoutParams.MATCH_PARENT, bottomPanelHeight);

        fontRecycler = new RecyclerView(getContext());
        fontRecycler.setId(8);
        // Same 2.5% of width as alignIconMargin, e.g. 27 px on a 1080-pixel-wide screen; no top
        // padding is applied.
        int fontPadding = (int) (getResources().getDisplayMetrics().widthPixels * 2.5f / 100);
        fontRecycler.setPadding(fontPadding, 0, fontPadding, fontPadding);
        bottomPanel.addView(fontRecycler, 0, LayoutParams.MATCH_PARENT);

        alignPanel = new ConstraintLayout(getContext());
        alignPanel.setId(9);
        // Hidden at first; only showPanel(2) makes it and the colour list visible.
        alignPanel.setVisibility(GONE);
        // Wrap-content width plus start and end constraints centre the row of icons horizontally
        // in the bottom panel.
        bottomPanel.addView(alignPanel, LayoutParams.WRAP_CONTENT, alignPanelHeight);

        alignLeftIcon = new ImageView(getContext());
        alignLeftIcon.setId(10);
        // Each align-row icon is as wide as the control bar is tall, e.g. 108 px on a
        // 1080-pixel-wide screen.
        alignPanel.addView(alignLeftIcon, controlBarHeight, LayoutParams.MATCH_PARENT);

        alignRightIcon = new ImageView(getContext());
        alignRightIcon.setId(11);
        alignPanel.addView(alignRightIcon, controlBarHeight, LayoutParams.MATCH_PARENT);

        alignCenterIcon = new ImageView(getContext());
        alignCenterIcon.setId(12);
        alignPanel.addView(alignCenterIcon, controlBarHeight, LayoutParams.MATCH_PARENT);

        boldIcon = new ImageView(getContext());
        boldIcon.setId(13);
        alignPanel.addView(boldIcon, controlBarHeight, LayoutParams.MATCH_PARENT);

        colorRecycler = new RecyclerView(getContext());
        colorRecycler.setId(14);
        // Integer arithmetic happens before the cast: 1080 * 2 / 100 gives 21.
        int colorPadding = (int) (getResources().getDisplayMetrics().widthPixels * 2 / 100);
        colorRecycler.setPadding(colorPadding, colorPadding, colorPadding, colorPadding);
        colorRecycler.setVisibility(GONE);
        // Height 0 makes it fill from the bottom of alignPanel to the bottom of the bottom panel,
        // per panelSet.
        bottomPanel.addView(colorRecycler, LayoutParams.MATCH_PARENT, 0);

        ConstraintSet mainSet = new ConstraintSet();
        // clone must come after every addView because it copies the children's current layout
        // params; applyTo then writes the connections back.
        mainSet.clone(this);

        mainSet.connect(layoutEditText.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        mainSet.connect(layoutEditText.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        mainSet.connect(layoutEditText.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        // Views stack from the bottom up: bottomPanel rests on the parent's bottom, controlBar on
        // bottomPanel's top, and layoutEditText takes what remains above.
        mainSet.connect(layoutEditText.getId(), ConstraintSet.BOTTOM, controlBar.getId(), ConstraintSet.TOP);

        mainSet.connect(controlBar.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        mainSet.connect(controlBar.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        mainSet.connect(controlBar.getId(), ConstraintSet.BOTTOM, bottomPanel.getId(), ConstraintSet.TOP);

        mainSet.connect(bottomPanel.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        mainSet.connect(bottomPanel.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        mainSet.connect(bottomPanel.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        mainSet.applyTo(this);

        editText.setTextColor(Color.WHITE);
        // Text size in pixels at 7% of screen width, e.g. 75.6 px at 1080 wide.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 7.0f / 100);
        editText.setHint("Enter Text");
        editText.setBackgroundColor(Color.TRANSPARENT);

        ConstraintSet controlSet = new ConstraintSet();
        controlSet.clone(controlBar);

        // Each icon names its left and right neighbours, with the parent at both ends, forming one
        // chain from start to end: cancel, style, custom, check.
        controlSet.addToHorizontalChain(cancelIcon.getId(), ConstraintSet.PARENT_ID, styleIcon.getId());
        controlSet.addToHorizontalChain(styleIcon.getId(), cancelIcon.getId(), customIcon.getId());
        controlSet.addToHorizontalChain(customIcon.getId(), styleIcon.getId(), checkIcon.getId());
        controlSet.addToHorizontalChain(checkIcon.getId(), customIcon.getId(), ConstraintSet.PARENT_ID);
        controlSet.applyTo(controlBar);

        // Indexes 0 to 3 map to cancel, style, custom and check; 0 and 3 have one image each, so
        // their flag is ignored.
        setControlIcon(0, false);
        cancelIcon.setPadding(controlIconPadding, controlIconPadding, controlIconPadding, controlIconPadding);
        // Each listener receives this view and a kind number; the cancel and check icons carry ids
        // 3 and 6, which onActionClick checks.
        cancelIcon.setOnClickListener(new FavoriteClickListener(this, 1));

        setControlIcon(1, false);
        styleIcon.setPadding(controlIconPadding, controlIconPadding, controlIconPadding, controlIconPadding);
        styleIcon.setOnClickListener(new RatePositiveClickListener(this, 1));

        setControlIcon(2, false);
        customIcon.setPadding(controlIconPadding, controlIconPadding, controlIconPadding, controlIconPadding);
        customIcon.setOnClickListener(new ShareClickListener(this, 1));

        setControlIcon(3, false);
        checkIcon.setPadding(controlIconPadding, controlIconPadding, controlIconPadding, controlIconPadding);
        checkIcon.setOnClickListener(new ViewProxyClickListener(this, 1));

        ConstraintSet panelSet = new ConstraintSet();
        panelSet.clone(bottomPanel);

        // fontRecycler is pinned to all four sides of the bottom panel, so when visible it fills
        // it.
        panelSet.connect(fontRecycler.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        panelSet.connect(fontRecycler.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        panelSet.connect(fontRecycler.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        panelSet.connect(fontRecycler.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

        panelSet.connect(alignPanel.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        panelSet.connect(alignPanel.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        panelSet.connect(alignPanel.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

        panelSet.connect(colorRecycler.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        // The colour list hangs below alignPanel, so the two share the panel when showPanel(2)
        // shows them together.
        panelSet.connect(colorRecycler.getId(), ConstraintSet.TOP, alignPanel.getId(), ConstraintSet.BOTTOM);
        panelSet.connect(colorRecycler.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        panelSet.connect(colorRecycler.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

        panelSet.applyTo(bottomPanel);

        ConstraintSet alignSet = new ConstraintSet();
        alignSet.clone(alignPanel);

        alignSet.connect(alignLeftIcon.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, alignIconMargin);
        // Top and bottom margins are four times the icon padding, e.g. 84 px each at 1080 wide,
        // leaving 102 px of icon height in the 270 px row.
        alignSet.connect(alignLeftIcon.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, controlIconPadding * 4);
        // These mutual start/end links form a chain in the order left, right, centre, bold, so the
        // right-align icon sits second and the centre icon third.
        alignSet.connect(alignLeftIcon.getId(), ConstraintSet.END, alignRightIcon.getId(), ConstraintSet.START, alignIconMargin);
        alignSet.connect(alignLeftIcon.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, controlIconPadding * 4);

        alignSet.connect(alignRightIcon.getId(), ConstraintSet.START, alignLeftIcon.getId(), ConstraintSet.END, alignIconMargin);
        alignSet.connect(alignRightIcon.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, controlIconPadding * 4);
        alignSet.connect(alignRightIcon.getId(), ConstraintSet.END, alignCenterIcon.getId(), ConstraintSet.START, alignIconMargin);
        alignSet.connect(alignRightIcon.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, controlIconPadding * 4);

        alignSet.connect(alignCenterIcon.getId(), ConstraintSet.START, alignRightIcon.getId(), ConstraintSet.END, alignIconMargin);
        alignSet.connect(alignCenterIcon.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, controlIconPadding * 4);
        alignSet.connect(alignCenterIcon.getId(), ConstraintSet.END, boldIcon.getId(), ConstraintSet.START, alignIconMargin);
        alignSet.connect(alignCenterIcon.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, controlIconPadding * 4);

        alignSet.connect(boldIcon.getId(), ConstraintSet.START, alignCenterIcon.getId(), ConstraintSet.END, alignIconMargin);
        alignSet.connect(boldIcon.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, controlIconPadding * 4);
        alignSet.connect(boldIcon.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, alignIconMargin);
        alignSet.connect(boldIcon.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, controlIconPadding * 4);

        alignSet.applyTo(alignPanel);

        // setAlignIcon only sets images; no align icon gets a background until selectAlignment
        // runs.
        setAlignIcon(0, false);
        alignLeftIcon.setPadding(controlIconPadding, controlIconPadding, controlIconPadding, controlIconPadding);
        alignLeftIcon.setOnClickListener(new WallpaperInfoClickListener(this, 1));

        setAlignIcon(1, false);
        alignRightIcon.setPadding(controlIconPadding, controlIconPadding, controlIconPadding, controlIconPadding);
        alignRightIcon.setOnClickListener(new ProxyClickListener(this, 1));

        setAlignIcon(2, false);
        alignCenterIcon.setPadding(controlIconPadding, controlIconPadding, controlIconPadding, controlIconPadding);
        alignCenterIcon.setOnClickListener(new EditClickListener(this, 2));

        // Called once here with isBold false: it applies the normal typeface, sets isBold to true
        // and gives the bold icon a transparent border.
        toggleBold();
        boldIcon.setPadding(controlIconPadding, controlIconPadding, controlIconPadding, controlIconPadding);
        boldIcon.setOnClickListener(new PreviewClickListener(this, 4));
    }

    public static final int DEFAULT_STYLE = 0;

    /**
     * Compares the clicked view against the four align-row icons; a view that matches none is
     * ignored.
     */
    public static void handleClick(TextEditorView editorView, View view) {
        if (editorView.alignLeftIcon.equals(view)) {
            editorView.selectAlignment(0);
        } else if (editorView.alignRightIcon.equals(view)) {
            editorView.selectAlignment(1);
        } else if (editorView.alignCenterIcon.equals(view)) {
            editorView.selectAlignment(2);
        } else if (editorView.boldIcon.equals(view)) {
            // After flipping bold, the dialog's font selection is cleared with index -1; if
            // boldListener is not a WrappedListener around a FontColorDialog, the casts throw
            // ClassCastException.
            editorView.toggleBold();
            BoldListener boldListener = editorView.boldListener;
            WrappedListener wrappedListener = (WrappedListener) boldListener;
            FontColorDialog dialogRef = (FontColorDialog) wrappedListener.target;
            dialogRef.fontAdapter.setSelectedIndex(-1);
        }
    }

    /**
     * Acts only on ids 3 (cancel) and 6 (check); both cast callback to EditorCallbackImpl, so a
     * null callback throws NullPointerException and any other type throws ClassCastException.
     */
    public final void onActionClick(View view) {
        int id = view.getId();

        if (id == 3) {
            TextEditorView.EditCallback cb = this.callback;
            EditorCallbackImpl editor = (EditorCallbackImpl) cb;
            FontColorDialog dlg = editor.dialog;
            LayoutDimens.hideKeyboard(dlg.editor.getEditText(), dlg.getContext());
            dlg.dismiss();
        } else if (id == 6) {
            EditCallback cb = this.callback;
            EditorCallbackImpl cb2 = (EditorCallbackImpl) cb;
            // The paint carries the dialog's selected colour and the EditText's current typeface,
            // including any bold set by toggleBold; an empty field passes an empty string.
            TextPaint paint = new TextPaint();
            FontColorDialog dlg2 = cb2.dialog;
            paint.setColor(dlg2.selectedColor);
            paint.setTypeface(dlg2.editor.getEditText().getTypeface());
            String text = dlg2.editor.getEditText().getText().toString();
            // The result is handed over before the keyboard is hidden and the dialog dismissed.
            dlg2.fontListener.onTextConfirmed(paint, text);
            LayoutDimens.hideKeyboard(dlg2.editor.getEditText(), dlg2.getContext());
            dlg2.dismiss();
        }
    }

    /**
     * Draws a rounded rectangle: the corner radius is width/80 read from ctx and the stroke is
     * 0.5% of this view's screen width, e.g. 13.5 px and 5 px at 1080 wide; unselected keeps a
     * transparent stroke of the same width.
     */
    public final GradientDrawable createBackground(Context ctx, boolean selected) {
        GradientDrawable background = new GradientDrawable();
        GradientDrawable gradientDrawable = background;
        gradientDrawable.setShape(0);
        int width = ctx.getResources().getDisplayMetrics().widthPixels;
        background.setCornerRadius((float) width * 1.0f / 80);
        int cornerRadius = (int) (getResources().getDisplayMetrics().widthPixels * 0.5f / 100);
        if (selected) {
            background.setStroke(cornerRadius, Color.parseColor("#FFCB49"));
        } else {
            background.setStroke(cornerRadius, Color.TRANSPARENT);
        }
        return background;
    }

    /**
     * Values outside 0 to 3 change nothing.
     */
    public final void setControlIcon(int style, boolean isSelect) {
        switch (style) {
            case 0:
                this.cancelIcon.setImageResource(R.drawable.icon_control_cancel);
                break;
            case 1:
                this.styleIcon.setImageResource(isSelect ? R.drawable.icon_control_style_1 : R.drawable.icon_control_style_0);
                break;
            case 2:
                this.customIcon.setImageResource(isSelect ? R.drawable.icon_control_custom_1 : R.drawable.icon_control_custom_0);
                break;
            case 3:
                this.checkIcon.setImageResource(R.drawable.icon_control_check);
                break;
        }
    }

    /**
     * Clears all three images and borders first so exactly one shows as selected; a value outside
     * 0 to 2 leaves all unselected, keeps the gravity and skips the focus request.
     */
    public final void selectAlignment(int alignment) {
        setAlignIcon(0, false);
        setAlignIcon(1, false);
        setAlignIcon(2, false);
        setAlignIcon(alignment, true);
        alignLeftIcon.setBackground(createBackground(getContext(), false));
        alignRightIcon.setBackground(createBackground(getContext(), false));
        alignCenterIcon.setBackground(createBackground(getContext(), false));
        if (alignment == 0) {
            alignLeftIcon.setBackground(createBackground(getContext(), true));
        } else if (alignment == 1) {
            alignRightIcon.setBackground(createBackground(getContext(), true));
        } else if (alignment == 2) {
            alignCenterIcon.setBackground(createBackground(getContext(), true));
        }
        if (alignment == 0) {
            editText.setGravity(Gravity.START);
        } else if (alignment == 1) {
            editText.setGravity(Gravity.END);
        } else if (alignment == 2) {
            editText.setGravity(Gravity.CENTER);
        } else {
            return;
        }
        // Focus returns to the field only after a valid choice.
        editText.requestFocus();
    }

    /**
     * Only 0 (left), 1 (right) and 2 (centre) have images; other values are ignored.
     */
    public final void setAlignIcon(int alignment, boolean isSelect) {
        switch (alignment) {
            case 0:
                this.alignLeftIcon.setImageResource(isSelect ? R.drawable.icon_text_left_1 : R.drawable.icon_text_left_0);
                break;
            case 1:
                this.alignRightIcon.setImageResource(isSelect ? R.drawable.icon_text_right_1 : R.drawable.icon_text_right_0);
                break;
            case 2:
                this.alignCenterIcon.setImageResource(isSelect ? R.drawable.icon_text_center_1 : R.drawable.icon_text_center_0);
                break;
        }
    }

    /**
     * Flips between two states, and the border is highlighted exactly when isBold ends up false,
     * just after the bold typeface is applied; the default typeface replaces any font set on the
     * EditText.
     */
    public final void toggleBold() {
        if (this.isBold) {
            this.boldIcon.setImageResource(R.drawable.icon_text_bold_1);
            this.editText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            this.isBold = false;
        } else {
            this.boldIcon.setImageResource(R.drawable.icon_text_bold_0);
            this.editText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            this.isBold = true;
        }
        setIconBackground(this.boldIcon, !this.isBold);
    }

    public EditText getEditText() {
        return this.editText;
    }

    public RelativeLayout getLayoutEditText() {
        return this.layoutEditText;
    }

    public RecyclerView getRecycleViewFontEditText() {
        return this.fontRecycler;
    }

    public RecyclerView getRecycleViewColorEditText() {
        return this.colorRecycler;
    }

    /**
     * onActionClick casts this value to EditorCallbackImpl.
     */
    public void setCallBackControlEditText(EditCallback callback) {
        this.callback = callback;
    }

    /**
     * handleClick casts this value to WrappedListener.
     */
    public void setOnClickBold(BoldListener listener) {
        this.boldListener = listener;
    }

    /**
     * Builds the same drawable as createBackground, but takes both sizes from this view's
     * resources and sets it on the given icon.
     */
    public final void setIconBackground(ImageView iconView, boolean isSelect) {
        GradientDrawable backgroundDrawable = new GradientDrawable();
        GradientDrawable gradientDrawable = backgroundDrawable;

        gradientDrawable.setShape(0);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        backgroundDrawable.setCornerRadius(screenWidth * 1.0f / 80);

        int strokeWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.5f / 100);
        if (isSelect) {
            backgroundDrawable.setStroke(strokeWidth, Color.parseColor("#FFCB49"));
        } else {
            backgroundDrawable.setStroke(strokeWidth, Color.TRANSPARENT);
        }

        iconView.setBackground(backgroundDrawable);
    }

    /**
     * Marks the chosen control icon and shows the matching contents: 1 shows only the font list,
     * and 2 shows the align row with the colour list. Any other value still runs setControlIcon
     * (3, for example, resets the check image) and then returns before the panels change.
     */
    public final void showPanel(int panelType) {
        setControlIcon(1, false);
        setControlIcon(2, false);
        setControlIcon(panelType, true);

        if (panelType == 1) {
            LayoutDimens.hideKeyboard(this.editText, this.getContext());
            // 0 is VISIBLE and 8 is GONE; GONE also frees the space in the layout.
            this.fontRecycler.setVisibility(0);
            this.alignPanel.setVisibility(8);
            this.colorRecycler.setVisibility(8);
        } else if (panelType == 2) {
            LayoutDimens.hideKeyboard(this.editText, this.getContext());
            this.fontRecycler.setVisibility(8);
            this.alignPanel.setVisibility(0);
            this.colorRecycler.setVisibility(0);
        } else {
            return;
        }

        // Reached only for 1 or 2.
        this.bottomPanel.setVisibility(0);
    }
}
