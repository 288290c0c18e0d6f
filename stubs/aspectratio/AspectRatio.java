/*
 * Holds two whole parts and their float quotient.
 */
package aspectratio;

/**
 * Stand-in for an aspect ratio class of an outside library that cannot be had:
 * only what InstaDialog and RatioAdapter call. A ratio of width part to height part.
 */
public class AspectRatio {
  private final int width;
  private final int height;

  public AspectRatio(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getHeight() {
    return height;
  }

  /** Width / height. */
  public float getRatio() {
    return (float) width / height;
  }

  public int getWidth() {
    return width;
  }
}
