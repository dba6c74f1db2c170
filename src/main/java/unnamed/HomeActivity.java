package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.fulljrmultirech.R;

/**
 * The home screen that a logged-in user reaches.
 */
public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }
}
