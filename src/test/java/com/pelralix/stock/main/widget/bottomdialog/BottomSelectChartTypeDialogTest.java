package com.pelralix.stock.main.widget.bottomdialog;

import static org.junit.Assert.assertEquals;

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
  public void subChartSwitchChecksOneButtonOfItsGroupAndAMainChoiceReportsBoth() {
    List<Map<String, String>> got = new ArrayList<>();
    BottomSelectChartTypeDialog dialog = new BottomSelectChartTypeDialog(
        RuntimeEnvironment.getApplication(), m -> got.add(new HashMap<>(m)));
    dialog.create();

    dialog.switchSubChart(3);
    assertEquals("selectKDJ", dialog.getSubType());
    dialog.switchSubChart(2);
    assertEquals("selectMACD", dialog.getSubType());
    got.clear();

    ((RadioButton) dialog.findViewById(R.id.rbMA)).setChecked(true);
    assertEquals(1, got.size());
    assertEquals("selectMA", got.get(0).get(BottomSelectChartTypeDialog.getKEY_MAIN()));
    assertEquals("selectMACD", got.get(0).get(BottomSelectChartTypeDialog.getKEY_SUB()));
  }
}
