// Stand-in for AndroidX Fragment, over the framework's Fragment: subclasses override onAttach and
// onCreateView and read getArguments() and getActivity() as they would on the real one.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
