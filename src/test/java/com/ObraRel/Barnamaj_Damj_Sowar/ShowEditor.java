/*
 * Launches MainActivity as the tests do, but on a given photo and with native graphics, so drawing
 * gives real pixels. The activity window and the dialog window are drawn onto one canvas, activity
 * first, and the canvas is saved as PNG. Nothing is asserted.
 */
package com.ObraRel.Barnamaj_Damj_Sowar;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the host's part of starting the app. Launches MainActivity on the photo file named by
 * -Dphoto, as a user opening it would, and writes what the screen then shows (the activity, with the
 * editor dialog over it) to -Dscreen, target/screen.png unless named. NATIVE graphics draw on
 * x86_64 Linux only. Run: mvn -B -ntp test -Dtest=ShowEditor -Dphoto=photo.jpg
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowEditor {

  @Test
  public void show() throws IOException {
    // Without -Dphoto, getProperty returns null and the File constructor throws
    // NullPointerException.
    Uri photo = Uri.fromFile(new File(System.getProperty("photo")));
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().setData(photo)).setup().get();
    // Drains the main looper so the dialog is shown and both windows have been laid out before
    // drawing.
    shadowOf(getMainLooper()).idle();
    View screen = activity.getWindow().getDecorView();
    // The dialog has its own window. Drawing the activity's decor view alone would leave the
    // editor out.
    View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("InstaDialog"))
        .requireDialog().getWindow().getDecorView();
    // The shot is the size of the activity window. The dialog is drawn from the canvas origin, not
    // from its own position on screen.
    Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(shot);
    screen.draw(canvas);
    dialog.draw(canvas);
    // A relative path is resolved against the working directory. Its folder must already exist, or
    // FileOutputStream throws FileNotFoundException.
    File file = new File(System.getProperty("screen", "target/screen.png"));
    try (OutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality value 100 has no effect.
      shot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Wrote " + file.getAbsolutePath());
  }
}
