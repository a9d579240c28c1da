/*
 * Inflates GLListItem with an empty attribute set on the Robolectric app and checks its view
 * binding, text setters, click forwarding, config-driven icon, faded disabled state and default
 * padding from the list style.
 */
package com.pelralix.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import com.pelralix.stock.lib_core.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GLListItemTest {

  private GLListItem newItem() {
    return new GLListItem(RuntimeEnvironment.getApplication(),
        Robolectric.buildAttributeSet().build());
  }

  @Test
  public void inflatesItsLayoutAndShowsTexts() {
    GLListItem item = newItem();
    // The binding's root is the item itself, so its child views are found directly on the item.
    assertSame(item, item.getBinding().getRoot());
    assertSame(item.getBinding().tvTitle, item.findViewById(R.id.tvTitle));

    item.setTitleText("Account");
    // An empty string hides the left description (GONE) instead of showing an empty view.
    item.setLeftDesText("");
    assertEquals("Account", item.getBinding().tvTitle.getText().toString());
    assertEquals(View.VISIBLE, item.getBinding().tvTitle.getVisibility());
    assertEquals(View.GONE, item.getBinding().tvLeftDes.getVisibility());
  }

  @Test
  public void clicksOnItemAndRegisteredChildReachTheCurrentListener() {
    GLListItem item = newItem();
    List<View> clicked = new ArrayList<>();
    item.setOnClickListener(v -> clicked.add(v));
    // Registered between the two listeners; the child click still reaches the later one, so the
    // child forwards to whichever listener is current when clicked.
    item.addClickListener(R.id.tvTitle);
    item.setOnClickListener(v -> clicked.add(item));

    item.getBinding().tvTitle.performClick();
    item.performClick();
    // Two entries, one from the title and one from the item, both through the second listener.
    assertEquals(2, clicked.size());
    assertSame(item, clicked.get(0));
  }

  @Test
  public void configSetsIconAndDisabledItemIsFaded() {
    GLListItem item = newItem();
    GLListItem.Config config = new GLListItem.Config();
    // Icon resource 0 means no icon, so the start icon view is GONE.
    config.setStartIconRes(0);
    item.updateConfig(config);
    assertEquals(View.GONE, item.getStartIconView().getVisibility());

    item.setEnabled(false);
    assertEquals(0.4f, item.getAlpha(), 0.001f);
  }

  @Test
  public void anItemWithoutPaddingOfItsOwnTakesTheListStyle() {
    GLListItem item = newItem();
    // Expected padding is dp times this density, rounded; for example, 14 dp at density 1.0 is 14
    // px.
    float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
    // gl_list: 14dp above and below.
    assertEquals(Math.round(14 * density), item.getPaddingTop());
    assertEquals(Math.round(14 * density), item.getPaddingBottom());
  }
}
