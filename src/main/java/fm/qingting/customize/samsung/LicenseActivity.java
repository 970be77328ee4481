/*
 * start puts a title and a URL into the intent. onCreate passes those extras unchanged as the
 * arguments of a WebviewFragment that fills the content area.
 */
package fm.qingting.customize.samsung;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import fm.qingting.customize.samsung.webview.WebviewFragment;

/**
 * A document page (agreement, privacy policy...) shown in WebviewFragment.
 */
public class LicenseActivity extends AppCompatActivity {

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, LicenseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            WebviewFragment fragment = new WebviewFragment();
            fragment.setArguments(getIntent().getExtras());
            // commitNow attaches the fragment before onCreate returns.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }
}
