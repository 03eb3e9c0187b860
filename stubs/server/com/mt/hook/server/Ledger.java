// Part of the stand-in API server (see ApiServer): every coin that moves (calls, gifts, unlocks, VIP,
// recharges, check-in), the call cards guests hold, and the clock that billing runs on. Host income,
// ranks and the treasure box are sums over these entries.
package com.mt.hook.server;

import com.mt.hook.server.ApiServer.ApiError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.LongSupplier;

import static com.mt.hook.server.ApiServer.Status.F_BALANCE;
import static com.mt.hook.server.Views.obj;

public class Ledger {

    // Kinds of entries
    public static final String CALL = "CALL";
    public static final String GIFT = "GIFT";
    /** Coins paid per chat message (the IM side charges them). */
    public static final String CHAT = "CHAT";
    public static final String PRIVATE = "PRIVATE";
    public static final String VIP = "VIP";
    public static final String CHARGE = "CHARGE";
    public static final String CHECKIN = "CHECKIN";

    /** One movement: from 0 is coins coming in (recharge, reward); to 0 is coins paid to the app. */
    public static class Entry {
        public long time;
        public long from;
        public long to;
        public long coins;
        public String kind;
        public String remark;
    }

    public final List<Entry> entries = new ArrayList<>();
    /** Free call cards per guest (each makes the first minute of one call free). */
    public final Map<Long, Integer> cards = new HashMap<>();
    /** The time billing and stats use; tests may move it on. */
    public LongSupplier clock = System::currentTimeMillis;

    public static Ledger of(State s) {
        return s.part(Ledger.class, Ledger::new);
    }

    public long now() {
        return clock.getAsLong();
    }

    /**
     * Moves coins from one account to another (to null: paid to the app); refused with F_BALANCE
     * when short. Spending earns exp (seed levelExpGain), and a new level is announced over IM.
     */
    public Entry pay(State s, Account from, Account to, long coins, String kind, String remark) throws ApiError {
        if (coins < 0 || from.jewel < coins) {
            throw new ApiError(F_BALANCE, "Not enough coins");
        }
        int level = s.level(from);
        from.jewel -= coins;
        from.exp += coins;
        if (to != null) {
            to.jewel += coins;
        }
        if (s.level(from) > level) {
            int now = s.level(from);
            ImOut.of(s).toUser(s, from.uid, "USER_LEVEL_UP", null, obj("content", "Congratulations, you reached level %s",
                    "contenti18n", "level_up", "level", now, "iconUrl", Views.absolute("/files/level/" + now + ".png")));
        }
        return add(from.uid, to == null ? 0 : to.uid, coins, kind, remark);
    }

    /** Coins coming in from outside (recharge, reward). */
    public Entry credit(Account to, long coins, String kind, String remark) {
        to.jewel += coins;
        return add(0, to.uid, coins, kind, remark);
    }

    private Entry add(long from, long to, long coins, String kind, String remark) {
        Entry e = new Entry();
        e.time = now();
        e.from = from;
        e.to = to;
        e.coins = coins;
        e.kind = kind;
        e.remark = remark;
        entries.add(e);
        return e;
    }

    /** Coins uid received since a time (0: ever), of the given kinds. */
    public long received(long uid, long since, String... kinds) {
        long sum = 0;
        for (Entry e : entries) {
            if (e.to == uid && e.from != 0 && e.time >= since && Arrays.asList(kinds).contains(e.kind)) {
                sum += e.coins;
            }
        }
        return sum;
    }

    /** Coins uid spent since a time (0: ever), of the given kinds. */
    public long spent(long uid, long since, String... kinds) {
        long sum = 0;
        for (Entry e : entries) {
            if (e.from == uid && e.time >= since && Arrays.asList(kinds).contains(e.kind)) {
                sum += e.coins;
            }
        }
        return sum;
    }

    public int cards(long uid) {
        return cards.getOrDefault(uid, 0);
    }

    /** Start of a rank cycle ("today", "week", "month"; anything else: ever) in the server's time zone. */
    public static long startOf(String cycle, long now) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if ("week".equals(cycle)) {
            c.setFirstDayOfWeek(Calendar.MONDAY);
            c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            if (c.getTimeInMillis() > now) {
                c.add(Calendar.DATE, -7);
            }
        } else if ("month".equals(cycle)) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        } else if (!"today".equals(cycle)) {
            return 0;
        }
        return c.getTimeInMillis();
    }
}
