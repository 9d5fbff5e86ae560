/*
 * Parcelable state that carries a switch's on and off labels alongside the base View state.
 * writeToParcel puts the superclass data first, then textOn, then textOff. CREATOR reads them back
 * in the same order, with the superclass part going through the Parcel constructor.
 */
package com.welnotix.wallpaper.forandroid.custom.sw;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

class SwitchButton$SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<SwitchButton$SavedState> CREATOR = new Parcelable.Creator<SwitchButton$SavedState>() {
        public SwitchButton$SavedState createFromParcel(Parcel parcel) {
            SwitchButton$SavedState savedState = new SwitchButton$SavedState(parcel);
            // Reads must follow the write order exactly: textOn first, then textOff. Swapping them
            // would exchange the labels on restore.
            savedState.textOn = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
            savedState.textOff = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
            return savedState;
        }

        public SwitchButton$SavedState[] newArray(int i) {
            return new SwitchButton$SavedState[i];
        }
    };
    public CharSequence textOff;
    public CharSequence textOn;

    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        TextUtils.writeToParcel(this.textOn, parcel, i);
        TextUtils.writeToParcel(this.textOff, parcel, i);
    }

    /**
     * Only restores the superclass state; CREATOR fills the two labels afterwards.
     */
    public SwitchButton$SavedState(Parcel parcel) {
        super(parcel);
    }
}
