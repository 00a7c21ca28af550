package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: an AppCompat activity (the theme has no action bar).
 */
public abstract class BaseActivity extends AppCompatActivity {
}
