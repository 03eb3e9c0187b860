/*
 * Collects string predicates in insertion order through a chainable add and hands out immutable
 * snapshots.
 */
package mqtt.client;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class MessageFilters {
    private List<Predicate<String>> filters = new ArrayList<>();

    public MessageFilters addFilter(Predicate<String> filter) {
        filters.add(filter);
        return this;
    }

    public List<Predicate<String>> getFilters() {
        // A returned list is unaffected by later addFilter calls.
        return ImmutableList.copyOf(filters);
    }
}
