/*
 * Has a single callback, made on each click of a ColorAdapter cell.
 */
package com.ObraRel.Barnamaj_Damj_Sowar.editor.featuresfoto.color;

// Receives the border colour picked in ColorAdapter, as a "#AARRGGBB" string.
public interface RatioChangeListener {
  void applyBackgroundColor(String color);
}
