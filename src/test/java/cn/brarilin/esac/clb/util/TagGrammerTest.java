/*
 * Runs TagGrammer.compile on valid and invalid tag strings. Valid input yields a grammer whose
 * getTags splits on spaces but keeps spaces inside quotes. Each grammar fault surfaces as its own
 * GrammerException subclass. The fails helper asserts the exact exception class and casts it, so
 * each test can then check getWrongString, the input up to and including the offending character,
 * and getMessage, that prefix followed by "<--" and a fixed text.
 */
package cn.brarilin.esac.clb.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class TagGrammerTest {
    @Test
    public void splitsOnSpacesAndKeepsQuotedSpaces() throws GrammerException {
        TagGrammer grammer = TagGrammer.compile("a \"b c\" d");
        assertTrue(grammer.isValid());
        assertArrayEquals(new String[] {"a", "b c", "d"}, grammer.getTags());
    }

    @Test
    public void nullIsInvalidWithNoTags() throws GrammerException {
        // A null input does not throw; it gives an invalid grammer with an empty tag array rather
        // than null.
        TagGrammer grammer = TagGrammer.compile(null);
        assertFalse(grammer.isValid());
        assertEquals(0, grammer.getTags().length);
    }

    @Test
    public void chineseQuotesFullWidthSpacesAndOuterSpaces() throws GrammerException {
        // Full-width spaces separate tags like ASCII spaces and are trimmed at the ends, and a
        // straight opening quote may be closed by a curly right quote, as in "w”.
        assertArrayEquals(new String[] {"x y", "z", "w"},
                TagGrammer.compile("　 “x y”　z \"w” ").getTags());
        assertArrayEquals(new String[] {"b c"}, TagGrammer.compile("\"　b c \"").getTags());
    }

    @Test
    public void everyForbiddenCharIsRejected() {
        // Each forbidden character ends the wrong string right after itself, so "ab/cd" reports
        // "ab/".
        for (char c : "\\/<>:*?&;'.|[]".toCharArray()) {
            InvalidChar e = fails("ab" + c + "cd", InvalidChar.class);
            assertEquals("ab" + c, e.getWrongString());
        }
        assertEquals("a/<--不能包含包含字符  \\/<>:*?&;'.;|[] ", fails("a/b", InvalidChar.class).getMessage());
    }

    @Test
    public void adjacentTagsNeedSpace() {
        // A quote right after a tag character with no space between is rejected, here reporting
        // the whole input.
        SpaceNeeded e = fails("a\"b\"", SpaceNeeded.class);
        assertEquals("a\"b\"", e.getWrongString());
        assertEquals("a\"b\"<--需要使用空格分开。", e.getMessage());
    }

    @Test
    public void quotedBlankTagIsEmptyToken() {
        EmptyToken e = fails("x \"  \" y", EmptyToken.class);
        assertEquals("x \"  \"", e.getWrongString());
        assertEquals("x \"  \"<--标签不能为空字符串。", e.getMessage());
    }

    @Test
    public void unmatchedQuotesTellTheMissingSide() {
        // An opening quote that is never closed reports the right side missing, while a closing
        // curly quote with no opener reports the left side.
        UnMatchedQuote right = fails("x \"abc", UnMatchedQuote.class);
        assertEquals(UnMatchedQuote.QuotePos.right, right.getQuotePos());
        assertEquals("x \"", right.getWrongString());
        assertEquals("x \"<--缺少右侧引号", right.getMessage());

        UnMatchedQuote left = fails("a ”x", UnMatchedQuote.class);
        assertEquals(UnMatchedQuote.QuotePos.left, left.getQuotePos());
        assertEquals("a ”", left.getWrongString());
        assertEquals("a ”<--缺少左侧引号", left.getMessage());
    }

    private static <T extends GrammerException> T fails(String tags, Class<T> type) {
        try {
            TagGrammer.compile(tags);
        } catch (GrammerException e) {
            assertEquals(tags, type, e.getClass());
            return type.cast(e);
        }
        fail("no error for " + tags);
        return null;
    }
}
