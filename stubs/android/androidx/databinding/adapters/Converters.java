// Stands in for Converters of androidx.databinding:databinding-adapters, which is not served here:
// only the conversion that this app's bindings call.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
