/*
 * Declares create, read, update, delete and set operations, keyed by string id, for one object
 * type.
 */
package io.melvario.couchbase;

public interface GenericAccessor<T> {
    void create(String id, T object);

    T read(String id);

    void update(String id, T object);

    void delete(String id);

    void set(String id, T object);
}
