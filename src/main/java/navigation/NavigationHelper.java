/*
 * Wraps one navigation step: it finds the NavController hosting the given fragment and fires the
 * graph action from FirstFragment to SecondFragment.
 */
package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.calrodor.Byte.GurbaniSchoolSundarGutka.R;

public abstract class NavigationHelper {
    /** Moves from FirstFragment to SecondFragment along the graph's action. */
    public static void navigateNext(Fragment fragment) {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_FirstFragment_to_SecondFragment);
    }
}
