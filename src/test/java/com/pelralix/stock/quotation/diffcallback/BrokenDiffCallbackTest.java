/*
 * Tests BrokenDiffCallback through DiffUtil, recording each dispatched update as text. The
 * optional third constructor argument limits how many leading rows are compared. The ops helper
 * here is also used by the buy/sell diff test.
 */
package com.pelralix.stock.quotation.diffcallback;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import com.pelralix.stock.quotation.bean.BrokerIdBean;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrokenDiffCallbackTest {

  /**
   * Package-visible so the other diff-callback test can reuse it; each op is recorded as "kind
   * position+count", or "move from>to" for moves.
   */
  static List<String> ops(DiffUtil.Callback cb) {
    List<String> ops = new ArrayList<>();
    DiffUtil.calculateDiff(cb).dispatchUpdatesTo(new ListUpdateCallback() {
      public void onInserted(int p, int n) { ops.add("insert " + p + "+" + n); }
      public void onRemoved(int p, int n) { ops.add("remove " + p + "+" + n); }
      public void onMoved(int f, int t) { ops.add("move " + f + ">" + t); }
      public void onChanged(int p, int n, Object payload) { ops.add("change " + p + "+" + n); }
    });
    return ops;
  }

  /**
   * Ids 0 to count-1 with names "B" plus the id, so two calls with the same count give rows that
   * compare equal.
   */
  private static List<BrokerIdBean> brokers(int count) {
    List<BrokerIdBean> list = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      BrokerIdBean b = new BrokerIdBean();
      b.setBrokerId(i);
      b.setBrokerName("B" + i);
      list.add(b);
    }
    return list;
  }

  @Test
  public void onlyRowsUpToTheShownLevelAreDiffed() {
    List<BrokerIdBean> old = brokers(8);
    List<BrokerIdBean> now = brokers(8);
    now.get(2).setBrokerName(null);
    now.get(6).setCurrentQt(300);
    // With a shown level of 5, only rows 0 to 4 are diffed: the null name at index 2 is reported
    // and the quantity change at index 6 is not. A level of 10 covers both. No inserts or removes
    // appear, so rows with the same id are matched in place.
    assertEquals(Arrays.asList("change 2+1"), ops(new BrokenDiffCallback(old, now, 5)));
    assertEquals(Arrays.asList("change 2+1", "change 6+1"), ops(new BrokenDiffCallback(old, now, 10)));
    // The two-argument form with equal lists reports nothing.
    assertEquals(Arrays.asList(), ops(new BrokenDiffCallback(brokers(5), brokers(5))));
  }
}
