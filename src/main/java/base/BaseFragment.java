package base;

import android.content.Context;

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
}
