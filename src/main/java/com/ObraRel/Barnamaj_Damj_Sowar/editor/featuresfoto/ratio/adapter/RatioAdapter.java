/*
 * Shows a constant array of four AspectRatio objects, one wrap-width TextView label per ratio, in
 * array order. A click passes that ratio's object to the RatioListener set through
 * setRatioListener. The listener can read the parts or getRatio from it.
 */
package com.ObraRel.Barnamaj_Damj_Sowar.editor.featuresfoto.ratio.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import aspectratio.AspectRatio;
import com.ObraRel.Barnamaj_Damj_Sowar.R;
import com.ObraRel.Barnamaj_Damj_Sowar.utils.DpUtils;

/**
 * Lists the fixed frame ratios, each shown as "width:height"; a click hands that ratio to the
 * listener.
 */
public class RatioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The array order is the list order. The tests find entries by their label text, not by
   * position.
   */
  private static final AspectRatio[] RATIOS = {new AspectRatio(1, 1), new AspectRatio(4, 5), new AspectRatio(9, 16), new AspectRatio(16, 9)};

  /**
   * Null until setRatioListener is called. The click lambdas read it only at click time, so it
   * must be set before any cell is clicked.
   */
  private RatioListener ratioListener;

  // The fixed ratios are the only list there is, so the flag that asks for them changes nothing.
  public RatioAdapter(boolean fixedRatios) {
  }

  public void setRatioListener(RatioListener ratioListener) {
    this.ratioListener = ratioListener;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Each label is as wide as its text plus 16 dp on each side and as tall as the list.
    TextView view = new TextView(parent.getContext());
    int padding = DpUtils.dpToPx(parent.getContext(), 16);
    view.setPadding(padding, 0, padding, 0);
    view.setGravity(Gravity.CENTER);
    view.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.text_color_edit));
    view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return new RecyclerView.ViewHolder(view) {};
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    AspectRatio ratio = RATIOS[position];
    ((TextView) holder.itemView).setText(ratio.getWidth() + ":" + ratio.getHeight());
    holder.itemView.setOnClickListener(v -> ratioListener.updateRatio(ratio));
  }

  @Override
  public int getItemCount() {
    // This is always 4, the length of RATIOS.
    return RATIOS.length;
  }

  public interface RatioListener {
    void updateRatio(AspectRatio ratio);
  }
}
