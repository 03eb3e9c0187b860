// Part of the stand-in API server (see ApiServer): UserApi rankings by the coins of gifts and calls:
// hosts by what they earned, guests by what they spent (today, this week, this month), and a host's
// guards (the guests who spent most on her).
package com.mt.hook.server;

import com.mt.hook.server.ApiServer.ApiError;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.mt.hook.server.Views.obj;

public final class RankHandlers {

    private RankHandlers() {
    }

    public static void register(ApiServer s) {
        s.post("/user/list/ranking", RankHandlers::ranking);
        s.post("/user/guard/list/ranking", RankHandlers::guards);
    }

    /** RankList {userId, name, head, countIncome, orderNumber, vip}. */
    private static Map<String, Object> row(Account a, long coins, int order) {
        return obj("userId", a.uid, "name", a.name, "head", Views.absolute(a.head), "countIncome", coins,
                "orderNumber", order, "vip", a.isVip());
    }

    /** Rank {rankingDataList, mineData}: a page of the totals, highest first, and the caller's own row. */
    private static Object rank(Req r, Account me, Map<Long, Long> totals) {
        List<Map.Entry<Long, Long>> sorted = new ArrayList<>(totals.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Object> rows = new ArrayList<>();
        Map<String, Object> mine = row(me, totals.getOrDefault(me.uid, 0L), 0);
        for (int i = 0; i < sorted.size(); i++) {
            Map.Entry<Long, Long> e = sorted.get(i);
            Map<String, Object> row = row(r.state.accounts.get(e.getKey()), e.getValue(), i + 1);
            rows.add(row);
            if (e.getKey() == me.uid) {
                mine = row;
            }
        }
        return obj("rankingDataList", r.page(rows), "mineData", mine);
    }

    /** RankParam {cycle today|week|month, gender (0: hosts by income, 1: guests by spending), limit, offset}. */
    private static Object ranking(Req r) throws ApiError {
        Account me = r.me();
        boolean hosts = r.integer("gender") == 0;
        long since = Ledger.startOf(r.str("cycle"), Ledger.of(r.state).now());
        Map<Long, Long> totals = new LinkedHashMap<>();
        for (Ledger.Entry e : Ledger.of(r.state).entries) {
            if (e.time >= since && e.from != 0 && e.to != 0 && (Ledger.GIFT.equals(e.kind) || Ledger.CALL.equals(e.kind))) {
                long uid = hosts ? e.to : e.from;
                if (r.state.accounts.get(uid).isHost() == hosts) {
                    totals.merge(uid, e.coins, Long::sum);
                }
            }
        }
        return rank(r, me, totals);
    }

    /** GiftListParam {theirId (the host; 0: the caller), limit, offset}: her guests by coins spent on her. */
    private static Object guards(Req r) throws ApiError {
        Account me = r.me();
        Account host = r.target("theirId", me);
        Map<Long, Long> totals = new LinkedHashMap<>();
        for (Ledger.Entry e : Ledger.of(r.state).entries) {
            if (e.to == host.uid && e.from != 0 && (Ledger.GIFT.equals(e.kind) || Ledger.CALL.equals(e.kind))) {
                totals.merge(e.from, e.coins, Long::sum);
            }
        }
        return rank(r, me, totals);
    }
}
