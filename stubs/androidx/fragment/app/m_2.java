// Stand-in for AndroidX Fragment under an obfuscated name, over the framework's Fragment:
// o = arguments, C(Context) = onAttach, E(..) = onCreateView, h() = the host activity.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m_2 extends Fragment {
    public Bundle o;

    public void C(Context context) {
    }

    public View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public final Activity h() {
        return getActivity();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        o = getArguments();
        C(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return E(inflater, container, savedInstanceState);
    }
}
