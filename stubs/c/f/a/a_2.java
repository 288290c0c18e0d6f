package c.f.a;

/**
 * Stand-in for an aspect ratio class of an outside library that cannot be had under this name:
 * only what InstaDialog and RatioAdapter call. A ratio of width part to height part.
 */
public class a_2 {
  private final int width;
  private final int height;

  public a_2(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /** The height part. */
  public int a() {
    return height;
  }

  /** Width / height. */
  public float b() {
    return (float) width / height;
  }

  /** The width part. */
  public int c() {
    return width;
  }
}
