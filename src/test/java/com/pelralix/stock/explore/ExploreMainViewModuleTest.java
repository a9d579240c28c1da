/*
 * Drives ExploreMainViewModule against canned answers that FakeApi serves in place of
 * QuotationRetrofit's service, then reads what lands in its LiveData. The home-page load and a
 * Hong Kong index fetch are started together, and both finish only once the main looper is idled,
 * so every value is read after that idle. A second index fetch answers with code 500 and checks
 * two things: the error reaches only the callback, and that market's LiveData stays empty.
 */
package com.pelralix.stock.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.pelralix.stock.FakeApi;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.constant.StockSubType;
import com.pelralix.stock.explore.bean.ExploreMainDataBean;
import com.pelralix.stock.main.net.ApiException;
import com.pelralix.stock.quotation.net.QuotationRetrofit;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreMainViewModuleTest {
  private final FakeApi api = new FakeApi();

  @After
  public void restore() throws Exception {
    // Undoes install after each test so the patched service does not carry into other tests that
    // share QuotationRetrofit's instance.
    api.restore();
  }

  @Test
  public void homePageBlocksAndMarketIndexLoadIntoTheirFlows() throws Exception {
    // The first block carries existMore and a one-item data array; the second has only a sort, so
    // parsing must accept blocks with fields missing.
    api.on("explore/homepage", "{\"code\":200,\"data\":[{\"exploreBlockName\":\"HK_IPO\",\"existMore\":true,"
        + "\"data\":[{\"stockCode\":\"02513.HK\"}]},{\"exploreBlockName\":\"DAY_HOT\",\"sort\":2}]}")
        .on("info/market_index", "{\"code\":200,\"data\":{\"index\":[{\"assetId\":\"HSI.IDX.HK\"}]}}")
        .install(QuotationRetrofit.getInstance(), "mService");
    ExploreMainViewModule vm = new ExploreMainViewModule();
    List<Throwable> results = new ArrayList<>();

    vm.getExploreHomePageData();
    // The callback gets null on success and the error otherwise; it returns null only to satisfy
    // its function type.
    vm.fetchMarketIndex(MarketType.HK, e -> { results.add(e); return null; });
    shadowOf(Looper.getMainLooper()).idle();
    List<ExploreMainDataBean> blocks = vm.getExploreMainDataBean().getValue();
    assertEquals("HK_IPO", blocks.get(0).getExploreBlockName());
    assertEquals(true, blocks.get(0).getExistMore());
    // A block's data stays raw JSON, so the stock code is read through its first array element.
    assertEquals("02513.HK", blocks.get(0).getData().getAsJsonArray().get(0).getAsJsonObject().get("stockCode").getAsString());
    assertEquals(2, (int) blocks.get(1).getSort());
    assertEquals("HSI.IDX.HK", vm.getMarketBeans().get(MarketType.HK).getValue().getIndex().get(0).getAssetId());
    assertTrue(StockSubType.ALL_INDEX.contains("HSI.IDX.HK"));
    assertNull(results.get(0));

    // a refused answer reaches the callback; the market keeps nothing
    api.on("info/market_index", "{\"code\":500,\"message\":\"busy\"}");
    vm.fetchMarketIndex(MarketType.US, e -> { results.add(e); return null; });
    shadowOf(Looper.getMainLooper()).idle();
    // The answer's message field becomes the ApiException's message.
    assertEquals("busy", ((ApiException) results.get(1)).getMessage());
    assertNull(vm.getMarketBeans().get(MarketType.US).getValue());
  }
}
