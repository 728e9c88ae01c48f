/*
 * Runs the app's start path once and prints what it shows instead of asserting. It writes a 64x64
 * red PNG to the cache and resolves ACTION_EDIT through the package manager to the activity the
 * manifest registers. It then lets PhotoEditActivity save the photo and builds
 * SaveWithShareActivity from the intent that activity started. The printed lines give the screen
 * class, the file label with its leading space, and whether the banner is shown, which follows the
 * shadow network state.
 */
package taldelor.smokytextphotoframe.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import taldelor.smokytextphotoframe.R;

/**
 * Starts the app here, with Robolectric as the device: it does the host's part (a photo handed in
 * with ACTION_EDIT) and prints what the share screen shows. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "handed.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent edit = new Intent(Intent.ACTION_EDIT).setDataAndType(Uri.fromFile(photo), "image/png");
        // Resolving rather than naming the class checks that an image/png ACTION_EDIT reaches an
        // activity at all; if none accepts it, the run fails here.
        edit.setComponent(app.getPackageManager().resolveActivity(edit, 0).getComponentInfo().getComponentName());

        PhotoEditActivity editor = Robolectric.buildActivity(PhotoEditActivity.class, edit).create().get();
        Intent opened = shadowOf(editor).getNextStartedActivity();
        // setup() takes the screen to resumed and visible, so the views read below can be found.
        SaveWithShareActivity screen = Robolectric.buildActivity(SaveWithShareActivity.class, opened).setup().get();

        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Label: " + ((TextView) screen.findViewById(R.id.filepath)).getText());
        System.out.println("Banner: " + (screen.findViewById(R.id.adView).getVisibility() == View.VISIBLE ? "shown" : "gone"));
    }
}
