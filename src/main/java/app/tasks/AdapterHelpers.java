/*
 * Static string-building helpers, plus an instance that serves as three unrelated callbacks: a
 * Converter that reads an Item's value, an extractor factory, and a Bundle restorer. Each static
 * method builds text with a StringBuilder and either returns it or hands it to a reporting or
 * logging call, and none of them keeps state.
 */
package app.tasks;

import android.net.Uri;
import android.os.Bundle;

import com.mbridge.msdk.foundation.tools.ae_2;

import java.util.Map;

import camera.IntPair;
import camera.PairCollector;
import items.Item;
import transform.Converter;

/**
 * 字符串拼接辅助方法与若干工厂回调
 */
public final class AdapterHelpers implements Converter, com.applovin.exoplayer2.e.l_2,
        com.applovin.exoplayer2.g_2.a_2 {
    /**
     * Appends to whatever sb already holds and returns the whole buffer, so a non-empty sb keeps
     * its prefix and is left changed.
     */
    public static String appendBoth(StringBuilder sb, String str1, String str2) {
        sb.append(str1);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Adds exactly two pairs, in this order: (firstVal, secondVal) then (firstConst, secondConst).
     */
    public static void addRangePair(int firstVal, int secondVal, PairCollector rangeCollector, int firstConst, int secondConst) {
        rangeCollector.add(new IntPair(firstVal, secondVal));
        rangeCollector.add(new IntPair(firstConst, secondConst));
    }

    /**
     * Example: prefix "id=" and eventId 7 give "id=7", which is passed to ae_2.a after eventName.
     */
    public static void reportEvent(String prefix, int eventId, String eventName) {
        final StringBuilder sb = new StringBuilder(prefix);
        sb.append(eventId);
        ae_2.a(eventName, sb.toString());
    }

    public static void logMessage(String prefix, String midfix, String suffix, com.applovin.impl.sdk.x_2 logger, String tag) {
        final StringBuilder sb = new StringBuilder(prefix);
        sb.append(midfix);
        sb.append(suffix);
        logger.f(tag, sb.toString());
    }

    /**
     * Any id other than 1 or 2, including 0, yields the four-letter text null, not a null
     * reference.
     */
    public static String getProtocolName(int protocolId) {
        return (protocolId == 1) ? "TLS"
                : (protocolId == 2) ? "PLAINTEXT"
                : "null";
    }

    @Override
    public Object apply(Object o) {
        return ((Item) o).getValue();
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.w_2.a();
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.x_2.b(bundle);
    }
}
