/*
 * Feeds the answer of UserRetrofit.checkFollowed, served by FakeApi on the mHtService field, into
 * a StockExitObserver bound to an ExploreHKIPOAdapter holding three IPO rows. The asserts follow
 * subscribe directly, so the request and the observer's update run on the calling thread. Answer
 * entries are matched to rows by stock code and their exist flag is copied over. A row whose code
 * is missing from the answer keeps its previous flag.
 */
package com.pelralix.stock.explore;

import static org.junit.Assert.assertEquals;

import com.pelralix.stock.FakeApi;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.explore.adapter.ExploreHKIPOAdapter;
import com.pelralix.stock.explore.bean.ExploreHKIPODataBean;
import com.pelralix.stock.user.net.UserRetrofit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StockExitObserverTest {
  private final FakeApi api = new FakeApi();

  @After
  public void restore() throws Exception {
    api.restore();
  }

  @Test
  public void ipoRowsTakeTheWatchlistAnswerForTheirCodeOnly() throws Exception {
    api.on("favorites/exist", "{\"code\":200,\"data\":[{\"assetId\":\"02513.HK\",\"exist\":true},"
        + "{\"assetId\":\"06082.HK\",\"exist\":false},{\"assetId\":\"09999.HK\",\"exist\":true}]}")
        .install(UserRetrofit.getInstance(), "mHtService");
    ExploreHKIPOAdapter adapter = new ExploreHKIPOAdapter(RuntimeEnvironment.getApplication());
    // The rows start unset, true and true, so the answer has to both set and overwrite flags.
    adapter.setNewData(JsonUtils.json2List("[{\"stockCode\":\"02513.HK\"},{\"stockCode\":\"06082.HK\",\"exist\":true},"
        + "{\"stockCode\":\"01304.HK\",\"exist\":true}]", ExploreHKIPODataBean.class));

    UserRetrofit.getInstance().checkFollowed(new String[] {"02513.HK", "06082.HK", "01304.HK"})
        .subscribe(new StockExitObserver(adapter));
    // The codes go out as one comma-joined query parameter in the order given.
    assertEquals("02513.HK,06082.HK,01304.HK", api.requests.get(0).url().queryParameter("codes"));
    assertEquals(true, adapter.getData().get(0).getExist());
    // The earlier true is overwritten by the answer's false.
    assertEquals(false, adapter.getData().get(1).getExist());
    assertEquals(true, adapter.getData().get(2).getExist()); // not in the answer: unchanged
  }
}
