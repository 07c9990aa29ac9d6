/*
 * Checks the proxy-backed accessor against an in-process mock cluster, covering insert, replace,
 * upsert, read and delete by id, plus a finder call.
 */
package io.melvario.couchbase;

import com.couchbase.client.java.CouchbaseCluster;
import com.couchbase.client.java.error.DocumentAlreadyExistsException;
import com.couchbase.mock.CouchbaseMock;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

public class AccessorsTest {

    interface NoteAccessor extends GenericAccessor<String> {
        List<String> findByText(String text);
    }

    @Accessor
    private NoteAccessor notes;

    @Test
    public void keepsDocumentsByIdAndHandsFindersOn() throws Exception {
        // The mock must be running before the bucket is opened against localhost.
        new CouchbaseMock("localhost", 8091, 1, 64).start();
        Accessors.inject(this, CouchbaseCluster.create("localhost").openBucket("default"),
                (method, args) -> List.of(method.getName(), args[0]));
        notes.create("a", "one");
        // Insert refuses an id that already exists, so a second create on "a" throws.
        assertThrows(DocumentAlreadyExistsException.class, () -> notes.create("a", "two"));
        notes.update("a", "two");
        notes.set("b", "three");
        assertEquals("two", notes.read("a"));
        assertEquals("three", notes.read("b"));
        notes.delete("a");
        // Once "a" is removed, the read yields null.
        assertNull(notes.read("a"));
        // The finder lambda echoes the method name and first argument, showing that findByText
        // bypassed the bucket.
        assertEquals(List.of("findByText", "x"), notes.findByText("x"));
    }
}
