/*
 * Holds one static step that copies a bitmap into a new mutable ARGB_8888 bitmap. The private
 * constructor keeps the class from being instantiated.
 */
package com.ObraRel.Barnamaj_Damj_Sowar.editor.filterscolor;

import android.graphics.Bitmap;

public final class ColorFilter {

  private ColorFilter() {
  }

  // Returns a new ARGB_8888 bitmap holding the input's pixels, never the input itself, so the
  // caller may recycle the input.
  public static Bitmap processBitmap(Bitmap bitmap) {
    return bitmap.copy(Bitmap.Config.ARGB_8888, true);
  }
}
