/*
 * Declares one call that runs a finder for a reflected method and its arguments, returning a list.
 */
package io.melvario.couchbase.spi;

import java.lang.reflect.Method;
import java.util.List;

public interface FinderExecutor<T> {

    List<T> executeFinder(Method method, Object[] args);

}
