package app.di;

import android.app.Application;

/**
 * The application, as the logger's dependency.
 */
public final class ApplicationHolder {
    /**
     * ModuleFactory case 1 builds this from its delegate's Application.
     */
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
