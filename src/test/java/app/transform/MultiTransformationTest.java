/*
 * Tests MultiTransformation with string resources that record whether they were recycled. Step
 * returns either a fresh Res or its own input, so one chain can mix steps that replace the
 * resource with steps that pass it through. The test checks that the steps run in order and that
 * the chain returns the last step's result. It also checks that the caller's input and the final
 * result stay unrecycled while a replaced intermediate is recycled, and that the ids join in
 * order.
 */
package app.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.bumptech.glide.load.engine.Resource;

public class MultiTransformationTest {

    static class Res implements Resource<String> {
        boolean recycled;

        @Override
        public Class<String> getResourceClass() {
            return String.class;
        }

        @Override
        public String get() {
            return "";
        }

        @Override
        public int getSize() {
            return 0;
        }

        @Override
        public void recycle() {
            recycled = true;
        }
    }

    /** Returns a new resource on each call, or the one it was given when same is set. */
    static class Step implements Transformation<String> {
        final String id;
        final boolean same;
        Res last;

        Step(String id, boolean same) {
            this.id = id;
            this.same = same;
        }

        @Override
        public Resource<String> transform(Resource<String> resource, int outWidth, int outHeight) {
            // When same is set, the cast assumes the input is a Res, which holds for every
            // resource these tests create.
            last = same ? (Res) resource : new Res();
            return last;
        }

        @Override
        public String getId() {
            return id;
        }
    }

    @Test
    public void appliesInOrderAndRecyclesOnlyIntermediates() {
        Step first = new Step("a", false);
        Step unchanged = new Step("b", true);
        Step last = new Step("c", false);
        Res input = new Res();

        Resource<String> out = new MultiTransformation<>(first, unchanged, last).transform(input, 10, 10);

        assertSame(last.last, out);
        assertSame(first.last, unchanged.last);
        assertFalse(input.recycled);
        // b passed first's output through unchanged and c then replaced it, so it is the
        // intermediate that must be recycled.
        assertTrue(first.last.recycled);
        assertFalse(last.last.recycled);
        assertEquals("abc", new MultiTransformation<>(first, unchanged, last).getId());
    }

    /**
     * A chain with no transformations must be refused when it is constructed.
     */
    @Test(expected = IllegalArgumentException.class)
    public void needsOneTransformation() {
        new MultiTransformation<String>();
    }
}
