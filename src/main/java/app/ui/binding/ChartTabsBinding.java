package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * The constructor sets every field once and checks none for null. Three TextViews and two
 * LinearLayouts share types, so a swapped argument still compiles.
 */
public final class ChartTabsBinding {
  public final FrameLayout rootView;

  public final EditText searchEdit;

  public final ImageView backButton;

  public final ImageView filterButton;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final TabLayout tabLayout;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  /**
   * Arguments must follow the parameter order exactly, because same-typed views are
   * indistinguishable to the compiler.
   */
  public ChartTabsBinding(FrameLayout rootView, EditText searchEdit,
      ImageView backButton, ImageView filterButton,
      LinearLayout leftPanel, LinearLayout rightPanel,
      TabLayout tabLayout, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.backButton = backButton;
    this.filterButton = filterButton;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.tabLayout = tabLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }
}
