/*
 * Checks under Robolectric that the chart-type bottom sheet's switchSubChart sets the sub type,
 * and that its change callback reports the main choice together with the sub one.
 */
package com.pelralix.stock.main.widget.bottomdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import com.pelralix.stock.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BottomSelectChartTypeDialogTest {

  @Test
  public void subChartSwitchChecksOneButtonOfItsGroupAndReportsTheMainDefaultWithIt() {
    List<Map<String, String>> got = new ArrayList<>();
    // Each reported map is copied, so entries already in got keep their values whatever happens
    // later to the map the dialog passes.
    BottomSelectChartTypeDialog dialog = new BottomSelectChartTypeDialog(
        RuntimeEnvironment.getApplication(), m -> got.add(new HashMap<>(m)));
    dialog.create();

    dialog.switchSubChart(3);
    assertEquals("selectKDJ", dialog.getSubType());
    // Clearing drops the reports from switching to index 3, so the last entry read below comes
    // from switching to index 2.
    got.clear();
    dialog.switchSubChart(2);
    assertEquals("selectMACD", dialog.getSubType());

    // The sheet opens with MA checked, so a sub pick reports MA as the main choice.
    assertTrue(((RadioButton) dialog.findViewById(R.id.rbMA)).isChecked());
    Map<String, String> last = got.get(got.size() - 1);
    assertEquals("selectMA", last.get(BottomSelectChartTypeDialog.getKEY_MAIN()));
    assertEquals("selectMACD", last.get(BottomSelectChartTypeDialog.getKEY_SUB()));
  }
}
