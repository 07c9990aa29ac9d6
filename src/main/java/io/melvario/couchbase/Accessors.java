/*
 * Wires each @Accessor field of an object to a dynamic proxy whose calls reach a Couchbase bucket
 * or a finder executor. All proxies made by one call share a single handler, and the handler
 * chooses a route per invoked method.
 */
package io.melvario.couchbase;

import com.couchbase.client.java.Bucket;
import com.couchbase.client.java.document.LegacyDocument;
import io.melvario.couchbase.spi.FinderExecutor;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Fills @Accessor fields with proxies over a bucket and a finder executor.
 */
public class Accessors {

    public static void inject(Object target, Bucket bucket, FinderExecutor<?> finder)
            throws IllegalAccessException {
        InvocationHandler handler = (proxy, method, args) -> {
            // Any method declared outside GenericAccessor, such as a finder added by a
            // subinterface, is passed whole to the finder executor.
            if (method.getDeclaringClass() != GenericAccessor.class) {
                return finder.executeFinder(method, args);
            }
            // The first argument is cast to the document id; the content is null when only one
            // argument is given.
            LegacyDocument document = LegacyDocument.create((String) args[0], args.length > 1 ? args[1] : null);
            LegacyDocument found = switch (method.getName()) {
                case "create" -> bucket.insert(document);
                case "update" -> bucket.replace(document);
                case "set" -> bucket.upsert(document);
                case "delete" -> bucket.remove(document);
                // Any other GenericAccessor method name falls through to a lookup by id.
                default -> bucket.get(document);
            };
            // A null result from the bucket is returned as null rather than dereferenced.
            return found == null ? null : found.content();
        };
        // Only fields declared directly on the target's own class are scanned, not inherited ones.
        for (Field field : target.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(Accessor.class)) {
                field.setAccessible(true);
                // The proxy implements the field's declared interface, so that type must be an
                // interface.
                field.set(target, Proxy.newProxyInstance(field.getType().getClassLoader(),
                        new Class<?>[] {field.getType()}, handler));
            }
        }
    }
}
