/*
 * Reads the launch photo through the content resolver, makes a blurred copy the same size as the
 * photo, and opens InstaDialog with both. It also passes a callback that puts the finished picture
 * into a bare ImageView, the activity's whole content view. An IOException while reading ends the
 * start with an IllegalStateException.
 */
package com.ObraRel.Barnamaj_Damj_Sowar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

import com.ObraRel.Barnamaj_Damj_Sowar.editor.featuresfoto.insta.InstaDialog;

/**
 * The start: opens the frame editor on the photo given as the launch Intent's data Uri, and shows
 * the framed picture that the editor hands back.
 */
public class MainActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ImageView result = new ImageView(this);
    setContentView(result);
    Bitmap photo;
    try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
      photo = BitmapFactory.decodeStream(in);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    // Scaled far down and back up, the copy is a blurred one.
    Bitmap small = Bitmap.createScaledBitmap(photo, Math.max(1, photo.getWidth() / 16), Math.max(1, photo.getHeight() / 16), true);
    Bitmap blur = Bitmap.createScaledBitmap(small, photo.getWidth(), photo.getHeight(), true);
    InstaDialog.show(this, result::setImageBitmap, photo, blur);
  }
}
