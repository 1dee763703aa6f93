/*
 * Rebuilds LineColorPicker.SavedState objects from a parcel and allocates typed arrays of them
 * during Android state restoration.
 */
package go.app.ailogomaker.uz.shift.colorpicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new LineColorPicker.SavedState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LineColorPicker.SavedState[size];
    }
}
