/*
 * Declares a runtime-kept method annotation that carries a required string and an optional emit
 * expression.
 */
package io.melvario.couchbase;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface CouchbaseView {

    String value();

    /**
     * Defaults to emitting each document's meta.id with a null value.
     */
    String emit() default "emit(meta.id, null)";
}
