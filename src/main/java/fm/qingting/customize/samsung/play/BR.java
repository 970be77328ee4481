/*
 * Integer ids of data-binding properties; _all (0) stands for all of them.
 */
package fm.qingting.customize.samsung.play;

public class BR {
  public static final int _all = 0;

  public static final int bookDetail = 1;

  public static final int programData = 2;

  public static final int viewmodel = 4;
}
