package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ObjectBox 2.9.1's QueryBuilder on machines without its native library (aarch64),
 * used through the objectbox-stub Maven profile. Collects contains conditions (all must hold) and
 * descending orders for a Query.
 */
public class QueryBuilder<T> {
    private final Box<T> box;
    private final List<Property<T>> conditionProperties = new ArrayList<>();
    private final List<String> conditionValues = new ArrayList<>();
    private final List<Property<T>> orderDescProperties = new ArrayList<>();

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    /** Matches objects whose String property contains value, ignoring case. */
    public QueryBuilder<T> contains(Property<T> property, String value) {
        conditionProperties.add(property);
        conditionValues.add(value);
        return this;
    }

    /** Sorts the results by property, largest first; a later call sorts within ties of an earlier one. */
    public QueryBuilder<T> orderDesc(Property<T> property) {
        orderDescProperties.add(property);
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, conditionProperties, conditionValues, orderDescProperties);
    }
}
