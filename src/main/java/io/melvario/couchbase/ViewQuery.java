/*
 * Runtime-visible method annotation holding a required value and an optional emit expression.
 */
package io.melvario.couchbase;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewQuery {
    String value();

    /**
     * By default, emits the document id as the key with a null value.
     */
    String emit() default "emit(meta.id, null)";
}
