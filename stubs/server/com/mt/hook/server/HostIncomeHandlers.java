// Part of the stand-in API server (see ApiServer): HostIncomeApi total income, a day's or a month's
// figures and the earnings list, all from the coins paid to the host (Ledger) and her calls. The
// match switch and heartbeat of the same API are in CallHandlers.
package com.mt.hook.server;

import com.mt.hook.server.ApiServer.ApiError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static com.mt.hook.server.ApiServer.Status.F_FAIL;
import static com.mt.hook.server.Views.obj;

/**
 * Answers the three host-income calls from ledger entries paid to the calling host, and host()
 * rejects any non-host with F_FAIL before any work. stats parses the yyyy-MM-dd date into a
 * half-open window [start, end): one day, or, when month is set, from the 1st of that month to the
 * 1st of the next. It sums the coins paid in that window by kind and counts her calls created in
 * it. pickupRate is answered*100/rung in integer division, and onlineTime and waitTime are always
 * 0 here. details lists each entry with a nonzero payer, newest first by reversing ledger order.
 */
public final class HostIncomeHandlers {

    private HostIncomeHandlers() {
    }

    public static void register(ApiServer s) {
        s.post("/host/get/profit", HostIncomeHandlers::total);
        s.post("/host/get/statIncome", HostIncomeHandlers::stats);
        s.post("/host/get/profit/details", HostIncomeHandlers::details);
    }

    private static Account host(Req r) throws ApiError {
        Account me = r.me();
        if (!me.isHost()) {
            throw new ApiError(F_FAIL, "Only hosts have income");
        }
        return me;
    }

    /** HostTotalIncome {total}: every coin users paid her. */
    private static Object total(Req r) throws ApiError {
        Account me = host(r);
        return obj("total", String.valueOf(Ledger.of(r.state).received(me.uid, 0,
                Ledger.CALL, Ledger.GIFT, Ledger.CHAT, Ledger.PRIVATE)));
    }

    /**
     * DailyIncomeParam {date yyyy-MM-dd, month}: DailyIncome {hostStatIncomeData} for that day, or
     * for its whole month when month is true.
     */
    private static Object stats(Req r) throws ApiError {
        Account me = host(r);
        Calendar from = Calendar.getInstance();
        try {
            from.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(r.need("date")));
        } catch (ParseException e) {
            throw new ApiError(F_FAIL, "The date must be yyyy-MM-dd");
        }
        Calendar to = (Calendar) from.clone();
        if (r.bool("month")) {
            from.set(Calendar.DAY_OF_MONTH, 1);
            to.setTimeInMillis(from.getTimeInMillis());
            to.add(Calendar.MONTH, 1);
        } else {
            to.add(Calendar.DATE, 1);
        }
        long start = from.getTimeInMillis();
        long end = to.getTimeInMillis();
        long call = 0;
        long gift = 0;
        long chat = 0;
        long other = 0;
        for (Ledger.Entry e : Ledger.of(r.state).entries) {
            if (e.to == me.uid && e.from != 0 && e.time >= start && e.time < end) {
                if (Ledger.CALL.equals(e.kind)) {
                    call += e.coins;
                } else if (Ledger.GIFT.equals(e.kind)) {
                    gift += e.coins;
                } else if (Ledger.CHAT.equals(e.kind)) {
                    chat += e.coins;
                } else {
                    other += e.coins;
                }
            }
        }
        long rung = 0;
        long answered = 0;
        long connected = 0;
        long talked = 0;
        for (CallHandlers.Call c : CallHandlers.store(r.state).calls.values()) {
            if (c.host != me || c.created < start || c.created >= end) {
                continue;
            }
            if (c.callee() == me) {
                rung++;
            }
            if (c.connected > 0) {
                connected++;
                answered += c.callee() == me ? 1 : 0;
                talked += c.duration();
            }
        }
        return obj("hostStatIncomeData", obj("callIncome", call, "giftIncome", gift, "chatIncome", chat,
                "otherIncome", other, "totalIncome", call + gift + chat + other, "pickupTime", talked,
                "connectNumber", connected, "pickupRate", rung == 0 ? 0 : answered * 100 / rung,
                "onlineTime", 0, "waitTime", 0));
    }

    /** AnchorParam {limit, offset}: WalletEarningDetail {amount, remark, time}, newest first. */
    private static Object details(Req r) throws ApiError {
        Account me = host(r);
        List<Object> rows = new ArrayList<>();
        for (Ledger.Entry e : Ledger.of(r.state).entries) {
            if (e.to == me.uid && e.from != 0) {
                Account from = r.state.accounts.get(e.from);
                String what = Ledger.CALL.equals(e.kind) ? "Call" : Ledger.GIFT.equals(e.kind) ? "Gift"
                        : Ledger.CHAT.equals(e.kind) ? "Message" : "Private media";
                rows.add(obj("amount", e.coins, "remark", what + " from " + from.name, "time", e.time));
            }
        }
        Collections.reverse(rows);
        return r.page(rows);
    }
}
