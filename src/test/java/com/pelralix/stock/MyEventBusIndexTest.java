/*
 * Checks the generated subscriber index. A bus built with it still delivers to a class it does not
 * list, finds the handlers of one it does list, and every index entry resolves its handler names.
 */
package com.pelralix.stock;

import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelralix.stock.common.manager.ReportManager;
import com.pelralix.stock.main.event.LoginEvent;
import java.lang.reflect.Field;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.NoSubscriberEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class MyEventBusIndexTest {

  /**
   * Not in the index, so the bus finds its handler by reflection; it counts the NoSubscriberEvent
   * the bus posts when an event reaches no subscriber.
   */
  public static class Unheard {
    int count;

    @Subscribe
    public void on(NoSubscriberEvent e) {
      count++;
    }
  }

  @Test
  public void busWithTheIndexDeliversToAListedSubscriberAndEveryListedHandlerExists()
      throws Exception {
    EventBus bus = EventBus.builder().addIndex(new MyEventBusIndex()).build();
    Unheard unheard = new Unheard();
    bus.register(unheard);
    // Only Unheard is registered, so this LoginEvent has no subscriber and count becomes 1.
    bus.post(new LoginEvent(0));
    assertEquals(1, unheard.count);
    bus.register(ReportManager.INSTANCE);
    assertTrue(bus.hasSubscriberForEvent(LoginEvent.class));
    // ReportManager now handles LoginEvent, so no NoSubscriberEvent follows and count stays at 1.
    bus.post(new LoginEvent(0));
    assertEquals(1, unheard.count);

    // Each entry names its handlers by string: all of them must resolve to declared methods.
    Field field = MyEventBusIndex.class.getDeclaredField("SUBSCRIBER_INDEX");
    field.setAccessible(true);
    Map<?, ?> index = (Map<?, ?>) field.get(null);
    // More than 50 entries guards against an empty or cut-down index.
    assertTrue(index.size() > 50);
    for (Object info : index.values()) {
      assertTrue(((SubscriberInfo) info).getSubscriberMethods().length > 0);
    }
  }
}
