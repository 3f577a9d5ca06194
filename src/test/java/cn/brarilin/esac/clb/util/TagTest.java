/*
 * Checks Tag's text form and equality: encode joins id:name pairs with semicolons, decode splits
 * them back, and tags compare by id alone.
 */
package cn.brarilin.esac.clb.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class TagTest {
    private static Tag tag(int id, String name) {
        Tag tag = new Tag();
        tag.setId(id);
        tag.setTagname(name);
        return tag;
    }

    @Test
    public void encodesIdNamePairs() {
        assertEquals("3:a;7:b c", Tag.encode(new Tag[] {tag(3, "a"), tag(7, "b c")}));
        assertEquals("", Tag.encode(null));
        assertEquals("", Tag.encode(new Tag[0]));
    }

    @Test
    public void decodesIdsAndNames() {
        // Only the first colon in a pair splits id from name, so "7:b:c" decodes to id 7 with name
        // "b:c".
        Tag[] tags = Tag.decode("3:a;7:b:c");
        assertEquals(2, tags.length);
        assertEquals(3, tags[0].getId());
        assertEquals("a", tags[0].getTagname());
        assertEquals(7, tags[1].getId());
        assertEquals("b:c", tags[1].getTagname());
        // Null and empty input both return the shared NULL_TAGS instance, not a fresh array.
        assertSame(Tag.NULL_TAGS, Tag.decode(null));
        assertSame(Tag.NULL_TAGS, Tag.decode(""));
    }

    @Test
    public void tagsAreEqualById() {
        // Names are ignored, so the same id with different names is equal and hashes the same.
        assertEquals(tag(3, "a"), tag(3, "b"));
        assertEquals(tag(3, "a").hashCode(), tag(3, "b").hashCode());
        assertNotEquals(tag(3, "a"), tag(4, "a"));
        assertNotEquals(tag(3, "a"), null);
    }
}
