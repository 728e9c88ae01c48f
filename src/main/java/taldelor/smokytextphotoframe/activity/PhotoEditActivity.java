/*
 * Decodes the image that the ACTION_EDIT intent points at and writes it as a PNG with a
 * millisecond-stamped name into the app's external Pictures folder. It then sets three static
 * fields with the bitmap, the absolute path and the file name, and starts SaveWithShareActivity,
 * which reads those fields once it opens. The fields must therefore be set before startActivity.
 * If the stream cannot be opened or written, an IOException becomes a toast instead, and the
 * activity finishes in both cases.
 */
package taldelor.smokytextphotoframe.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.BaseActivity;

/**
 * Takes the image handed in with ACTION_EDIT, saves it as a PNG in the app's Pictures folder and
 * opens SaveWithShareActivity on it.
 */
public class PhotoEditActivity extends BaseActivity {

    /**
     * Static, so the values outlive this activity, which finishes at once; each new edit
     * overwrites all three.
     */
    public static Bitmap savedBitmap;
    public static String savedFilePath;
    public static String savedFileLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "Photo_" + System.currentTimeMillis() + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the pixels
                // written.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            savedBitmap = bitmap;
            savedFilePath = file.getAbsolutePath();
            savedFileLabel = file.getName();
            startActivity(new Intent(this, SaveWithShareActivity.class));
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the photo", Toast.LENGTH_LONG).show();
        }
        // Reached on success and on failure, so this activity never stays on screen.
        finish();
    }
}
