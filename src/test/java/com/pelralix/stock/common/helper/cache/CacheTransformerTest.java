/*
 * Checks that composing a Single with CacheTransformer stores each good response under its key and
 * replays it when a later request under that key fails. Each fallback assertion depends on an
 * earlier successful fetch under the same key, so the order of calls matters. The page case also
 * expects a successful but empty page to leave the stored page in place.
 */
package com.pelralix.stock.common.helper.cache;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.google.gson.reflect.TypeToken;
import com.pelralix.core.constant.CoreConstants;
import com.pelralix.core.help.CacheHelp;
import com.pelralix.stock.main.net.PageResult;
import io.reactivex.Single;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheTransformerTest {

  /**
   * Blocks until the composed Single settles, so any error the transformer does not replace is
   * thrown from blockingGet and fails the test.
   */
  private static <T> T fetch(Single<T> upstream, String key, TypeToken<T> type) {
    return upstream.compose(new CacheTransformer<>(key, type)).blockingGet();
  }

  @Test
  public void failedRequestFallsBackToTheLastGoodResponse() {
    // Gives CoreConstants.APP the Robolectric application before the first fetch touches the
    // cache.
    CoreConstants.APP = RuntimeEnvironment.getApplication();
    TypeToken<List<String>> list = new TypeToken<List<String>>() {};
    fetch(Single.just(Arrays.asList("AAPL", "TSLA")), "hot", list);
    CacheHelp.INSTANCE.resetCache(); // the fallback also reads the disk copy
    // The IOException never reaches blockingGet: the list stored under "hot" by the first fetch is
    // emitted in its place.
    assertEquals(Arrays.asList("AAPL", "TSLA"), fetch(Single.error(new IOException()), "hot", list));

    // An empty page does not overwrite the cached one.
    TypeToken<PageResult<String>> page = new TypeToken<PageResult<String>>() {};
    PageResult<String> full = new PageResult<>();
    full.setData(Collections.singletonList("n1"));
    fetch(Single.just(full), "news", page);
    // This fetch succeeds with a PageResult whose data was never set, yet the failing fetch after
    // it must still return the list holding "n1".
    fetch(Single.just(new PageResult<String>()), "news", page);
    assertEquals(full.getData(), fetch(Single.error(new IOException()), "news", page).getData());
  }
}
