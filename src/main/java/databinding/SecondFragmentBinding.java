/*
 * Hand-written view binding for second_fragment. inflate builds the view tree through the given
 * LayoutInflater, and the private constructor looks up the button once so callers read the field
 * instead of calling findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.calrodor.Byte.GurbaniSchoolSundarGutka.R;

/**
 * View binding of second_fragment.
 */
public final class SecondFragmentBinding {
    private final View root;
    public final Button button;

    private SecondFragmentBinding(View root) {
        this.root = root;
        this.button = root.findViewById(R.id.button);
    }

    public static SecondFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to LayoutInflater. When it is true and parent is non-null,
        // inflate returns the parent, so root is then the parent view.
        return new SecondFragmentBinding(inflater.inflate(R.layout.second_fragment, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
