package com.pelralix.stock.main.socket.fiu.hk.pb;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class SnapOuterClassTest {

  @Test
  public void snapshotFrameCarriesItsProtocolUpFrontAndParsesBack() throws Exception {
    byte[] frame = SnapOuterClass.Snap.newBuilder()
        .setProtocol("1001")
        .setSymbol("00700.hk")
        .setPreClose(380.0)
        .setLast(388.2)
        .setHigh(390.4)
        .setVolume(12_345_678_901L)
        .setAmount(4.8e9)
        .setTimeMode(2)
        .build()
        .toByteArray();

    // The receive handler reads the protocol code from bytes 2..5 of the frame.
    assertEquals("1001",
        new String(Arrays.copyOfRange(frame, 2, 6), StandardCharsets.US_ASCII));

    SnapOuterClass.Snap snap = SnapOuterClass.Snap.parseFrom(frame);
    assertEquals("1001", snap.getProtocol());
    assertEquals("00700.hk", snap.getSymbol());
    assertEquals(380.0, snap.getPreClose(), 0.0);
    assertEquals(388.2, snap.getLast(), 0.0);
    assertEquals(390.4, snap.getHigh(), 0.0);
    assertEquals(0.0, snap.getLow(), 0.0);
    assertEquals(12_345_678_901L, snap.getVolume());
    assertEquals(4.8e9, snap.getAmount(), 0.0);
    assertEquals(2, snap.getTimeMode());
  }
}
