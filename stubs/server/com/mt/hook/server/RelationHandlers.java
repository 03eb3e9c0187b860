// Part of the stand-in API server (see ApiServer): RelationApi follow, fans and black lists
// (also AppApi.blockUser, the same path).
package com.mt.hook.server;

import com.mt.hook.server.ApiServer.ApiError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.mt.hook.server.ApiServer.Status.F_BLACK;
import static com.mt.hook.server.ApiServer.Status.F_FAIL;

public final class RelationHandlers {

    private RelationHandlers() {
    }

    public static void register(ApiServer s) {
        s.post("/relation/follow", RelationHandlers::follow);
        s.post("/relation/black", RelationHandlers::black);
        s.post("/relation/list/follow", RelationHandlers::followList);
        s.post("/relation/list/fans", RelationHandlers::fansList);
        s.post("/relation/list/black", RelationHandlers::blackList);
    }

    /** FollowParam {onoff, theirId}: refused with F_BLACK between users where one blocked the other. */
    private static Object follow(Req r) throws ApiError {
        Account me = r.me();
        Account them = r.state.account(r.lng("theirId"));
        if (them == me) {
            throw new ApiError(F_FAIL, "You cannot follow yourself");
        }
        boolean on = r.bool("onoff");
        if (on && r.state.blocked(me, them)) {
            throw new ApiError(F_BLACK, "Blocked");
        }
        r.state.follow(me, them, on);
        return null;
    }

    private static Object black(Req r) throws ApiError {
        Account me = r.me();
        Account them = r.state.account(r.lng("theirId"));
        if (them == me) {
            throw new ApiError(F_FAIL, "You cannot block yourself");
        }
        r.state.black(me, them, r.bool("onoff"));
        return null;
    }

    /** RelationParam {limit, offset, theirId}: whom theirId (0: the caller) follows, newest first. */
    private static Object followList(Req r) throws ApiError {
        Account me = r.me();
        Account who = r.target("theirId", me);
        List<Account> list = new ArrayList<>();
        for (long uid : r.state.followsOf(who.uid)) {
            list.add(r.state.accounts.get(uid));
        }
        Collections.reverse(list);
        return rows(r, me, list);
    }

    private static Object fansList(Req r) throws ApiError {
        Account me = r.me();
        return rows(r, me, r.state.fansOf(r.target("theirId", me).uid));
    }

    private static Object blackList(Req r) throws ApiError {
        Account me = r.me();
        List<Account> list = new ArrayList<>();
        for (long uid : r.state.blacksOf(me.uid)) {
            list.add(r.state.accounts.get(uid));
        }
        Collections.reverse(list);
        List<Object> out = new ArrayList<>();
        for (Account a : r.page(list)) {
            out.add(Views.followRow(r.state, me, a));
        }
        return out;
    }

    /** A page of FollowOrFans rows, without users blocked either way. */
    private static List<Object> rows(Req r, Account me, List<Account> list) {
        List<Account> shown = new ArrayList<>();
        for (Account a : list) {
            if (!r.state.blocked(me, a)) {
                shown.add(a);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Account a : r.page(shown)) {
            out.add(Views.followRow(r.state, me, a));
        }
        return out;
    }
}
