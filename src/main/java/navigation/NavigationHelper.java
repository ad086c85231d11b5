package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.calrodor.Byte.GurbaniSchoolSundarGutka.R;

public abstract class NavigationHelper {
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** Moves from FirstFragment to SecondFragment along the graph's action. */
    public static void navigateNext(Fragment fragment) {
        findNavController(fragment).navigate(R.id.action_FirstFragment_to_SecondFragment);
    }
}
