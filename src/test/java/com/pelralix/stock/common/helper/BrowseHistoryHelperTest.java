/*
 * Checks the search and trade-search histories: adding, de-duplicating, capping and deleting.
 */
package com.pelralix.stock.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowseHistoryHelperTest {

  @Test
  public void searchHistoryKeepsNewestFirstOncePerStockUpTo40() {
    // The helper reads its storage through CoreConstants.APP, so that is set before any call.
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    BrowseHistoryHelper.addSearchHistory("00700.HK", "Tencent", 101);
    BrowseHistoryHelper.addSearchHistory("AAPL.US", "Apple", 151);
    // Adding 00700.HK again moves it to the front instead of listing it twice.
    BrowseHistoryHelper.addSearchHistory("00700.HK", "Tencent", 101);
    List<BaseStockBean> history = BrowseHistoryHelper.getSearchHistory();
    assertEquals(2, history.size());
    assertEquals("00700.HK", history.get(0).getAssetId());
    assertEquals("AAPL.US", history.get(1).getAssetId());

    // 2 + 45 = 47 distinct stocks go in, so the cap of 40 must drop seven; the newest, S44, stays
    // first.
    for (int i = 0; i < 45; i++) {
      BrowseHistoryHelper.addSearchHistory("S" + i, "n", 101);
    }
    history = BrowseHistoryHelper.getSearchHistory();
    assertEquals(40, history.size());
    assertEquals("S44", history.get(0).getAssetId());

    BrowseHistoryHelper.deleteSearchHistory();
    assertTrue(BrowseHistoryHelper.getSearchHistory().isEmpty());
  }

  @Test
  public void deletedTradeSearchHistoryIsNotReadBack() {
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    BrowseHistoryHelper.addTradeSearchHistory("00700.HK", "Tencent", 101);
    assertEquals(1, BrowseHistoryHelper.getTradeSearchHistory().size());
    // The read after the delete must come back empty, so the delete has to reach storage.
    BrowseHistoryHelper.deleteTradeSearchHistory();
    assertTrue(BrowseHistoryHelper.getTradeSearchHistory().isEmpty());
  }
}
