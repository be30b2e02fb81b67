// Stand-in for the bank's back ends (account, trading, info, news, pulse, ws, rescue) that the
// Mivetix framework calls; they can't be had. The ws back end: historic and intraday charts in
// the binary form that the framework's chart parser reads.
package com.mivetix.standin;

import static com.mivetix.standin.InfoRoutes.history;
import static com.mivetix.standin.InfoRoutes.instrument;
import static com.mivetix.standin.InfoRoutes.key;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Bars come from the instrument's price history ([time in seconds, close]): a bar opens at the
 * close before it. Each bar is six big-endian ints: time (s), open, high, low, close (float bits),
 * volume (divided by the volumeMultiplier header). The header key_KEY holds
 * offset|bars|reference price|time zone|refresh|periods.
 */
final class WsRoutes {
    private static final long DAY = 86400;

    private WsRoutes() {}

    static void register(StandInServer server) {
        server.on("GET", "/ws/HistoFromServlet", WsRoutes::histo);
        server.on("GET", "/ws/MultipleIntradayServlet", WsRoutes::intraday);
    }

    /** The history's points from a time on, as bars: time, open, high, low, close, volume. */
    private static List<double[]> bars(JsonObject instrument, long from) {
        final JsonArray history = history(instrument);
        final List<double[]> bars = new ArrayList<>();
        double open = history.size() > 0 ? history.get(0).getAsJsonArray().get(1).getAsDouble() : 0;
        for (int i = 0; i < history.size(); i++) {
            final long time = history.get(i).getAsJsonArray().get(0).getAsLong();
            final double close = history.get(i).getAsJsonArray().get(1).getAsDouble();
            if (time >= from) {
                bars.add(new double[] {time, open, Math.max(open, close), Math.min(open, close), close,
                        InfoRoutes.orderSize(instrument, 0) * 100});
            }
            open = close;
        }
        return bars;
    }

    /** Bars merged by frequency (day, week, month, year): first open, highest, lowest, last close, volumes summed. */
    private static List<double[]> merge(List<double[]> bars, String frequency) {
        final List<double[]> merged = new ArrayList<>();
        long group = Long.MIN_VALUE;
        for (double[] bar : bars) {
            final ZonedDateTime date = Instant.ofEpochSecond((long) bar[0]).atZone(ZoneOffset.UTC);
            final long of;
            switch (frequency) {
                case "week":
                    of = date.get(IsoFields.WEEK_BASED_YEAR) * 100L + date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
                    break;
                case "month":
                    of = date.getYear() * 100L + date.getMonthValue();
                    break;
                case "year":
                    of = date.getYear();
                    break;
                default:
                    of = (long) bar[0];
            }
            if (of != group || merged.isEmpty()) {
                merged.add(bar.clone());
                group = of;
            } else {
                final double[] last = merged.get(merged.size() - 1);
                last[0] = bar[0];
                last[2] = Math.max(last[2], bar[2]);
                last[3] = Math.min(last[3], bar[3]);
                last[4] = bar[4];
                last[5] += bar[5];
            }
        }
        return merged;
    }

    private static Reply chart(String key, List<double[]> bars, String periods) throws IOException {
        final int volumeMultiplier = 100;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(bytes);
        for (double[] bar : bars) {
            out.writeInt((int) bar[0]);
            for (int i = 1; i <= 4; i++) {
                out.writeInt(Float.floatToIntBits((float) bar[i]));
            }
            out.writeInt((int) (bar[5] / volumeMultiplier));
        }
        final double reference = bars.isEmpty() ? 0 : bars.get(0)[1];
        final Reply reply = Reply.bytes(bytes.toByteArray(), "application/octet-stream")
                .header("key_" + key, String.format(Locale.US, "0|%d|%.4f|0|0|%s", bars.size(), reference, periods))
                .header("volumeMultiplier", String.valueOf(volumeMultiplier));
        return reply.header("open_period", periods);
    }

    private static long last(JsonObject instrument) {
        final JsonArray history = history(instrument);
        return history.size() == 0 ? 0 : history.get(history.size() - 1).getAsJsonArray().get(0).getAsLong();
    }

    /** HistoFromServlet: key, period (pvalue, ptype d/m/y/a) back from the last point, frequency (ftype). */
    private static Reply histo(Request req) throws IOException {
        final JsonObject instrument = instrument(req.state, String.valueOf(req.query("key")));
        if (instrument == null) {
            return Reply.error(404, "Unknown quote " + req.query("key"));
        }
        final long value = (long) req.number("pvalue", 1);
        final String type = String.valueOf(req.query("ptype"));
        final long span = type.equals("d") ? value * DAY : type.equals("m") ? value * 31 * DAY : type.equals("y") ? value * 366 * DAY : -1;
        final long from = span < 0 ? Long.MIN_VALUE : last(instrument) - span;
        return chart(key(instrument), merge(bars(instrument, from), String.valueOf(req.query("ftype"))), "0-0");
    }

    /** MultipleIntradayServlet: keys (the first), the points of the last days of the history. */
    private static Reply intraday(Request req) throws IOException {
        final JsonObject instrument = instrument(req.state, String.valueOf(req.query("keys")).split(",")[0]);
        if (instrument == null) {
            return Reply.error(404, "Unknown quote " + req.query("keys"));
        }
        final long end = last(instrument);
        final List<double[]> bars = bars(instrument, end - ((long) req.number("days", 1) - 1) * DAY);
        final long start = bars.isEmpty() ? end : (long) bars.get(0)[0];
        return chart(key(instrument), bars, start + "-" + (end + 1));
    }
}
