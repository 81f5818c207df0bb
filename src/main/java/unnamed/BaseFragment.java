package unnamed;

import android.support.v4.app.Fragment;

/**
 * Base of the screens that MainActivity shows as tabs.
 */
public class BaseFragment extends Fragment {
}
