/*
 * Fills its item list once in the constructor and binds each item to a shared swatch cell from
 * ColorAdapter. The item's isColor flag picks how the cell is painted, and the whole item goes to
 * BackgroundSelectListener on click. The listener reads isColor, value and type to decide what to
 * do with the frame.
 */
package com.ObraRel.Barnamaj_Damj_Sowar.editor.featuresfoto.insta;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.ObraRel.Barnamaj_Damj_Sowar.R;
import com.ObraRel.Barnamaj_Damj_Sowar.editor.featuresfoto.color.ColorAdapter;

/**
 * Lists the frame backgrounds: the blurred photo, plain colours and drawables. Each item shows what
 * it sets; a click hands the item to the listener.
 */
public class BackgroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final List<BackgroundItem> items = new ArrayList<>();
  private final BackgroundSelectListener listener;
  private final Context context;

  /**
   * The order is fixed: blur at 0, five colours at 1–5, then the teal and purple drawables. The
   * tests rely on position 0 being the blur, 1 a colour and the last item purple.
   */
  public BackgroundAdapter(Context context, BackgroundSelectListener listener) {
    this.context = context;
    this.listener = listener;
    // The blur is neither a colour nor a drawable, so its value 0 is never used as an id or a
    // colour.
    items.add(new BackgroundItem(false, 0, "Blur"));
    // Colours are ARGB ints with full alpha; Color.WHITE is 0xFFFFFFFF.
    for (int color : new int[]{Color.WHITE, 0xFF424242, 0xFFE91E63, 0xFF2196F3, 0xFF4CAF50}) {
      items.add(new BackgroundItem(true, color, "Color"));
    }
    items.add(new BackgroundItem(false, R.drawable.background_teal, "Drawable"));
    items.add(new BackgroundItem(false, R.drawable.background_purple, "Drawable"));
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return ColorAdapter.swatchHolder(context);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    BackgroundItem item = items.get(position);
    TextView view = (TextView) holder.itemView;
    // Only the item whose type is "Blur" gets a label. The others are cleared because cells are
    // reused.
    view.setText(item.type.equals("Blur") ? context.getString(R.string.blur) : "");
    // isColor keeps colour ints and drawable ids apart: a colour passed to setBackgroundResource
    // would be taken as a resource id.
    if (item.isColor) {
      view.setBackgroundColor(item.value);
    } else {
      // The blur item's value is 0, which clears the background.
      view.setBackgroundResource(item.value);
    }
    // The item is captured per bind, so a recycled cell reports the item it shows now.
    view.setOnClickListener(v -> listener.updateBackground(item));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public interface BackgroundSelectListener {
    void updateBackground(BackgroundItem item);
  }

  // A colour (isColor, value the colour), the blur (type "Blur") or a drawable (value its id).
  public static class BackgroundItem {
    public final boolean isColor;
    public final int value;
    public final String type;

    /**
     * The constructor is package-private, so items are made only by code in this package, here the
     * adapter's constructor.
     */
    BackgroundItem(boolean isColor, int value, String type) {
      this.isColor = isColor;
      this.value = value;
      this.type = type;
    }
  }
}
