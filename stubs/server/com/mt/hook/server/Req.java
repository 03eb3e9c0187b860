// Part of the stand-in API server (see ApiServer): one JSON request, with typed reads of its fields.
package com.mt.hook.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mt.hook.server.ApiServer.ApiError;
import com.sun.net.httpserver.HttpExchange;

import static com.mt.hook.server.ApiServer.Status.F_FAIL;

/** The body's fields by their JSON names (BaseParam's userId/loginKey identify the caller). */
public class Req {

    public final ApiServer server;
    public final State state;
    public final HttpExchange exchange;
    public final JsonObject body;

    Req(ApiServer server, HttpExchange exchange, JsonObject body) {
        this.server = server;
        this.state = server.state;
        this.exchange = exchange;
        this.body = body;
    }

    /** The signed-in caller; refused with F_FAIL unless userId and loginKey match a session. */
    public Account me() throws ApiError {
        Account a = meOrNull();
        if (a == null) {
            throw new ApiError(F_FAIL, "Please log in again");
        }
        return a;
    }

    public Account meOrNull() {
        Account a = state.accounts.get(lng("userId"));
        String key = str("loginKey");
        return a != null && key != null && a.loginKeys.contains(key) ? a : null;
    }

    /** The account a theirId-like field names; 0 or absent means the caller. */
    public Account target(String field, Account me) throws ApiError {
        long id = lng(field);
        if (id == 0) {
            return me;
        }
        return state.account(id);
    }

    public boolean has(String name) {
        JsonElement e = body.get(name);
        return e != null && !e.isJsonNull();
    }

    public String str(String name) {
        return has(name) ? body.get(name).getAsString() : null;
    }

    /** A string field that must be present and not blank. */
    public String need(String name) throws ApiError {
        String s = str(name);
        if (s == null || s.trim().isEmpty()) {
            throw new ApiError(F_FAIL, "Missing " + name);
        }
        return s.trim();
    }

    public long lng(String name) {
        try {
            return has(name) ? body.get(name).getAsLong() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public int integer(String name) {
        return (int) lng(name);
    }

    public double dbl(String name) {
        try {
            return has(name) ? body.get(name).getAsDouble() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public boolean bool(String name) {
        return has(name) && body.get(name).getAsBoolean();
    }

    /** An array field, or null when absent. */
    public JsonArray array(String name) {
        return has(name) && body.get(name).isJsonArray() ? body.get(name).getAsJsonArray() : null;
    }

    /** The request's base URL, for links that the app opens or uploads to. */
    public String base() {
        return ApiServer.baseOf(exchange);
    }

    /** Paging from AnchorParam/RelationParam: offset items skipped, at most limit (default 20). */
    public <T> java.util.List<T> page(java.util.List<T> all) {
        int offset = Math.max(0, integer("offset"));
        int limit = integer("limit") > 0 ? integer("limit") : 20;
        if (offset >= all.size()) {
            return new java.util.ArrayList<>();
        }
        return new java.util.ArrayList<>(all.subList(offset, Math.min(all.size(), offset + limit)));
    }
}
