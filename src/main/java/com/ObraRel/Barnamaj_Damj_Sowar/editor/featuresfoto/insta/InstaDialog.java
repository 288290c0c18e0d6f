/*
 * Shows a full-screen dialog that frames a photo inside a resizable wrapper over a blurred copy of
 * it, and lets the user pick an aspect ratio, a background and a border padding. When the user
 * saves, the wrapper is rendered to a bitmap and passed through ColorFilter.processBitmap off the
 * main thread, and the result goes to an ImageCallback. show() sets the photo, the blur bitmap and
 * the callback before the dialog is shown, because onCreateView reads those fields directly. Ratio
 * picks go through updateRatio and computeSize, which resize the wrapper and centre it again
 * inside ratioLayout. While the save runs, setLoading blocks input, and the dialog dismisses
 * itself when the save is done.
 */
package com.ObraRel.Barnamaj_Damj_Sowar.editor.featuresfoto.insta;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import aspectratio.AspectRatio;
import com.ObraRel.Barnamaj_Damj_Sowar.R;
import com.ObraRel.Barnamaj_Damj_Sowar.utils.DpUtils;
import com.ObraRel.Barnamaj_Damj_Sowar.editor.featuresfoto.ratio.adapter.RatioAdapter;
import com.ObraRel.Barnamaj_Damj_Sowar.editor.featuresfoto.color.ColorAdapter;
import com.ObraRel.Barnamaj_Damj_Sowar.editor.featuresfoto.color.RatioChangeListener;
import com.ObraRel.Barnamaj_Damj_Sowar.editor.filterscolor.ColorFilter;

/**
 * The fragment passes itself to the ratio, background and colour adapters, which call back into
 * updateRatio, updateBackground and applyBackgroundColor.
 */
public class InstaDialog extends DialogFragment  implements RatioAdapter.RatioListener, BackgroundAdapter.BackgroundSelectListener,RatioChangeListener {


  private RecyclerView ratioList;
  private Bitmap photo;
  private LinearLayout instagramPaddingLayout;
  private FrameLayout wrapperLayout;
  private ConstraintLayout ratioLayout;
  private Bitmap blurPhoto;
  private ImageView blurView;
  private ImageView photoView;
  private RecyclerView backgroundList;
  private TextView ratioTab;
  private TextView backgroundTab;
  private TextView borderTab;
  private ImageCallback callback;
  private RelativeLayout loadingLayout;
  // The activity window that setLoading(true) blocked, kept so that it is unblocked even when the
  // dialog has been closed and detached before the save task ends.
  private Window activityWindow;

  /**
   * The three setters run before show(), so photo, blurPhoto and callback are already in place
   * when the fragment creates its view.
   */
  public static InstaDialog show(AppCompatActivity activity, ImageCallback callback, Bitmap photo, Bitmap blur){

    InstaDialog instaDialog = new InstaDialog();
    instaDialog.setPhoto(photo);
    instaDialog.setBlurBitmap(blur);
    instaDialog.setCallback(callback);
    instaDialog.show(activity.getSupportFragmentManager(),"InstaDialog");
    return instaDialog;
  }

  private void setCallback(ImageCallback callback) {
    this.callback = callback;
  }

  // Fits the wrapper into the ratio layout for the given aspect ratio.
  private int[] computeSize(AspectRatio ratio, Point point){
    // ratioLayout.getHeight() is 0 until the layout has been measured, so this only gives useful
    // sizes after the dialog has been laid out, as it has been when a ratio is tapped.
    int viewHeight = ratioLayout.getHeight();
    // With a ratio.getRatio() of 0.5 and a layout height of 1000, the first branch gives a width of 500.
    // That is returned if it is under the screen width; otherwise the width is capped at the
    // screen width and the height is derived from it.
    if (ratio.getHeight() > ratio.getWidth()){
      // Multiplying the height by getRatio() treats the ratio as width divided by height.
      int viewWidth = (int)(viewHeight * ratio.getRatio());
      if (viewWidth < point.x){
        return new int[]{viewWidth, viewHeight};
      }else {
        viewWidth = point.x;
        viewHeight = (int)(viewWidth / ratio.getRatio());
        return new int[]{viewWidth, viewHeight};
      }
    }else {
      // Starts from the full screen width. With a width of 1080 and a ratio.getRatio() of 2, the height
      // is 540. If the height overflows the layout, the height is pinned to the layout and the
      // width is derived from it.
      int viewWidth = point.x;
      viewHeight = (int)(point.x / ratio.getRatio());
      // Only the height is checked in this branch. The width starts at the screen width, so it can
      // only get smaller here.
      if (viewHeight > ratioLayout.getHeight()){
        viewHeight = ratioLayout.getHeight();
        viewWidth = (int)(ratioLayout.getHeight() * ratio.getRatio());
      }
      return new int[]{viewWidth, viewHeight};
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The blur bitmap passed to show() is recycled here, so it cannot be drawn again afterwards.
    // photo is only dropped, not recycled.
    blurPhoto.recycle();
    blurPhoto = null;
    photo = null;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // requestFeature has to come before the window gets its content, which is why it runs before
    // the layout is inflated.
    Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
    Objects.requireNonNull(getDialog().getWindow()).setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    View view = inflater.inflate(R.layout.insta_layout, container, false);
    RatioAdapter ratioAdapter = new RatioAdapter(true);
    ratioAdapter.setRatioListener(this);

    loadingLayout = view.findViewById(R.id.loadingView);
    // The loading overlay stays hidden until setLoading(true) shows it.
    loadingLayout.setVisibility(View.GONE);
    ratioList = view.findViewById(R.id.fixed_ratio_list);
    ratioList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    ratioList.setAdapter(ratioAdapter);
    backgroundList = view.findViewById(R.id.rv_background);
    backgroundList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    backgroundList.setAdapter(new BackgroundAdapter(getContext(),this));
    // The ratio list is the panel shown at start, so the background list and the padding panel
    // begin hidden.
    backgroundList.setVisibility(View.GONE);
     ratioTab = view.findViewById(R.id.ratio);
    // Each of the three tab handlers shows its own panel, hides the other two, gives itself the
    // accent colour and bottom border, and resets the other tabs. Adding a tab means changing all
    // three handlers.
    ratioTab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ratioList.setVisibility(View.VISIBLE);
        backgroundList.setVisibility(View.GONE);
        // instagramPaddingLayout is assigned further down. This still works because the handler
        // only runs on a click, after onCreateView has returned.
        instagramPaddingLayout.setVisibility(View.GONE);
        ratioTab.setTextColor(getResources().getColor(R.color.colorAccent));
        ratioTab.setBackground(getResources().getDrawable(R.drawable.border_bottom));
        backgroundTab.setTextColor(getResources().getColor(R.color.text_color_edit));
        borderTab.setTextColor(getResources().getColor(R.color.text_color_edit));
        backgroundTab.setBackgroundResource(0);
        borderTab.setBackgroundResource(0);
      }
    });
    backgroundTab =  view.findViewById(R.id.background);
    backgroundTab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ratioList.setVisibility(View.GONE);
        backgroundList.setVisibility(View.VISIBLE);
        instagramPaddingLayout.setVisibility(View.GONE);
        backgroundTab.setTextColor(getResources().getColor(R.color.colorAccent));
        backgroundTab.setBackground(getResources().getDrawable(R.drawable.border_bottom));
        ratioTab.setTextColor(getResources().getColor(R.color.text_color_edit));
        borderTab.setTextColor(getResources().getColor(R.color.text_color_edit));
        ratioTab.setBackgroundResource(0);
        borderTab.setBackgroundResource(0);
      }
    });

    instagramPaddingLayout = view.findViewById(R.id.instagramPadding);
    instagramPaddingLayout.setVisibility(View.GONE);

    borderTab = view.findViewById(R.id.border);
    borderTab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        instagramPaddingLayout.setVisibility(View.VISIBLE);
        ratioList.setVisibility(View.GONE);
        backgroundList.setVisibility(View.GONE);
        borderTab.setTextColor(getResources().getColor(R.color.colorAccent));
        borderTab.setBackground(getResources().getDrawable(R.drawable.border_bottom));
        backgroundTab.setTextColor(getResources().getColor(R.color.text_color_edit));
        ratioTab.setTextColor(getResources().getColor(R.color.text_color_edit));
        backgroundTab.setBackgroundResource(0);
        ratioTab.setBackgroundResource(0);
      }
    });

    RecyclerView colorList = view.findViewById(R.id.rv_colors);
    colorList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    colorList.setHasFixedSize(true);
    // This adapter's picks arrive in applyBackgroundColor, which colours and pads photoView.
    colorList.setAdapter(new ColorAdapter(getContext(),this,true));

    SeekBar seekBar = view.findViewById(R.id.paddingInsta);


    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The seek value is taken as dp, converted to pixels, and set as equal margins on all four
        // sides of photoView. The cast needs photoView's parent to give it FrameLayout params.
        int padding = DpUtils.dpToPx(requireContext(),progress);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)photoView.getLayoutParams();
        layoutParams.setMargins(padding,padding,padding,padding);
        photoView.setLayoutParams(layoutParams);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });


    photoView = view.findViewById(R.id.instagramPhoto);
    photoView.setImageBitmap(photo);
    photoView.setAdjustViewBounds(true);
    // size.x holds the screen width, which sizes the first square wrapper and caps later ratio
    // sizes.
    Display display = requireActivity().getWindowManager().getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    ratioLayout = view.findViewById(R.id.ratioLayout);
    blurView = view.findViewById(R.id.blurView);
    blurView.setImageBitmap(blurPhoto);
    wrapperLayout = view.findViewById(R.id.wrapInstagram);
    // Until a ratio is picked, the wrapper is a square as wide as the screen.
    ConstraintLayout.LayoutParams wrapperParams  = new ConstraintLayout.LayoutParams(size.x, size.x);
    wrapperLayout.setLayoutParams(wrapperParams);
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(ratioLayout);
    // Joining all four sides to the parent with zero margins centres the wrapper in ratioLayout.
    constraintSet.connect(wrapperLayout.getId(),ConstraintSet.TOP,ratioLayout.getId(), ConstraintSet.TOP,0);
    constraintSet.connect(wrapperLayout.getId(),ConstraintSet.LEFT,ratioLayout.getId(),ConstraintSet.LEFT,0);
    constraintSet.connect(wrapperLayout.getId(),ConstraintSet.BOTTOM,ratioLayout.getId(),ConstraintSet.BOTTOM,0);
    constraintSet.connect(wrapperLayout.getId(),ConstraintSet.RIGHT,ratioLayout.getId(),ConstraintSet.RIGHT,0);
    constraintSet.applyTo(ratioLayout);


    view.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    view.findViewById(R.id.imgSave).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Turning the drawing cache off and on again drops any earlier capture, so getDrawingCache
        // renders the wrapper as it looks now, with background, blur and padding.
        wrapperLayout.setDrawingCacheEnabled(false);
        wrapperLayout.setDrawingCacheEnabled(true);
        // The captured bitmap is the only argument, and doInBackground reads it as params[0].
        new ImageProcessTask().execute(wrapperLayout.getDrawingCache(false));
      }
    });



    return view;
  }

  public void setPhoto(Bitmap photo) {
    this.photo = photo;
  }

  @Override
  public void updateRatio(AspectRatio ratio) {
    Display display = requireActivity().getWindowManager().getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    int[] computed = computeSize(ratio, size);
    ConstraintLayout.LayoutParams wrapperParams  = new ConstraintLayout.LayoutParams(computed[0], computed[1]);
    wrapperLayout.setLayoutParams(wrapperParams);
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(ratioLayout);
    constraintSet.connect(wrapperLayout.getId(),ConstraintSet.TOP,ratioLayout.getId(), ConstraintSet.TOP,0);
    constraintSet.connect(wrapperLayout.getId(),ConstraintSet.LEFT,ratioLayout.getId(),ConstraintSet.LEFT,0);
    constraintSet.connect(wrapperLayout.getId(),ConstraintSet.BOTTOM,ratioLayout.getId(),ConstraintSet.BOTTOM,0);
    constraintSet.connect(wrapperLayout.getId(),ConstraintSet.RIGHT,ratioLayout.getId(),ConstraintSet.RIGHT,0);
    constraintSet.applyTo(ratioLayout);
  }


  @Override
  public void updateBackground(BackgroundAdapter.BackgroundItem item) {
     // item.value is read as a colour int when isColor is set, and as a drawable resource id
     // otherwise.
     if (item.isColor) {
       wrapperLayout.setBackgroundColor(item.value);
       blurView.setVisibility(View.GONE);
     } else {
       // Blur only reveals blurView and keeps whatever background the wrapper already had. The
       // colour and resource branches hide blurView again.
       if (item.type.equals("Blur")) {
         blurView.setVisibility(View.VISIBLE);
       } else {
         wrapperLayout.setBackgroundResource(item.value);
         blurView.setVisibility(View.GONE);
       }

     }
    wrapperLayout.invalidate();
  }

  public void setBlurBitmap(Bitmap blurPhoto) {
    this.blurPhoto = blurPhoto;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The dialog window exists by this point, so the enter and exit animation style can be set on
    // its attributes.
    Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
  }

  @Override
  public void applyBackgroundColor(String color) {

    // Color.parseColor throws IllegalArgumentException on a string it cannot parse. Fully
    // transparent gets no padding, and any other colour gets 3dp of padding so it shows as a frame
    // around the photo.
    photoView.setBackgroundColor(Color.parseColor(color));
    if (!color.equals("#00000000")){
      int padding = DpUtils.dpToPx(requireContext(),3);
      photoView.setPadding(padding,padding,padding,padding);
    }else {
      photoView.setPadding(0,0,0,0);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A retained instance keeps photo, blurPhoto and callback in memory when the activity is
    // recreated on a configuration change.
    setRetainInstance(true);
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      // Stretching the window to match the parent, with a black background, makes the dialog cover
      // the whole screen.
      Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
    }
  }

  @Override
  public void onStop() {
    super.onStop();

  }

  public interface ImageCallback{
    /**
     * Called on the main thread from onPostExecute with the filtered bitmap, just before the
     * dialog dismisses.
     */
    void onImageReady(Bitmap bitmap);
  }

  class ImageProcessTask extends AsyncTask<Bitmap, Bitmap, Bitmap>{

    @Override
    protected Bitmap doInBackground(Bitmap... params) {
      // After filtering, the captured drawing-cache bitmap is recycled and only the blended result
      // is returned.
      Bitmap blended = ColorFilter.processBitmap(params[0]);
      params[0].recycle();
      params[0] = null;
      return blended;
    }

    @Override
    protected void onPreExecute() {
      // onPreExecute runs on the main thread before doInBackground starts, so touches are blocked
      // before the filtering begins.
      setLoading(true);
    }

    @Override
    protected void onPostExecute(Bitmap blended) {
      // Touches come back before the callback and dismiss run. The drawing cache is destroyed
      // before the dialog closes.
      setLoading(false);
      callback.onImageReady(blended);
      wrapperLayout.destroyDrawingCache();
      dismiss();
    }
  }

 

    // Blocks touches on the activity window while the loading view is shown.
    public void setLoading(boolean loading){
      // Any exception is swallowed here. For example, requireActivity throws when the fragment is
      // detached, and activityWindow is null if false is passed before any true. In those cases
      // the flags and the overlay are simply left as they were.
      try {
        if (loading){
          activityWindow = requireActivity().getWindow();
          activityWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
          loadingLayout.setVisibility(View.VISIBLE);
        }else{
          activityWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
          loadingLayout.setVisibility(View.GONE);
        }
      }catch (Exception ignored){

      }
    }
}
