package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for ObjectBox 2.9.1's Query on machines without its native library (aarch64), used
 * through the objectbox-stub Maven profile. find() runs over the objects stored at the time of
 * the call. A contains condition matches when the stored String contains the value, ignoring
 * case; an object with no value (null) for the property does not match. Without an order the
 * results come in id order; orderDesc sorts Strings ignoring case and puts nulls last.
 */
public class Query<T> {
    private final Box<T> box;
    private final List<Property<T>> conditionProperties;
    private final List<String> conditionValues;
    private final List<Property<T>> orderDescProperties;

    Query(Box<T> box, List<Property<T>> conditionProperties, List<String> conditionValues,
          List<Property<T>> orderDescProperties) {
        this.box = box;
        this.conditionProperties = new ArrayList<>(conditionProperties);
        this.conditionValues = new ArrayList<>(conditionValues);
        this.orderDescProperties = new ArrayList<>(orderDescProperties);
    }

    /** Replaces the value of the condition(s) on property. */
    public synchronized Query<T> setParameter(Property<T> property, String value) {
        boolean found = false;
        for (int i = 0; i < conditionProperties.size(); i++) {
            if (conditionProperties.get(i).id == property.id) {
                conditionValues.set(i, value);
                found = true;
            }
        }
        if (!found) {
            throw new IllegalArgumentException("The query has no condition on " + property);
        }
        return this;
    }

    public synchronized List<T> find() {
        List<Map.Entry<Long, Map<Integer, Object>>> matches = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> row : box.internalAllValues().entrySet()) {
            if (matches(row)) {
                matches.add(row);
            }
        }
        if (!orderDescProperties.isEmpty()) {
            Collections.sort(matches, new Comparator<Map.Entry<Long, Map<Integer, Object>>>() {
                @Override
                public int compare(Map.Entry<Long, Map<Integer, Object>> a, Map.Entry<Long, Map<Integer, Object>> b) {
                    for (Property<T> property : orderDescProperties) {
                        int result = compareValues(value(b, property), value(a, property));
                        if (result != 0) {
                            return result;
                        }
                    }
                    return 0;
                }
            });
        }
        List<T> result = new ArrayList<>(matches.size());
        for (Map.Entry<Long, Map<Integer, Object>> row : matches) {
            result.add(box.internalToEntity(row.getKey(), row.getValue()));
        }
        return result;
    }

    private boolean matches(Map.Entry<Long, Map<Integer, Object>> row) {
        for (int i = 0; i < conditionProperties.size(); i++) {
            Object stored = value(row, conditionProperties.get(i));
            if (!(stored instanceof String)) {
                return false;
            }
            String value = conditionValues.get(i);
            if (!((String) stored).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))) {
                return false;
            }
        }
        return true;
    }

    private static Object value(Map.Entry<Long, Map<Integer, Object>> row, Property<?> property) {
        return property.isId ? row.getKey() : row.getValue().get(property.id);
    }

    /** Ascending order, null first. */
    @SuppressWarnings("unchecked")
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof String) {
            return String.CASE_INSENSITIVE_ORDER.compare((String) a, (String) b);
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
