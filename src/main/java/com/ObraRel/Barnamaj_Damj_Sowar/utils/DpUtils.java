/*
 * Holds a static dp-to-pixel helper used for cell sizes and padding.
 */
package com.ObraRel.Barnamaj_Damj_Sowar.utils;

import android.content.Context;

public final class DpUtils {

  private DpUtils() {
  }

  // Converts dp to whole pixels at the display's density.
  public static int dpToPx(Context context, int dp) {
    // 16 dp at density 0.75 is 12 px. 10 dp at 0.75 is 7.5, which rounds to 8.
    return Math.round(dp * context.getResources().getDisplayMetrics().density);
  }
}
