/*
 * Builds a fixed list of colour strings once, in the constructor, and binds each position to one
 * square TextView cell. The cell is painted with the parsed colour and sends the raw string back
 * through RatioChangeListener on click. The static swatchHolder makes the cells for this list and
 * for BackgroundAdapter, so both lists share one cell size and style.
 */
package com.ObraRel.Barnamaj_Damj_Sowar.editor.featuresfoto.color;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.ObraRel.Barnamaj_Damj_Sowar.R;
import com.ObraRel.Barnamaj_Damj_Sowar.utils.DpUtils;

/**
 * Lists border colours as "#AARRGGBB" strings, each shown in its colour; a click hands the string to
 * the listener.
 */
public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  // The transparent entry, which removes the border.
  private static final String NO_BORDER = "#00000000";

  private final List<String> colors = new ArrayList<>();
  private final RatioChangeListener listener;
  private final Context context;

  /**
   * With withNoBorder set, the transparent entry takes position 0 and white moves to position 1.
   * The tests click child 0 to remove the border and child 1 to pick a colour.
   */
  public ColorAdapter(Context context, RatioChangeListener listener, boolean withNoBorder) {
    this.context = context;
    this.listener = listener;
    if (withNoBorder) {
      colors.add(NO_BORDER);
    }
    Collections.addAll(colors, "#FFFFFFFF", "#FF424242", "#FFE91E63", "#FFFFC107", "#FF2196F3", "#FF4CAF50");
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Every cell has the same type, so viewType is not read.
    return swatchHolder(context);
  }

  // A square cell that shows a colour, a drawable or a word; BackgroundAdapter's cells too.
  public static RecyclerView.ViewHolder swatchHolder(Context context) {
    TextView view = new TextView(context);
    // 40 dp at hdpi density 1.5 gives 60 px square cells.
    int size = DpUtils.dpToPx(context, 40);
    view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
    view.setGravity(Gravity.CENTER);
    view.setTextColor(Color.WHITE);
    // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made.
    return new RecyclerView.ViewHolder(view) {};
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    String color = colors.get(position);
    TextView view = (TextView) holder.itemView;
    // parseColor reads the alpha byte first. The transparent entry therefore paints nothing, and
    // only its label marks it.
    view.setBackgroundColor(Color.parseColor(color));
    // Text is cleared on every other cell, because a recycled cell may still hold the label.
    view.setText(color.equals(NO_BORDER) ? context.getString(R.string.no_border) : "");
    // The lambda is set again on each bind, so a reused cell reports its current string and not
    // the one it showed before.
    view.setOnClickListener(v -> listener.applyBackgroundColor(color));
  }

  @Override
  public int getItemCount() {
    return colors.size();
  }
}
