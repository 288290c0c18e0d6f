/*
 * Robolectric tests that drive the frame editor from MainActivity. Before each test, a 200 × 100
 * PNG is written, the activity is launched on it, and the main looper is drained so the dialog
 * tagged "InstaDialog" is up and laid out. Every helper click idles the looper again, so
 * assertions see the state after the click's posted work. The save tests swap AsyncTask's executor
 * for a paused one so they can look at the screen between the save click and the end of the
 * background work.
 */
package com.ObraRel.Barnamaj_Damj_Sowar;

import static android.os.Looper.getMainLooper;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.ObraRel.Barnamaj_Damj_Sowar.editor.featuresfoto.insta.InstaDialog;

// Each test starts the app as its users do: MainActivity launched on a photo file.
@RunWith(RobolectricTestRunner.class)
public class InstaDialogTest {

  /**
   * A new folder is made for each test and deleted after it, photo included.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private MainActivity activity;
  private InstaDialog dialog;
  private View frame;
  private View ratioLayout;
  private ImageView photoView;
  private ImageView blurView;

  @Before
  public void startApp() throws IOException {
    File photo = folder.newFile("photo.png");
    // A black 200 × 100 image. Its width is what the tests check on the photo and blur views.
    ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", photo);
    activity = Robolectric.buildActivity(MainActivity.class, new Intent().setData(Uri.fromFile(photo))).setup().get();
    // Runs everything queued on the main looper, so the dialog and its views exist before the
    // lookups below.
    shadowOf(getMainLooper()).idle();
    // The editor must be added under exactly this tag, or dialog is null and every helper fails.
    dialog = (InstaDialog) activity.getSupportFragmentManager().findFragmentByTag("InstaDialog");
    frame = find(R.id.wrapInstagram);
    ratioLayout = find(R.id.ratioLayout);
    photoView = find(R.id.instagramPhoto);
    blurView = find(R.id.blurView);
  }

  @Test
  public void startOpensTheEditorOnThePhoto() {
    assertTrue(dialog.getDialog().isShowing());
    assertEquals(R.style.DialogAnimation, dialog.getDialog().getWindow().getAttributes().windowAnimations);
    Bitmap photo = bitmap(photoView);
    assertEquals(200, photo.getWidth());
    // MainActivity scaled the blur back up to the photo's size, 200 → 12 → 200, so the widths
    // match.
    assertEquals(200, bitmap(blurView).getWidth());
    assertNotSame(photo, bitmap(blurView));
    assertEquals(VISIBLE, blurView.getVisibility());
    int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
    // Before any ratio is picked, the frame is a square as wide as the screen.
    assertEquals(screenWidth, frame.getWidth());
    assertEquals(screenWidth, frame.getHeight());
    assertPanel(R.id.fixed_ratio_list);
    assertEquals(GONE, find(R.id.loadingView).getVisibility());
  }

  @Test
  public void ratioTabShowsTheRatioListAgain() {
    click(R.id.border);
    click(R.id.ratio);
    assertPanel(R.id.fixed_ratio_list);
    assertEquals(activity.getColor(R.color.colorAccent), this.<TextView>find(R.id.ratio).getCurrentTextColor());
    assertEquals(activity.getColor(R.color.text_color_edit), this.<TextView>find(R.id.border).getCurrentTextColor());
    assertNull(find(R.id.border).getBackground());
  }

  @Test
  public void ratiosResizeTheFrameAndKeepItCentred() {
    int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
    // The height is read after the first layout, before any ratio changes it.
    int height = ratioLayout.getHeight();
    pickRatio("9:16");
    // 9:16 is tall, so the height is the layout height and the width follows, truncated by the
    // cast: height 480 gives 270.
    assertFrame((int) (height * 9f / 16), height);
    pickRatio("16:9");
    // 16:9 is wide, so the width is the screen width: 320 gives 180.
    assertFrame(screenWidth, (int) (screenWidth / (16f / 9)));
    // The layout is shorter than the screen is wide, so the square is capped at its height.
    assertTrue(height < screenWidth);
    pickRatio("1:1");
    assertFrame(height, height);
  }

  @Test
  @Config(qualifiers = "w320dp-h900dp")
  public void tallRatioOnATallScreenIsCappedAtTheScreenWidth() {
    pickRatio("4:5");
    assertFrame(320, 400);
  }

  @Test
  public void backgroundItemsChangeTheFrame() {
    click(R.id.background);
    assertPanel(R.id.rv_background);
    RecyclerView list = find(R.id.rv_background);
    // Child 0 is the blur, so child 1 is the first colour, white.
    View colorItem = list.getChildAt(1);
    colorItem.performClick();
    // A colour replaces the frame's background and must hide the blur.
    assertEquals(((ColorDrawable) colorItem.getBackground()).getColor(), ((ColorDrawable) frame.getBackground()).getColor());
    assertEquals(GONE, blurView.getVisibility());
    list.getChildAt(0).performClick();
    assertEquals(VISIBLE, blurView.getVisibility());
    int last = list.getAdapter().getItemCount() - 1;
    // findViewByPosition returns null for an item that has no view yet. Scrolling and idling lay
    // the last item out first.
    list.scrollToPosition(last);
    shadowOf(getMainLooper()).idle();
    list.getLayoutManager().findViewByPosition(last).performClick();
    // The shadow records which resource the frame's drawable was made from; for the last item that
    // is the purple drawable.
    assertEquals(R.drawable.background_purple, shadowOf(frame.getBackground()).getCreatedFromResId());
    assertEquals(GONE, blurView.getVisibility());
  }

  @Test
  @Config(qualifiers = "hdpi")
  public void borderSliderAndColoursFrameThePhoto() {
    click(R.id.border);
    assertPanel(R.id.instagramPadding);
    // The slider value becomes margins on all four sides of the photo.
    this.<SeekBar>find(R.id.paddingInsta).setProgress(10);
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) photoView.getLayoutParams();
    assertEquals(15, params.leftMargin);
    assertEquals(15, params.topMargin);
    assertEquals(15, params.rightMargin);
    assertEquals(15, params.bottomMargin);
    RecyclerView colors = find(R.id.rv_colors);
    // Position 0 is the no-border entry, so child 1 is white.
    View colorItem = colors.getChildAt(1);
    colorItem.performClick();
    assertEquals(((ColorDrawable) colorItem.getBackground()).getColor(), ((ColorDrawable) photoView.getBackground()).getColor());
    // A colour gives the photo 5 px of padding in that colour; the no-border entry sets it back to
    // 0.
    assertEquals(5, photoView.getPaddingLeft());
    assertEquals(5, photoView.getPaddingBottom());
    colors.getChildAt(0).performClick();
    assertEquals(0, photoView.getPaddingLeft());
    assertEquals(0, photoView.getPaddingBottom());
  }

  @Test
  public void saveHandsTheFramedPictureToTheActivity() {
    PausedExecutorService executor = new PausedExecutorService();
    // The background part of the save waits in this executor until runAll, so the in-between state
    // can be checked.
    ShadowPausedAsyncTask.overrideExecutor(executor);
    pickRatio("16:9");
    View loading = find(R.id.loadingView);
    find(R.id.imgSave).performClick();
    // While the save is running, the loading view shows and the activity window ignores touches.
    assertEquals(VISIBLE, loading.getVisibility());
    assertTouchable(false);
    executor.runAll();
    // runAll does the background work; idling delivers its result on the main thread.
    shadowOf(getMainLooper()).idle();
    Bitmap result = bitmap(shownResult());
    assertFalse(result.isRecycled());
    // After 16:9 the frame is not square, so matching both sides shows the result was drawn from
    // the frame.
    assertEquals(frame.getWidth(), result.getWidth());
    assertEquals(frame.getHeight(), result.getHeight());
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("InstaDialog"));
    assertEquals(GONE, loading.getVisibility());
    // The dialog is gone, and the loading view and touch block are undone.
    assertTouchable(true);
  }

  @Test
  public void closingWhileSavingLeavesTheScreenTouchable() {
    PausedExecutorService executor = new PausedExecutorService();
    ShadowPausedAsyncTask.overrideExecutor(executor);
    find(R.id.imgSave).performClick();
    click(R.id.imgClose);
    executor.runAll();
    shadowOf(getMainLooper()).idle();
    assertTouchable(true);
  }

  @Test
  public void closeLeavesNoResultAndRecyclesTheBlur() {
    // The bitmap is taken before closing, because the dialog's views go with it.
    Bitmap blur = bitmap(blurView);
    click(R.id.imgClose);
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("InstaDialog"));
    assertNull(shownResult().getDrawable());
    // Closing releases the blur bitmap, and no picture reaches the activity.
    assertTrue(blur.isRecycled());
  }

  private <T extends View> T find(int id) {
    // requireView throws once the dialog's view is gone, so call it only while the dialog is up.
    return dialog.requireView().findViewById(id);
  }

  private void click(int id) {
    find(id).performClick();
    // Idling lets the work that the click posted finish before the test goes on.
    shadowOf(getMainLooper()).idle();
  }

  private void pickRatio(String words) {
    RecyclerView list = find(R.id.fixed_ratio_list);
    // Only children that have views are searched, so a ratio scrolled out of sight would end in
    // the AssertionError.
    for (int i = 0; i < list.getChildCount(); i++) {
      if (((TextView) list.getChildAt(i)).getText().toString().equals(words)) {
        list.getChildAt(i).performClick();
        shadowOf(getMainLooper()).idle();
        return;
      }
    }
    throw new AssertionError("no ratio " + words);
  }

  private void assertFrame(int width, int height) {
    assertEquals(width, frame.getWidth());
    assertEquals(height, frame.getHeight());
    // Centring is checked as equal gaps on both sides within 1 px, since an odd leftover cannot
    // split evenly.
    assertEquals(ratioLayout.getWidth() - frame.getRight(), frame.getLeft(), 1);
    assertEquals(ratioLayout.getHeight() - frame.getBottom(), frame.getTop(), 1);
  }

  // Of the ratio list, the background list and the border panel, only the given one shows.
  private void assertPanel(int shown) {
    for (int id : new int[]{R.id.fixed_ratio_list, R.id.rv_background, R.id.instagramPadding}) {
      assertEquals(id == shown ? VISIBLE : GONE, find(id).getVisibility());
    }
  }

  private void assertTouchable(boolean touchable) {
    int flags = activity.getWindow().getAttributes().flags;
    // The flag is set on the activity's window, not on the dialog's.
    assertEquals(touchable, (flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0);
  }

  private ImageView shownResult() {
    // The content view's only child is the ImageView that MainActivity set.
    return (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  private static Bitmap bitmap(ImageView view) {
    // The cast expects a BitmapDrawable; any other drawable fails here with ClassCastException.
    return ((BitmapDrawable) view.getDrawable()).getBitmap();
  }
}
