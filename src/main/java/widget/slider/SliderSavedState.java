/*
 * Parcelable saved state that carries a slider's position, offset and count on top of the
 * superclass view state.
 */
package widget.slider;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SliderSavedState extends View.BaseSavedState {

    public int position;
    public int offset;
    public int count;

    public SliderSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        // These three ints must be read back in exactly this order. The Parcel constructor mirrors
        // it, so any added field needs the same slot in both places.
        out.writeInt(position);
        out.writeInt(offset);
        out.writeInt(count);
    }

    public SliderSavedState(Parcel in) {
        super(in);

        position = in.readInt();
        offset = in.readInt();
        count = in.readInt();
    }

    public static final Parcelable.Creator<SliderSavedState> CREATOR =
            new Parcelable.Creator<SliderSavedState>() {
                @Override
                public SliderSavedState createFromParcel(Parcel in) {
                    return new SliderSavedState(in);
                }

                @Override
                public SliderSavedState[] newArray(int size) {
                    // Returns an array of nulls for the framework to fill.
                    return new SliderSavedState[size];
                }
            };
}
