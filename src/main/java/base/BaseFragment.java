package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;

import dagger.android.HasAndroidInjector;

/**
 * Base of the app's fragments: injects the fragment's members from the application's injector
 * when it is attached.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        // The injector must come from the application, not the activity.
        Object application = context.getApplicationContext();
        if (!(application instanceof HasAndroidInjector)) {
            // Fails at attach time rather than leaving members uninjected.
            throw new RuntimeException(application.getClass().getCanonicalName() + " does not implement " + HasAndroidInjector.class.getCanonicalName());
        }
        ((HasAndroidInjector) application).androidInjector().inject(this);
        // Injection runs before super.onAttach, so members are ready for anything the framework
        // calls from here on.
        super.onAttach(context);
    }

    // Lifecycle hooks for the subclasses, each called right after the framework callback has
    // called super. superCalled is set by the hooks' bodies and read by nothing.
    public boolean superCalled;

    /** onCreateView without the saved state. */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container);
        // A null from createView falls back to Fragment's own onCreateView.
        return view != null ? view : super.onCreateView(inflater, container, savedInstanceState);
    }

    /** onStart. */
    public void onStarted() {
    }

    @Override
    public void onStart() {
        // super runs first, so each hook sees the framework state already updated.
        super.onStart();
        onStarted();
    }

    /** onResume. */
    public void onResumed() {
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumed();
    }

    /** onPause. */
    public void onPaused() {
    }

    @Override
    public void onPause() {
        super.onPause();
        onPaused();
    }

    /** onViewCreated without the saved state. */
    public void onViewReady(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady(view);
    }

    /** The host activity as the AppCompatActivity it is. */
    public final AppCompatActivity requireAppCompatActivity() {
        // Throws IllegalStateException when not attached, and ClassCastException when the host is
        // not an AppCompatActivity.
        return (AppCompatActivity) requireActivity();
    }
}
