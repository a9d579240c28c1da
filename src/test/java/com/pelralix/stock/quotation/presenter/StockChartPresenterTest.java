/*
 * Drives the chart presenter against a proxy view that records each call's arguments, then checks
 * the series handed to it. The tests cover building the time-sharing series from a one-day
 * response and then from pushes, merging a K-line push into loaded bars, and reading back bars
 * written to JSON.
 */
package com.pelralix.stock.quotation.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.gson.JsonParser;
import com.pelralix.stock.common.constant.Constants;
import com.pelralix.stock.common.constant.MainChartType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.common.utils.JsonUtils;
import com.pelralix.stock.main.bean.KQuotationBean;
import com.pelralix.stock.main.bean.KQuotationParams;
import com.pelralix.stock.main.bean.TimeSharingApiBean;
import com.pelralix.stock.quotation.view.IBaseChartView;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Histogram;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StockChartPresenterTest {

  /**
   * Keyed by method name, so a later call overwrites the earlier arguments; tests clear it to see
   * whether a call happened.
   */
  private final Map<String, Object[]> calls = new HashMap<>();

  private StockChartPresenter presenter() {
    IBaseChartView view = (IBaseChartView) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {IBaseChartView.class}, (p, m, args) -> {
          calls.put(m.getName(), args);
          if (m.getName().equals("getLifecycleTransformer")) {
            // An unbound scope means streams bound to the view are never disposed during the test.
            return AutoDispose.autoDisposable(ScopeProvider.UNBOUND);
          }
          // Primitive boolean methods get false, since a null there would fail unboxing.
          return m.getReturnType() == boolean.class ? false : null;
        });
    return new StockChartPresenter(MarketType.HK, "00700.HK", view);
  }

  @After
  public void resetRx() {
    // Undoes the single-scheduler handler one test installs, as RxJavaPlugins is global.
    RxJavaPlugins.reset();
  }

  private static List<String> bars(Object list) {
    List<String> out = new ArrayList<>();
    for (Object o : (List<?>) list) {
      Histogram.HistogramBean h = (Histogram.HistogramBean) o;
      out.add(Math.round(h.getIsUp() * 10) / 10.0 + "/" + h.getTurnover());
    }
    return out;
  }

  @Test
  public void oneDayResponseAndPushBuildTheTimeSharingSeries() {
    StockChartPresenter presenter = presenter();
    // Points arrive out of order and reach the view sorted by time; the zero average at 2000 shows
    // as its price 10.1.
    presenter.applyOneDayData(JsonUtils.json2Object("{\"assetId\":\"00700.HK\",\"preClose\":10,"
        + "\"data\":[[2000,10.1,0,300,10],[1000,10.0,9.9,100,10],[3000,0,0,50,10]]}",
        TimeSharingApiBean.class));
    Object[] a = calls.get("updateOneDayData");
    assertEquals(Arrays.asList("10.0", "10.1", "0.0"), a[0]);
    assertEquals(Arrays.asList("9.9", "10.1", "0.0"), a[1]);
    // Each up value is the change from the previous price, the first from preClose: 0, 0.1, -10.1.
    assertEquals(Arrays.asList("0.0/100.0", "0.1/300.0", "-10.1/50.0"), bars(a[2]));
    assertEquals(Arrays.asList(10.1f, 10.0f, 300f), Arrays.asList(a[3], a[4], a[5]));

    calls.clear();
    presenter.updateTimeSharing(JsonParser.parseString(
        "{\"assetId\":\"00700.HK\",\"data\":[[2500,11,11,1,11]]}"));
    // Time 2500 is older than the last point at 3000, so this push is dropped without a view
    // update.
    assertEquals(null, calls.get("updateOneDayData"));
    presenter.updateTimeSharing(JsonParser.parseString(
        "{\"assetId\":\"00700.HK\",\"data\":[[4000,10.3,12,400,10]]}"));
    a = calls.get("updateOneDayData");
    assertEquals(Arrays.asList("10.0", "10.1", "0.0", "10.3"), a[0]);
    assertEquals(Arrays.asList("9.9", "10.1", "0.0", "0.0"), a[1]);
    assertEquals(Arrays.asList(10.3f, 10.0f, 400f), Arrays.asList(a[3], a[4], a[5]));
  }

  @Test
  public void kLinePushReplacesTheLastBarAndAppendsNewerOnes() {
    // Single-scheduler work then runs on the calling thread, and idling the main looper below runs
    // what was queued for it.
    RxJavaPlugins.setSingleSchedulerHandler(s -> Schedulers.trampoline());
    StockChartPresenter presenter = presenter();
    presenter.currentChartType = MainChartType.K_DAY;
    presenter.loadedChartType = MainChartType.K_DAY;
    presenter.kQuotationList = new ArrayList<>(Arrays.asList(JsonUtils.json2Object(
        "[[1000,10,11,9,10.5,100,1,0,0,0,10],[2000,10.5,12,10,11,200,1,0,0,0,10.5]]",
        KQuotationBean[].class)));
    // 500 is older than the last loaded bar and is dropped, 2000 replaces the loaded bar with that
    // time, and 3000 is appended.
    presenter.updateKlineData(JsonParser.parseString("{\"assetId\":\"00700.HK\",\"openingStatus\":2,"
        + "\"data\":[[3000,12,13,10.8,11,50,1,0,0,0,11],[500,1,99,0.5,1,999,1,0,0,0,1],"
        + "[2000,10.5,12.5,10,12,300,1,0,0,0,10.5]]}"), MainChartType.K_DAY);
    shadowOf(Looper.getMainLooper()).idle();

    List<Long> times = new ArrayList<>();
    // Parsed times carry Constants.sysTimeDelay, so it is subtracted before comparing with the
    // JSON times.
    for (KQuotationBean k : presenter.kQuotationList) times.add(k.getTimeMillis() - Constants.sysTimeDelay);
    assertEquals(Arrays.asList(1000L, 2000L, 3000L), times);
    KQuotationParams params = (KQuotationParams) calls.get("updateKData")[0];
    assertEquals(3, params.getCandleLineBeanList().size());
    // High 13 comes from the appended bar and low 9 from the first; top volume 300 is the
    // replacing bar's.
    assertEquals(13f, params.getMaxPrice(), 0f);
    assertEquals(9f, params.getMinPrice(), 0f);
    assertEquals(300f, params.getMaxTurnover(), 0f);
    // Rising bars give 1.0, and the 3000 bar, falling from 12 to 11, gives -1.0.
    assertEquals(Arrays.asList("1.0/100.0", "1.0/300.0", "-1.0/50.0"), bars(params.getTurnoverList()));
  }

  @Test
  public void cachedBarsReadBackWithTheirOwnTimes() {
    KQuotationBean[] bars = JsonUtils.json2Object("[[1000,10,11,9,10.5,100,1,0,0,0,10]]", KQuotationBean[].class);
    KQuotationBean[] cached = JsonUtils.json2Object(JsonUtils.object2Json(bars), KQuotationBean[].class);
    // Writing and reading back must not apply the time offset twice.
    assertEquals(bars[0].getTimeMillis(), cached[0].getTimeMillis());
  }
}
