package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import androidx.fragment.app.Fragment;

import dagger.android.HasAndroidInjector;

/**
 * Base of the app's fragments: injects the fragment's members from the application's injector
 * when it is attached.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        Object application = context.getApplicationContext();
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(application.getClass().getCanonicalName() + " does not implement " + HasAndroidInjector.class.getCanonicalName());
        }
        ((HasAndroidInjector) application).androidInjector().inject(this);
        super.onAttach(context);
    }

    // The lifecycle calls and accessors under the names the compiled fragments use. The real
    // callbacks call super first, so V (the compiled code's mCalled flag) is only written, never read.
    public boolean V;

    /** onCreateView without the saved state. */
    public View H(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = H(inflater, container);
        return view != null ? view : super.onCreateView(inflater, container, savedInstanceState);
    }

    /** onStart. */
    public void N() {
    }

    @Override
    public void onStart() {
        super.onStart();
        N();
    }

    /** onResume. */
    public void P() {
    }

    @Override
    public void onResume() {
        super.onResume();
        P();
    }

    /** onPause. */
    public void Q() {
    }

    @Override
    public void onPause() {
        super.onPause();
        Q();
    }

    /** onViewCreated without the saved state. */
    public void R(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        R(view);
    }

    public final FragmentActivity q() {
        return getActivity();
    }

    public final AppCompatActivity U() {
        return (AppCompatActivity) requireActivity();
    }

    public final String v(int resId) {
        return getString(resId);
    }

    public final LifecycleOwner w() {
        return getViewLifecycleOwner();
    }

    public final View W() {
        return requireView();
    }

    public final Context V() {
        return requireContext();
    }

    public final Context s() {
        return requireContext();
    }
}
